/*
 * Fills GetCandyActivity's three view fields from the inflated layout and sends receive-button
 * clicks to it; unbind clears them and the listener and throws if run twice.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Binds the candy page; the receive button reaches GetCandyActivity.onViewClicked.
 */
public class GetCandyActivity_ViewBinding implements Unbinder {
    private GetCandyActivity target;

    /**
     * Kept so unbind can remove the click listener, which holds this binding and the activity.
     */
    private View btnReceiveView;

    public GetCandyActivity_ViewBinding(final GetCandyActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // Throws if btnReceive is missing; the same view becomes both the field and the click
        // target.
        view = Utils.findRequiredView(source, R.id.btnReceive, "field 'btnReceive' and method 'onViewClicked'");
        target.btnReceive = Utils.castView(view, R.id.btnReceive, "field 'btnReceive'", Button.class);
        btnReceiveView = view;
        view.setOnClickListener(new GetCandyClickListener(this, target));
    }

    @Override
    public void unbind() {
        GetCandyActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.webView = null;
        target.btnReceive = null;

        btnReceiveView.setOnClickListener(null);
        btnReceiveView = null;
    }
}
