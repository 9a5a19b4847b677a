/*
 * Connects ExtractCandyActivity's annotated fields to views under the given root and routes clicks
 * on four views to its handlers; unbind reverses all of it. The constructor fills each field
 * through Utils lookups, which fail when a required id is absent. It keeps each clickable view so
 * unbind can detach its listener. Both radio rows go to the same onChangeStore, which tells them
 * apart by view id.
 */
package lannevo.com.bivip.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class ExtractCandyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private ExtractCandyActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the same holds for the three view fields
   * below.
   */
  private View viewLlBourseRadio;

  private View viewLlWalletRadio;

  private View viewBtn;

  private View viewRlMainChain;

  @UiThread
  public ExtractCandyActivity_ViewBinding(final ExtractCandyActivity target, View source) {
    this.target = target;

    View view;
    target.tvBourseRadio = Utils.findRequiredViewAsType(source, R.id.tvBourseRadio, "field 'tvBourseRadio'", IconFontTextView.class);
    target.tvWalletRadio = Utils.findRequiredViewAsType(source, R.id.tvWalletRadio, "field 'tvWalletRadio'", IconFontTextView.class);
    target.llAddressNew = Utils.findRequiredView(source, R.id.llAddressNew, "field 'llAddressNew'");
    target.tvMainChain = Utils.findRequiredViewAsType(source, R.id.tvMainChain, "field 'tvMainChain'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tvCharge, "field 'tvCharge'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onConform'");
    viewBtn = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which damps double
    // taps on the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConform(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMainChain, "method 'onPickMainChain'");
    viewRlMainChain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickMainChain(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBourseRadio, "method 'onChangeStore'");
    viewLlBourseRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeStore(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWalletRadio, "method 'onChangeStore'");
    viewLlWalletRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeStore(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractCandyActivity target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.tvBourseRadio = null;
    target.tvWalletRadio = null;
    target.llAddressNew = null;
    target.tvMainChain = null;
    target.etNumber = null;
    target.etAddress = null;
    target.tvCharge = null;
    target.tvAccount = null;
    target.tvTip = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the activity.
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewRlMainChain.setOnClickListener(null);
    viewRlMainChain = null;
    viewLlBourseRadio.setOnClickListener(null);
    viewLlBourseRadio = null;
    viewLlWalletRadio.setOnClickListener(null);
    viewLlWalletRadio = null;
  }
}
