/*
 * Connects AssetActivity to its layout. The constructor looks up the two tab labels and the pager
 * by id, stores them in the activity's fields, and sends label clicks to onAssetMine and
 * onAssetAttention through debounced listeners. unbind clears those fields and listeners. It may
 * run only once, because a second call finds target null and throws.
 */
package lannevo.com.bivip.asset;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetActivity_ViewBinding implements Unbinder {
  private AssetActivity target;

  private View mineView;

  private View attentionView;

  public AssetActivity_ViewBinding(final AssetActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tvAssetMine, "field 'tvAssetMine' and method 'onAssetMine'");
    target.tvAssetMine = Utils.castView(view, R.id.tvAssetMine, "field 'tvAssetMine'", TextView.class);
    // Kept here so unbind can still detach the listener after the activity's field is cleared.
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssetMine();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAssetAttention, "field 'tvAssetAttention' and method 'onAssetAttention'");
    target.tvAssetAttention = Utils.castView(view, R.id.tvAssetAttention, "field 'tvAssetAttention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssetAttention();
      }
    });
    target.vpAsset = Utils.findRequiredViewAsType(source, R.id.vpAsset, "field 'vpAsset'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AssetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssetMine = null;
    target.tvAssetAttention = null;
    target.vpAsset = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    mineView.setOnClickListener(null);
    mineView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
