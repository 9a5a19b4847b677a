package lannevo.com.bivip.index;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.b.b;

/**
 * Supplies tab titles and the indicator for MoreAppActivity, one tab per entry in appGroups.
 */
class MoreAppTitleAdapter extends net.lucode.hackware.magicindicator.b.a.a.a_2 {
  final MoreAppActivity activity;

  MoreAppTitleAdapter(MoreAppActivity activity) {
    this.activity = activity;
  }

  @Override public int a() {
    // A null appGroups counts as zero tabs instead of throwing.
    return activity.appGroups == null ? 0 : activity.appGroups.size();
  }

  @Override public net.lucode.hackware.magicindicator.b.a.a.c a(Context context) {
    net.lucode.hackware.magicindicator.b.a.b.a_2 indicator =
        new net.lucode.hackware.magicindicator.b.a.b.a_2(context);
    indicator.setMode(2);
    indicator.setLineHeight(b.a(context, 4.0));
    indicator.setLineWidth(b.a(context, 20.0));
    indicator.setRoundRadius(b.a(context, 3.0));
    indicator.setYOffset(2);
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
    indicator.setColors(android.support.v4.content.c.c(context, R.color.colorYellow));
    return indicator;
  }

  @Override public net.lucode.hackware.magicindicator.b.a.a.d a(Context context, int index) {
    net.lucode.hackware.magicindicator.b.a.d.a_2 titleView = new ColorTransitionPagerTitleView(context);
    // appGroups is read without a null check, so this relies on titles being requested only for
    // indexes below the count above.
    titleView.setText(activity.appGroups.get(index).getCategoryName());
    titleView.setNormalColor(android.support.v4.content.c.c(context, R.color.colorBodyText));
    // Normal and selected colors are the same, so the text does not change on selection. Only the
    // yellow indicator marks the tab.
    titleView.setSelectedColor(android.support.v4.content.c.c(context, R.color.colorBodyText));
    titleView.setTextSize(16);
    // Each title keeps its own index, so tapping it selects the matching pager page.
    titleView.setOnClickListener(new MoreAppTabClickListener(this, index));
    return titleView;
  }
}
