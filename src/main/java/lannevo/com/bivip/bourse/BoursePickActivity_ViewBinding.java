/*
 * Connects BoursePickActivity's views to its fields and handlers. The constructor looks up the
 * views, attaches a TextWatcher that forwards each text change to onSearch, and sets a click
 * listener on tvClear that calls onClearSearch. unbind reverses all of this once, nulling the
 * activity's fields and detaching both listeners.
 */
package lannevo.com.bivip.bourse;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class BoursePickActivity_ViewBinding implements Unbinder {
  private BoursePickActivity target;

  private View etSearchView;

  private View tvClearView;

  /**
   * Each lookup is required, so a missing view or one of the wrong type makes construction throw
   * with the quoted field or method in the message.
   */
  public BoursePickActivity_ViewBinding(final BoursePickActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerBourse = Utils.findRequiredViewAsType(source, R.id.recyclerBourse, "field 'recyclerBourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onSearch'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged is forwarded, and the other two callbacks do nothing.
    searchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSearch(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onClearSearch'");
    tvClearView = view;
    view.setOnClickListener(new ClearSearchListener(this, target));
  }

  @Override
  public void unbind() {
    BoursePickActivity target = this.target;
    // Calling unbind a second time throws, so the owner must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBourse = null;
    target.etSearch = null;

    ((TextView) etSearchView).removeTextChangedListener(searchWatcher);
    // The watcher is removed before it is cleared, because removing it needs the same instance
    // that was added.
    searchWatcher = null;
    etSearchView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }

  private TextWatcher searchWatcher;
}
