/*
 * Binds MainActivity's views from a source view into the activity's fields and routes clicks on
 * the reset, confirm and refresh buttons to onViewClicked through debouncing listeners. unbind
 * must follow the constructor exactly once; it nulls the fields and detaches the three listeners.
 */
package lannevo.com.bivip;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import lannevo.com.bivip.share.views.BHTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The button views are kept so unbind can remove their listeners after the activity fields are
   * cleared.
   */
  private View btnResetView;
  private View btnConfirmView;
  private View btnRefreshView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws, with the given field or method text in its message, when the id
    // is missing or the view has a different type.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", ConstraintLayout.class);
    target.drawerLeft = Utils.findRequiredViewAsType(source, R.id.drawer_left, "field 'drawerLeft'", DrawerLayout.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", BHTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new ResetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnConform, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onViewClicked'");
    btnRefreshView = view;
    view.setOnClickListener(new RefreshClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.flowlayout = null;
    target.emptyLayout = null;
    target.drawerLeft = null;
    target.space = null;
    target.tabLayout = null;

    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
