/*
 * Binds the pager row holder's ViewPager and IconPageIndicator to views by id and clears both
 * fields on unbind. Unbind may run only once; a second call throws because the target was already
 * dropped.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.IconPageIndicator;

import lannevo.com.bivip.R;

public class ExchangeViewPageAdapter$ExchangeViewPageViewHolder_ViewBinding implements Unbinder {
  private ExchangeViewPageAdapter.ExchangeViewPageViewHolder target;

  public ExchangeViewPageAdapter$ExchangeViewPageViewHolder_ViewBinding(
      ExchangeViewPageAdapter.ExchangeViewPageViewHolder target, View source) {
    this.target = target;

    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);
    // The indicator is looked up under the indicatorBanner id, so the layout must contain an
    // IconPageIndicator with that id.
    target.iconPageIndicator = Utils.findRequiredViewAsType(source, R.id.indicatorBanner, "field 'iconPageIndicator'", IconPageIndicator.class);
  }

  @Override
  public void unbind() {
    ExchangeViewPageAdapter.ExchangeViewPageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.iconPageIndicator = null;
  }
}
