/*
 * Connects CoinPickActivity's list and search field to views found in the given root. It forwards
 * each text change to onSearch and each tap on tvClear to onClearSearch. unbind removes the text
 * watcher and the click listener and nulls the fields, and it may run only once.
 */
package lannevo.com.bivip.asset;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class CoinPickActivity_ViewBinding implements Unbinder {
  private CoinPickActivity target;

  /**
   * The search view is kept so unbind can remove the same watcher from it.
   */
  private View etSearchView;

  private View tvClearView;
  /**
   * The exact watcher instance must be kept, because removeTextChangedListener needs that object.
   */
  private TextWatcher etSearchTextWatcher;

  public CoinPickActivity_ViewBinding(final CoinPickActivity coinPickActivity, View view) {
    this.target = coinPickActivity;
    coinPickActivity.recyclerCoin = Utils.findRequiredViewAsType(view, R.id.recyclerCoin, "field 'recyclerCoin'", RecyclerView.class);
    View findRequiredView = Utils.findRequiredView(view, R.id.etSearch, "field 'etSearch' and method 'onSearch'");
    coinPickActivity.etSearch = Utils.castView(findRequiredView, R.id.etSearch, "field 'etSearch'", EditText.class);
    this.etSearchView = findRequiredView;
    // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
    this.etSearchTextWatcher = new TextWatcher() {
      public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        coinPickActivity.onSearch(charSequence, i, i2, i3);
      }

      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) findRequiredView).addTextChangedListener(this.etSearchTextWatcher);
    // tvClear has a click handler but no field in the activity.
    View findRequiredView2 = Utils.findRequiredView(view, R.id.tvClear, "method 'onClearSearch'");
    this.tvClearView = findRequiredView2;
    findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        coinPickActivity.onClearSearch();
      }
    });
  }

  @Override
  public void unbind() {
    CoinPickActivity coinPickActivity = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (coinPickActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    coinPickActivity.recyclerCoin = null;
    coinPickActivity.etSearch = null;
    ((TextView) this.etSearchView).removeTextChangedListener(this.etSearchTextWatcher);
    // The watcher is removed from the search view before its reference is dropped.
    this.etSearchTextWatcher = null;
    this.etSearchView = null;
    // Removing the listener drops the reference to the activity held by the anonymous listener.
    this.tvClearView.setOnClickListener(null);
    this.tvClearView = null;
  }
}
