package lannevo.com.bivip.market;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.TabTitleView;

import net.lucode.hackware.magicindicator.b.b;

/**
 * Tab strip for ExchangeMarketFragment. The tab count and titles come from fragment.exchangeNames.
 */
class ExchangeTabAdapter extends net.lucode.hackware.magicindicator.b.a.a.a_2 {
    final ExchangeMarketFragment fragment;

    ExchangeTabAdapter(ExchangeMarketFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public int a() {
        // Shows no tabs while exchangeNames is null.
        return fragment.exchangeNames == null ? 0 : fragment.exchangeNames.length;
    }

    @Override
    public net.lucode.hackware.magicindicator.b.a.a.c a(Context context) {
        net.lucode.hackware.magicindicator.b.a.b.a_2 indicator = new net.lucode.hackware.magicindicator.b.a.b.a_2(context);
        indicator.setMode(2);
        indicator.setLineHeight(b.a(context, 6));
        indicator.setLineWidth(b.a(context, 20));
        indicator.setRoundRadius(b.a(context, 3));
        indicator.setYOffset(2);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.colorYellow));
        return indicator;
    }

    @Override
    public net.lucode.hackware.magicindicator.b.a.a.d a(Context context, int i) {
        net.lucode.hackware.magicindicator.b.a.d.a_2 titleView = new TabTitleView(context);
        // i must be a valid index into exchangeNames. Tab i maps to pager page i through
        // TabClickListener.
        titleView.setText(fragment.exchangeNames[i]);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBodyText));
        // Normal and selected colors are the same, so the title text does not change on selection
        // and only the indicator marks it.
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBodyText));
        titleView.setTextSize(16F);
        titleView.setOnClickListener(new TabClickListener(this, i));
        return titleView;
    }
}
