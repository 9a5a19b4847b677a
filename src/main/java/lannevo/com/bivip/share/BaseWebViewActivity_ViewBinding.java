/*
 * Binds BaseWebViewActivity's action bar, title text and icon, ProgressWebView, empty-state
 * container and text, button, content container, share icon and button bar by id in the
 * constructor. unbind nulls the same ten fields. unbind clears its own target reference first, so
 * the binding can be released only once and a second call throws IllegalStateException.
 */
package lannevo.com.bivip.share;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.ProgressWebView;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
    private BaseWebViewActivity target;

    public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
        this.target = target;

        target.actionBar = Utils.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Typed lookups must match the declared class, so R.id.webView has to be a
        // ProgressWebView; fields declared as plain View accept any view type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.includeEmpty = Utils.findRequiredView(source, R.id.includeEmpty, "field 'includeEmpty'");
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.btn, "field 'actionButton'", Button.class);
        target.webViewContent = Utils.findRequiredView(source, R.id.webViewContent, "field 'webViewContent'");
        target.ivShare = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
        target.rlBtn = Utils.findRequiredView(source, R.id.rlBtn, "field 'rlBtn'");
    }

    @Override
    public void unbind() {
        BaseWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.tvTitle = null;
        target.webView = null;
        target.includeEmpty = null;
        target.tvEmpty = null;
        target.actionButton = null;
        target.webViewContent = null;
        target.ivShare = null;
        target.ivTitle = null;
        target.rlBtn = null;
    }
}
