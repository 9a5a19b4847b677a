/*
 * Connects the list screen's recycler view, title and progress layout to the activity's fields
 * from its root view, and clears them again on unbind.
 */
package lannevo.com.bivip.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ProjectVoteListActivity_ViewBinding implements Unbinder {
    private ProjectVoteListActivity target;

    public ProjectVoteListActivity_ViewBinding(ProjectVoteListActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks one of these ids fails here with the
        // quoted field name instead of leaving the field null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.progressLayout = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
    }

    @Override
    public void unbind() {
        ProjectVoteListActivity target = this.target;
        // A second unbind throws, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
        target.progressLayout = null;
    }
}
