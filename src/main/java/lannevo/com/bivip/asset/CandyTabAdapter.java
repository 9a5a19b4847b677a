/*
 * Supplies the tab strip of AssetMineCandyActivity for the MagicIndicator common navigator: one
 * title per entry of the activity's tabTitles array and a single rounded line indicator. Tapping a
 * title moves the activity's viewPager to that title's index through CandyTabClickListener.
 */
package lannevo.com.bivip.asset;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class CandyTabAdapter extends CommonNavigatorAdapter {
  final AssetMineCandyActivity activity;

  CandyTabAdapter(AssetMineCandyActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // A null tabTitles yields zero tabs, so the navigator builds no title views and never reads
    // from a missing array.
    return activity.tabTitles == null ? 0 : activity.tabTitles.length;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(2);
    // Sizes are given in dp and converted to pixels for the context: 4dp tall, 20dp wide and a 3dp
    // corner radius. The y offset of 2 is passed as raw pixels.
    indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
    indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
    indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
    indicator.setYOffset(2);
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
    indicator.setColors(ContextCompat.getColor(context, R.color.colorYellow));
    return indicator;
  }

  @Override
  public IPagerTitleView getTitleView(final Context context, final int index) {
    SimplePagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
    clipPagerTitleView.setText(activity.tabTitles[index]);
    // The normal and selected colors are the same, so the title color does not change on
    // selection; the indicator line alone marks the current tab.
    clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBodyText));
    clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBodyText));
    clipPagerTitleView.setTextSize(16);
    // Each title gets its own listener that captures its index, so a tap selects exactly that
    // page.
    clipPagerTitleView.setOnClickListener(new CandyTabClickListener(this, index));
    return clipPagerTitleView;
  }
}
