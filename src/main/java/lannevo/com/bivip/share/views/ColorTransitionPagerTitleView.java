package lannevo.com.bivip.share.views;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 把中间的颜色从一个值变换为另一个值，用在Magicindicator里面
 */
public class ColorTransitionPagerTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView {

    /**
     * Fraction of the swipe at which the titles switch style; 0.5 is halfway.
     */
    private float changePercent = 0.5F;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * The leaving title keeps color mSelectedColor and bold until leavePercent reaches changePercent, then
     * switches to mNormalColor and normal weight. The change is a jump, not a blend.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            setTextColor(mSelectedColor);
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * The entering title does the reverse, switching to mSelectedColor and bold once enterPercent reaches
     * changePercent.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            setTextColor(mNormalColor);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
