/*
 * Wires the banner holder's two view fields to views found by id in the inflated item, and clears
 * them again on unbind. The constructor must run before the holder's fields are read, and unbind
 * may be called only once per binding.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.convenientbanner.ConvenientBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EventBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private EventBannerAdapter.BannerViewHolder target;

  public EventBannerAdapter$BannerViewHolder_ViewBinding(EventBannerAdapter.BannerViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the field name in the
    // message.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'vpBanner'", ConvenientBanner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    EventBannerAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind call hit the exception above.
    this.target = null;

    target.vpBanner = null;
    target.magicIndicator = null;
  }
}
