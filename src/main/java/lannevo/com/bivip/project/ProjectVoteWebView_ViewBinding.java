package lannevo.com.bivip.project;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseWebViewActivity_ViewBinding;

/**
 * Binds the vote button and routes btn clicks to onClick, on top of the base class binding. The
 * button view is kept so unbind can detach its listener.
 */
public class ProjectVoteWebView_ViewBinding extends BaseWebViewActivity_ViewBinding {
    private ProjectVoteWebView target;

    private View voteButtonView;

    public ProjectVoteWebView_ViewBinding(ProjectVoteWebView target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn, "field 'voteButton' and method 'onClick'");
        // castView throws if the btn view is not a Button, naming the field in the message.
        target.voteButton = Utils.castView(view, R.id.btn, "field 'voteButton'", Button.class);
        voteButtonView = view;
        view.setOnClickListener(new ProjectVoteWebViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        ProjectVoteWebView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.voteButton = null;

        // The listener refers to the binding and the activity. Detaching it stops later clicks
        // from reaching an activity whose fields are now null.
        voteButtonView.setOnClickListener(null);
        voteButtonView = null;

        super.unbind();
    }
}
