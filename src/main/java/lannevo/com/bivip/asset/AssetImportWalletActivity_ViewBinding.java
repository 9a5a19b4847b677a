/*
 * Binds AssetImportWalletActivity's four text views to its fields, and attaches listener objects
 * to three click-only views: the main-chain row, the import button and the scan button. Each
 * listener object is built from this binding and the activity. unbind clears the fields and
 * detaches the listeners, and it can run only once per binding.
 */
package lannevo.com.bivip.asset;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetImportWalletActivity_ViewBinding implements Unbinder {
  private AssetImportWalletActivity target;

  private View llMainChainView;

  private View btnImportView;

  private View tvScanView;

  public AssetImportWalletActivity_ViewBinding(final AssetImportWalletActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMainChain = Utils.findRequiredViewAsType(source, R.id.tvMainChain, "field 'tvMainChain'", TextView.class);
    target.etWalletName = Utils.findRequiredViewAsType(source, R.id.etWalletName, "field 'etWalletName'", EditText.class);
    target.etWalletAddress = Utils.findRequiredViewAsType(source, R.id.etWalletAddress, "field 'etWalletAddress'", EditText.class);
    // These three views have no activity fields, so this binding's fields are the only references
    // unbind can use to remove their listeners.
    view = Utils.findRequiredView(source, R.id.llMainChain, "method 'onSelectMainChain'");
    llMainChainView = view;
    view.setOnClickListener(new SelectMainChainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnImport, "method 'onImportWallet'");
    btnImportView = view;
    view.setOnClickListener(new ImportWalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvScan, "method 'onScan'");
    tvScanView = view;
    view.setOnClickListener(new ScanClickListener(this, target));
  }

  @Override
  public void unbind() {
    AssetImportWalletActivity target = this.target;
    // The target is nulled before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMainChain = null;
    target.etWalletName = null;
    target.etWalletAddress = null;

    // The listeners are removed before the references are dropped, which undoes the
    // setOnClickListener calls made in the constructor.
    llMainChainView.setOnClickListener(null);
    llMainChainView = null;
    btnImportView.setOnClickListener(null);
    btnImportView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
