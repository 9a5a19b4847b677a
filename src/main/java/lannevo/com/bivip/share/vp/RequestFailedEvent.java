/*
 * Presenter whose destroy drops the listener reference and unregisters the request_failed
 * broadcast action from the ReceiverRegistry obtained for the stored activity.
 */
package lannevo.com.bivip.share.vp;

import android.support.v4.app.FragmentActivity;

import lannevo.com.bivip.broadcast.ReceiverRegistry;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public class RequestFailedEvent implements BasePresenter
{
    private RequestFailedListener listener;
    private FragmentActivity activity;

    @Override
    public void destroy()
    {
        listener = null;

        ReceiverRegistry.getInstance(activity).unregister("lannevo.com.bivip.broadcast.request_failed");
    }

    /**
     * Callback type with no methods; it only types the listener field.
     */
    public interface RequestFailedListener
    {
    }
}
