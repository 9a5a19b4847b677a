/*
 * Base presenter contract: once added as an observer to a Lifecycle, destroy runs on that
 * lifecycle's ON_DESTROY event.
 */
package lannevo.com.bivip.share.vp.presenters;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

public interface BasePresenter extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();
}
