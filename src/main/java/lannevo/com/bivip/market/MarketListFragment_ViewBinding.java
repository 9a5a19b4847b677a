/*
 * Binds MarketListFragment's views from an inflated layout and wires its three sort headers to
 * listeners that call back onClick; unbind reverses all of this. Each required lookup fails if its
 * id is absent or of the wrong type, naming the field or method in the message. The header views
 * are kept in fields so unbind can clear their listeners.
 */
package lannevo.com.bivip.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class MarketListFragment_ViewBinding implements Unbinder {
  private MarketListFragment target;

  private View viewClHour;

  private View viewClPrice;

  private View viewClPer;

  public MarketListFragment_ViewBinding(final MarketListFragment target, View source) {
    this.target = target;

    View view;
    // Views are written straight into the fragment's package-visible fields, so those fields must
    // stay non-private and in this package.
    target.recyclerMarket = Utils.findRequiredViewAsType(source, R.id.recyclerMarket, "field 'recyclerMarket'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvSortHourUp = Utils.findRequiredViewAsType(source, R.id.tv_sortHourUp, "field 'tvSortHourUp'", TextView.class);
    target.tvSortHourDown = Utils.findRequiredViewAsType(source, R.id.tv_sortHourDown, "field 'tvSortHourDown'", TextView.class);
    target.tvSortPriceUp = Utils.findRequiredViewAsType(source, R.id.tv_sortPriceUp, "field 'tvSortPriceUp'", TextView.class);
    target.tvSortPriceDown = Utils.findRequiredViewAsType(source, R.id.tv_sortPriceDown, "field 'tvSortPriceDown'", TextView.class);
    target.tvSortPerUp = Utils.findRequiredViewAsType(source, R.id.tv_sortPerUp, "field 'tvSortPerUp'", TextView.class);
    target.tvSortPerDown = Utils.findRequiredViewAsType(source, R.id.tv_sortPerDown, "field 'tvSortPerDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_hour, "method 'onClick'");
    viewClHour = view;
    // Each listener gets this binding and the target. All three headers end up in the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new HourSortClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_price, "method 'onClick'");
    viewClPrice = view;
    view.setOnClickListener(new PriceSortClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_per, "method 'onClick'");
    viewClPer = view;
    view.setOnClickListener(new PerSortClickListener(this, target));
  }

  @Override
  public void unbind() {
    MarketListFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMarket = null;
    target.smartRefreshLayout = null;
    target.tvSortHourUp = null;
    target.tvSortHourDown = null;
    target.tvSortPriceUp = null;
    target.tvSortPriceDown = null;
    target.tvSortPerUp = null;
    target.tvSortPerDown = null;

    // Clearing the listeners drops the header views' references to them, and through them to the
    // fragment.
    viewClHour.setOnClickListener(null);
    viewClHour = null;
    viewClPrice.setOnClickListener(null);
    viewClPrice = null;
    viewClPer.setOnClickListener(null);
    viewClPer = null;
  }
}
