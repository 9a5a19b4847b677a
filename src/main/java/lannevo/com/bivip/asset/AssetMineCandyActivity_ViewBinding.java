/*
 * Connects AssetMineCandyActivity's pager, indicator and value label fields to views found in the
 * given root, and routes taps on tvGoGetCandy to onViewClick. unbind reverses this: it nulls the
 * fields and removes the listener, and it may be called only once.
 */
package lannevo.com.bivip.asset;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AssetMineCandyActivity_ViewBinding implements Unbinder {
  private AssetMineCandyActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tvGoGetCandyView;

  public AssetMineCandyActivity_ViewBinding(final AssetMineCandyActivity assetMineCandyActivity, View view) {
    this.target = assetMineCandyActivity;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change shows up here at bind time.
    assetMineCandyActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    assetMineCandyActivity.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    assetMineCandyActivity.tvAssetMineCandy = Utils.findRequiredViewAsType(view, R.id.tvAssetMineCandy, "field 'tvAssetMineCandy'", TextView.class);
    View findRequiredView = Utils.findRequiredView(view, R.id.tvGoGetCandy, "method 'onViewClick'");
    this.tvGoGetCandyView = findRequiredView;
    // The debouncing listener ignores rapid repeat taps, so CandiesActivity is not opened twice.
    findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        assetMineCandyActivity.onViewClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    AssetMineCandyActivity assetMineCandyActivity = this.target;
    // A second unbind throws, because target was set to null on the first one.
    if (assetMineCandyActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    assetMineCandyActivity.viewPager = null;
    assetMineCandyActivity.magicIndicator = null;
    assetMineCandyActivity.tvAssetMineCandy = null;
    // Removing the listener drops the reference to the activity held by the anonymous listener.
    this.tvGoGetCandyView.setOnClickListener(null);
    this.tvGoGetCandyView = null;
  }
}
