/*
 * Connects AssetBibActivity to its layout. The constructor looks up each view the activity uses by
 * id, casts most of them to their declared types and stores them in the activity's fields. It also
 * attaches a debounced click listener on tvRule that calls onClick with the clicked view. Every
 * lookup is required, so an id missing from the layout raises an exception naming the field.
 * unbind clears all fifteen fields and the one listener, and refuses a second call.
 */
package lannevo.com.bivip.asset;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.CircleImageView;
import lannevo.com.bivip.share.views.bibview.BIBView;

public class AssetBibActivity_ViewBinding implements Unbinder {
  private AssetBibActivity target;

  private View ruleView;

  public AssetBibActivity_ViewBinding(final AssetBibActivity target, View source) {
    this.target = target;

    View view;
    target.bibView = Utils.findRequiredViewAsType(source, R.id.bibView, "field 'bibView'", BIBView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // actionBar, llLeft, space, snapView and snapLayout are plain View fields, so they are found
    // without a cast.
    target.actionBar = Utils.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // Looked up once and used for both the tvRule field and its click listener.
    view = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tvRule, "field 'tvRule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick switches on its id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.llLeft = Utils.findRequiredView(source, R.id.llLeft, "field 'llLeft'");
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The snapImage id is stored in the snapView field, so the layout name and the field name
    // differ.
    target.snapView = Utils.findRequiredView(source, R.id.snapImage, "field 'snapView'");
    target.snapLayout = Utils.findRequiredView(source, R.id.snapLayout, "field 'snapLayout'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AssetBibActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of writing to an
    // activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bibView = null;
    target.recyclerView = null;
    target.actionBar = null;
    target.tvBack = null;
    target.tvTotal = null;
    target.tvRule = null;
    target.tvTitle = null;
    target.ivAvatar = null;
    target.llLeft = null;
    target.space = null;
    target.tvNoData = null;
    target.appBarLayout = null;
    target.snapView = null;
    target.snapLayout = null;
    target.smartRefreshLayout = null;

    // Removing the listener stops the rule view from keeping a reference to the activity.
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
