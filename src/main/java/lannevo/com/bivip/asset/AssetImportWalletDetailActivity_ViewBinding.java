/*
 * Binds AssetImportWalletDetailActivity's recycler, update button, delete view and up-arrow image
 * to its fields. It also attaches listener objects, each built from this binding and the activity,
 * to the three clickable views among them. unbind clears the activity's fields and removes those
 * listeners. It can run only once per binding.
 */
package lannevo.com.bivip.asset;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetImportWalletDetailActivity_ViewBinding implements Unbinder {
  private AssetImportWalletDetailActivity target;

  private View btnUpdateView;

  private View tvDeleteView;

  private View ivUpView;

  public AssetImportWalletDetailActivity_ViewBinding(final AssetImportWalletDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if recyclerWallet is missing from source or is not a RecyclerView.
    target.recyclerWallet = Utils.findRequiredViewAsType(source, R.id.recyclerWallet, "field 'recyclerWallet'", RecyclerView.class);
    // The view is fetched once, cast for the typed btnUpdate field, and kept untyped so unbind can
    // detach its listener; ivUp follows the same pattern.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onUpdateCoins'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new UpdateCoinsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onDelete'");
    // tvDelete is a plain View field, so this view is stored without a cast.
    target.tvDelete = view;
    tvDeleteView = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivUp, "field 'ivUp' and method 'onFloatingActionButton'");
    target.ivUp = Utils.castView(view, R.id.ivUp, "field 'ivUp'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new FloatingActionClickListener(this, target));
  }

  @Override
  public void unbind() {
    AssetImportWalletDetailActivity target = this.target;
    // The target is nulled first, so a second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWallet = null;
    target.btnUpdate = null;
    target.tvDelete = null;
    target.ivUp = null;

    // Each listener set in the constructor is removed before its view reference is dropped.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
  }
}
