/*
 * Supplies the tab strip for MoreAppActivity. There is one title per entry in appGroups, labelled
 * with its category name, under a yellow line indicator. Each title gets a MoreAppTabClickListener
 * holding its index, so tapping a tab moves the activity's ViewPager to that page.
 */
package lannevo.com.bivip.index;

import android.content.Context;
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

class MoreAppTitleAdapter extends CommonNavigatorAdapter {
  final MoreAppActivity activity;

  MoreAppTitleAdapter(MoreAppActivity activity) {
    this.activity = activity;
  }

  @Override public int getCount() {
    // A null appGroups yields zero tabs, so getTitleView is not asked for any index. Otherwise
    // indexes run from 0 to size minus 1.
    return activity.appGroups == null ? 0 : activity.appGroups.size();
  }

  @Override public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(2);
    // Height, width and radius are converted from dp. On a screen of density 3, the 20 dp width
    // becomes about 60 px. The y offset of 2 is passed without conversion.
    indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
    indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
    indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
    indicator.setYOffset(2);
    // The indicator line accelerates at its start edge and decelerates with factor 2 at its end.
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
    indicator.setColors(android.support.v4.content.ContextCompat.getColor(context, R.color.colorYellow));
    return indicator;
  }

  @Override public IPagerTitleView getTitleView(Context context, int index) {
    SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
    titleView.setText(activity.appGroups.get(index).getCategoryName());
    // Normal and selected colors are both colorBodyText, so the title keeps one color whether its
    // tab is selected or not.
    titleView.setNormalColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorBodyText));
    titleView.setSelectedColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorBodyText));
    titleView.setTextSize(16);
    titleView.setOnClickListener(new MoreAppTabClickListener(this, index));
    return titleView;
  }
}
