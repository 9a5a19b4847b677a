package lannevo.com.bivip.project;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.ProgressWebView;

/**
 * Binds the views and routes btn clicks to onClick. The button view is kept so unbind can detach
 * its listener.
 */
public class ProjectVoteWebView_ViewBinding implements Unbinder {
    private ProjectVoteWebView target;

    private View voteButtonView;

    public ProjectVoteWebView_ViewBinding(ProjectVoteWebView target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.webViewContent = Utils.findRequiredView(source, R.id.webViewContent, "field 'webViewContent'");
        target.includeEmpty = Utils.findRequiredView(source, R.id.includeEmpty, "field 'includeEmpty'");
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'voteButton' and method 'onClick'");
        // castView throws if the btn view is not a Button, naming the field in the message.
        target.voteButton = Utils.castView(view, R.id.btn, "field 'voteButton'", Button.class);
        voteButtonView = view;
        view.setOnClickListener(new ProjectVoteWebViewClickListener(this, target));
        target.rlBtn = Utils.findRequiredView(source, R.id.rlBtn, "field 'rlBtn'");
    }

    @Override
    public void unbind() {
        ProjectVoteWebView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.webViewContent = null;
        target.includeEmpty = null;
        target.tvEmpty = null;
        target.voteButton = null;
        target.rlBtn = null;

        // The listener refers to the binding and the activity. Detaching it stops later clicks
        // from reaching an activity whose fields are now null.
        voteButtonView.setOnClickListener(null);
        voteButtonView = null;
    }
}
