/*
 * Looks up the views of AssetImportManualDetailActivity's layout, stores them in the activity's
 * fields, and gives three clickable views their listener objects, each built from this binding and
 * the activity. The constructor does every lookup in one pass over the given root view. unbind
 * reverses that work by clearing the activity's fields, then detaching and dropping the listeners.
 * A binding can be unbound only once, because unbind nulls its target first and a second call
 * finds it null.
 */
package lannevo.com.bivip.asset;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetImportManualDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private AssetImportManualDetailActivity target;

  /**
   * The three View fields keep the clickable views so unbind can remove their listeners; tvAddCoin
   * has no activity field, so this binding holds the only reference to it.
   */
  private View btnUpdateView;

  private View tvDeleteView;

  private View tvAddCoinView;

  public AssetImportManualDetailActivity_ViewBinding(final AssetImportManualDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted text names the field in that error.
    target.ivWalletIcon = Utils.findRequiredViewAsType(source, R.id.ivWalletIcon, "field 'ivWalletIcon'", ImageView.class);
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tvWalletName, "field 'tvWalletName'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.recyclerCoin = Utils.findRequiredViewAsType(source, R.id.recyclerCoin, "field 'recyclerCoin'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // btnUpdate needs both a typed activity field and a listener, so the view is fetched once,
    // cast for the field, and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onUpdateCoins'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new ManualDetailUpdateCoinsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onDelete'");
    // tvDelete is declared as a plain View, so no cast is needed and any view type under that id
    // is accepted.
    target.tvDelete = view;
    tvDeleteView = view;
    view.setOnClickListener(new DeleteManualClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvAddCoin, "method 'onAddCoin'");
    tvAddCoinView = view;
    view.setOnClickListener(new ManualDetailAddCoinClickListener(this, target));
  }

  @Override
  public void unbind() {
    AssetImportManualDetailActivity target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWalletIcon = null;
    target.tvWalletName = null;
    target.etRemark = null;
    target.recyclerCoin = null;
    target.scrollView = null;
    target.btnUpdate = null;
    target.tvDelete = null;

    // Clearing each listener undoes the setOnClickListener calls made in the constructor before
    // the references are dropped.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAddCoinView.setOnClickListener(null);
    tvAddCoinView = null;
  }
}
