package lannevo.com.bivip.share.views;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 把中间的颜色从一个值变换为另一个值，用在Magicindicator里面
 */
public class ColorTransitionPagerTitleView extends net.lucode.hackware.magicindicator.b.a.d.a_2 {

    /**
     * Fraction of the swipe at which the titles switch style; 0.5 is halfway.
     */
    private float changePercent = 0.5F;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * The leaving title keeps color a and bold until leavePercent reaches changePercent, then
     * switches to b_3 and normal weight. The change is a jump, not a blend.
     */
    @Override
    public void a(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTextColor(b_3);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            setTextColor(a);
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * The entering title does the reverse, switching to a and bold once enterPercent reaches
     * changePercent.
     */
    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            setTextColor(a);
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            setTextColor(b_3);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void a(int index, int totalCount) {

    }

    @Override
    public void b(int index, int totalCount) {

    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
