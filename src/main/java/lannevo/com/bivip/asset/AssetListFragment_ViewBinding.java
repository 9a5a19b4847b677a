/*
 * Binds AssetListFragment's four balance text views and its refresh layout to its fields. The
 * CLMineWallet, CLMineBIB and CLMineCandy containers each get their own listener object, built
 * from this binding and the fragment. The fragment's single onClick handler tells the three
 * containers apart by view id. unbind clears the fragment's fields and removes the listeners, and
 * it can run only once per binding.
 */
package lannevo.com.bivip.asset;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class AssetListFragment_ViewBinding implements Unbinder {
  private AssetListFragment target;

  private View clMineWalletView;

  private View clMineBibView;

  private View clMineCandyView;

  public AssetListFragment_ViewBinding(final AssetListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the stated type.
    target.tvBIB = Utils.findRequiredViewAsType(source, R.id.tvBIB, "field 'tvBIB'", TextView.class);
    target.tvGetBIB = Utils.findRequiredViewAsType(source, R.id.tvGetBIB, "field 'tvGetBIB'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
    target.tvCandy = Utils.findRequiredViewAsType(source, R.id.tvCandy, "field 'tvCandy'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The three containers have no fragment fields, so this binding keeps the only references that
    // unbind needs to remove their listeners.
    view = Utils.findRequiredView(source, R.id.CLMineWallet, "method 'onClick'");
    clMineWalletView = view;
    view.setOnClickListener(new AssetListMineWalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.CLMineBIB, "method 'onClick'");
    clMineBibView = view;
    view.setOnClickListener(new AssetListMineBibClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.CLMineCandy, "method 'onClick'");
    clMineCandyView = view;
    view.setOnClickListener(new AssetListMineCandyClickListener(this, target));
  }

  @Override
  public void unbind() {
    AssetListFragment target = this.target;
    // The target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBIB = null;
    target.tvGetBIB = null;
    target.tvWallet = null;
    target.tvCandy = null;
    target.smartRefreshLayout = null;

    // Removing each listener undoes the matching setOnClickListener call made in the constructor.
    clMineWalletView.setOnClickListener(null);
    clMineWalletView = null;
    clMineBibView.setOnClickListener(null);
    clMineBibView = null;
    clMineCandyView.setOnClickListener(null);
    clMineCandyView = null;
  }
}
