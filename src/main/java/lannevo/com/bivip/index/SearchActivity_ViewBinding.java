/*
 * Connects SearchActivity's views and click handlers from the inflated layout and undoes this on
 * unbind. The constructor looks up each required view, failing if one is missing, and stores it in
 * the activity's fields. It attaches ClearClickListener to the clear view and CancelClickListener
 * to the cancel view. The clear and cancel views are kept in fields so that unbind can detach
 * those listeners after nulling the activity's fields; a second unbind call throws.
 */
package lannevo.com.bivip.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View clearView;

  private View cancelView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClick'");
    // The clear view is found once and then cast, because the same view serves as both the tvClear
    // field and a click target.
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", IconFontTextView.class);
    clearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvClear = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.space = null;

    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
