/*
 * Looks up an IndexRecommendFragment's list, refresh layout, status bar spacer and search icon
 * under a root view, and sends search-icon taps to the fragment's onClick. Every lookup is
 * required, so a missing view throws during construction. unbind nulls the fields, detaches the
 * click listener and can run only once.
 */
package lannevo.com.bivip.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class IndexRecommendFragment_ViewBinding implements Unbinder {
  private IndexRecommendFragment target;

  /**
   * Kept here because the fragment's field is nulled in unbind, and the listener still has to be
   * removed from this view.
   */
  private View viewIvSearch;

  public IndexRecommendFragment_ViewBinding(final IndexRecommendFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // Butter Knife's debouncing listener ignores a repeat tap that comes before the first one is
    // handled, so a quick double tap cannot open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  public void unbind() {
    IndexRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.ivSearch = null;
    target.smartRefreshLayout = null;
    target.space = null;

    // Removing the listener drops its reference to the fragment through the captured target.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
