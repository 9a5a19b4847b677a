/*
 * Connects ExtractExchangeCandyActivity's three fields to views under the given root and sends
 * clicks on tvNoAccount and btn to onTvAccount and onViewClick through debouncing listeners.
 * unbind may run only once; it nulls the fields and removes both listeners so the views no longer
 * call into the activity.
 */
package lannevo.com.bivip.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ExtractExchangeCandyActivity_ViewBinding implements Unbinder {
  private ExtractExchangeCandyActivity target;

  private View viewTvNoAccount;

  private View viewBtn;

  @UiThread
  public ExtractExchangeCandyActivity_ViewBinding(final ExtractExchangeCandyActivity target,
      View source) {
    this.target = target;

    View view;
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tvExchange, "field 'tvExchange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNoAccount, "method 'onTvAccount'");
    viewTvNoAccount = view;
    // Debounced, so a tap that closely follows another is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAccount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClick'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractExchangeCandyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.etAccount = null;
    target.tvExchange = null;

    viewTvNoAccount.setOnClickListener(null);
    viewTvNoAccount = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
