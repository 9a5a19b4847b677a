/*
 * Connects AssetImportTypeDialog to its layout. It finds the wallet, manual and close views, gives
 * each a click listener built from this binding and the dialog, and keeps the views so unbind can
 * detach those listeners.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetImportTypeDialog_ViewBinding implements Unbinder {
  private AssetImportTypeDialog target;

  private View assetWalletView;

  private View assetManualView;

  private View closeView;

  public AssetImportTypeDialog_ViewBinding(AssetImportTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the handler for that error
    // message.
    view = Utils.findRequiredView(source, R.id.clAssetWallet, "method 'onImportTypeSelected'");
    assetWalletView = view;
    view.setOnClickListener(new ImportTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clAssetManual, "method 'onImportTypeSelected'");
    assetManualView = view;
    view.setOnClickListener(new ImportTypeSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new ImportTypeCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    assetWalletView.setOnClickListener(null);
    assetWalletView = null;
    assetManualView.setOnClickListener(null);
    assetManualView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
