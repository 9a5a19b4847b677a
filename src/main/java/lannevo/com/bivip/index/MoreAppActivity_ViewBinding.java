/*
 * Looks up MoreAppActivity's title, action bar, pager, tab indicator, progress and empty layouts
 * under a root view, and sends retry-button taps to the activity's no-argument onRefresh. Every
 * lookup is required, so a missing view or a view of the wrong type throws during construction.
 * unbind nulls the fields, detaches the button listener and throws IllegalStateException if called
 * a second time.
 */
package lannevo.com.bivip.index;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MoreAppActivity_ViewBinding implements Unbinder {
  private MoreAppActivity target;

  /**
   * The retry button has no field on the activity; it is kept here only so unbind can remove its
   * listener.
   */
  private View viewBtnRefresh;

  public MoreAppActivity_ViewBinding(final MoreAppActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.actionBar = Utils.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onRefresh'");
    viewBtnRefresh = view;
    // The debouncing listener drops a repeat tap that comes before the first is handled, so one
    // quick double tap triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload, which shows progress and requests the current page
        // again.
        target.onRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    MoreAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.actionBar = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.layoutProgress = null;
    target.layoutEmpty = null;

    // Removing the listener drops the reference to the activity held through the captured target.
    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
  }
}
