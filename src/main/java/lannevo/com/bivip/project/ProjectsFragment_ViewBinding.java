/*
 * Wires the project fragment's tab indicator, pager, spacer and two header buttons, and routes
 * taps on search and filter to their own listener objects. unbind clears the fields and detaches
 * both listeners.
 */
package lannevo.com.bivip.project;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.LineTabIndicator;

public class ProjectsFragment_ViewBinding implements Unbinder {
    private ProjectsFragment target;

    /**
     * The button views are kept apart from the target's fields, so unbind can still remove their
     * listeners after those fields are nulled.
     */
    private View searchView;
    private View filtrateView;

    public ProjectsFragment_ViewBinding(ProjectsFragment target, View source) {
        this.target = target;

        View view;
        target.tabIndicatorProject = Utils.findRequiredViewAsType(source, R.id.tabIndicatorProject, "field 'tabIndicatorProject'", LineTabIndicator.class);
        target.vpIndexProject = Utils.findRequiredViewAsType(source, R.id.vpIndexProject, "field 'vpIndexProject'", ViewPager.class);
        // Each button is found once as a plain view, cast to ImageView for the field, and given
        // its listener. The description names both the field and the handler, so a missing id
        // reports both.
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new ProjectsFragmentSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnfiltrate, "field 'btnfiltrate' and method 'onViewClicked'");
        target.btnfiltrate = Utils.castView(view, R.id.btnfiltrate, "field 'btnfiltrate'", ImageView.class);
        filtrateView = view;
        view.setOnClickListener(new ProjectsFragmentFiltrateClickListener(this, target));
        target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    }

    @Override
    public void unbind() {
        ProjectsFragment target = this.target;
        // A second unbind throws, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabIndicatorProject = null;
        target.vpIndexProject = null;
        target.btnSearch = null;
        target.btnfiltrate = null;
        target.space = null;

        searchView.setOnClickListener(null);
        searchView = null;
        filtrateView.setOnClickListener(null);
        filtrateView = null;
    }
}
