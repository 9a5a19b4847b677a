/*
 * Supplies the tab strip for the exchange market fragment: one title per entry in the fragment's
 * exchangeNames array, plus a rounded yellow line indicator. Each title gets a TabClickListener
 * carrying its index, which moves the fragment's vpCoinMarket pager to that page. Tab order must
 * therefore match the pager's page order, and the name array is read live from the fragment each
 * time.
 */
package lannevo.com.bivip.market;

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

class ExchangeTabAdapter extends CommonNavigatorAdapter {
    final ExchangeMarketFragment fragment;

    ExchangeTabAdapter(ExchangeMarketFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public int getCount() {
        // A null name array gives zero tabs instead of a crash; getTitleView indexes the same
        // array and relies on the navigator asking only for i below this count.
        return fragment.exchangeNames == null ? 0 : fragment.exchangeNames.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Sizes go through dip2px: the line is 6 dp tall and 20 dp wide, and its 3 dp corner
        // radius is half the height, so both ends are fully round.
        indicator.setLineHeight(UIUtil.dip2px(context, 6));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The Y offset is passed as raw pixels, not converted through dip2px like the sizes above.
        indicator.setYOffset(2);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.colorYellow));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(fragment.exchangeNames[i]);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBodyText));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBodyText));
        titleView.setTextSize(16F);
        // The listener keeps this adapter and the tab index, which it uses to reach the fragment's
        // pager.
        titleView.setOnClickListener(new TabClickListener(this, i));
        return titleView;
    }
}
