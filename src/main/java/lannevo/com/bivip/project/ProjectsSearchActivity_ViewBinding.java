/*
 * Binds the search screen's field, result list and hint, plus its clear and cancel buttons. It
 * attaches a text watcher and two click listeners, which unbind removes again.
 */
package lannevo.com.bivip.project;

import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ProjectsSearchActivity_ViewBinding implements Unbinder {
    private ProjectsSearchActivity target;

    private View etSearchView;
    /**
     * The watcher is kept because removeTextChangedListener needs the same instance that was
     * added.
     */
    private TextWatcher searchWatcher;
    private View clearView;
    private View cancelView;

    public ProjectsSearchActivity_ViewBinding(ProjectsSearchActivity target, View source) {
        this.target = target;

        View view;
        // The field is found as a plain view, cast to EditText for the target, and kept as
        // etSearchView for unbind.
        view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onSearch'");
        target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
        etSearchView = view;
        searchWatcher = new ProjectsSearchTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(searchWatcher);
        target.recyclerProject = Utils.findRequiredViewAsType(source, R.id.recyclerProject, "field 'recyclerProject'", RecyclerView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        // Clear and cancel have no fields on the target; their views are kept only so their
        // listeners can be detached.
        view = Utils.findRequiredView(source, R.id.tvClear, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new ProjectsSearchClearClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new ProjectsSearchCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        ProjectsSearchActivity target = this.target;
        // A second unbind throws, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled first. The watcher and listeners are then detached through the
        // views kept here, since target.etSearch is already gone.
        target.etSearch = null;
        target.recyclerProject = null;
        target.tip = null;

        ((TextView) etSearchView).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        etSearchView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
