/*
 * Binds WalletAttentionDetailActivity's views and click handlers in the ButterKnife style. The
 * constructor looks up each required view in the source view, assigns it to the activity's field
 * and attaches a debounced listener to the three clickable ones. unbind reverses this by clearing
 * the fields and the listeners. It can run only once, because a second call finds target null and
 * throws.
 */
package lannevo.com.bivip.asset;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class WalletAttentionDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what marks the binding as already cleared.
   */
  private WalletAttentionDetailActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View viewCancelAttention;

  private View viewAttention;

  private View viewShare;

  public WalletAttentionDetailActivity_ViewBinding(final WalletAttentionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with the quoted description, which names the field and
    // the bound method.
    target.recyclerWallet = Utils.findRequiredViewAsType(source, R.id.recyclerWallet, "field 'recyclerWallet'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelAttention, "field 'tvCancelAttention' and method 'onCancelAttention'");
    target.tvCancelAttention = Utils.castView(view, R.id.tvCancelAttention, "field 'tvCancelAttention'", TextView.class);
    viewCancelAttention = view;
    view.setOnClickListener(new CancelAttentionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnAttention, "field 'btnAttention' and method 'onAttentionOrUpdate'");
    target.btnAttention = Utils.castView(view, R.id.btnAttention, "field 'btnAttention'", Button.class);
    viewAttention = view;
    view.setOnClickListener(new AttentionOrUpdateClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onShare'");
    // ivShare is stored as a plain View, so no cast is needed.
    target.ivShare = view;
    viewShare = view;
    view.setOnClickListener(new WalletAttentionShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    WalletAttentionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWallet = null;
    target.tvCancelAttention = null;
    target.btnAttention = null;
    target.tvTitle = null;
    target.ivShare = null;

    viewCancelAttention.setOnClickListener(null);
    viewCancelAttention = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
