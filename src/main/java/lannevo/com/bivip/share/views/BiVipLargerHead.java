/*
 * Larger pull-to-refresh header, playing the same 17-frame animation as the regular one but
 * without padding or centering. The constructor adds each frame that loads at 50 ms and sizes the
 * ImageView from the first loaded frame. onReleased loops the animation, and onFinish plays one
 * more pass and returns its length. With no layout rules, the image's vertical place comes only
 * from the top margin set through setOffset.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lannevo.com.bivip.R;

/**
 * 大尺寸BI会员刷新头部
 */

public class BiVipLargerHead extends com.scwang.smartrefresh.layout.internal.InternalAbstract implements com.scwang.smartrefresh.layout.api.RefreshHeader {

    private int[] frameResIds = {R.drawable.refresh_00000, R.drawable.refresh_00001, R.drawable.refresh_00002,
            R.drawable.refresh_00003, R.drawable.refresh_00004, R.drawable.refresh_00005,
            R.drawable.refresh_00006, R.drawable.refresh_00007, R.drawable.refresh_00008,
            R.drawable.refresh_00009, R.drawable.refresh_00010, R.drawable.refresh_00011,
            R.drawable.refresh_00012, R.drawable.refresh_00013, R.drawable.refresh_00014,
            R.drawable.refresh_00015, R.drawable.refresh_00016};
    private ImageView imageView;
    // 动画对象
    private AnimationDrawable animationDrawable;
    private int offset;
    private int frameDuration;

    public BiVipLargerHead(Context context) {
        this(context, null);
    }

    public BiVipLargerHead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiVipLargerHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        // A 0 x 0 size marks the params as unset, so the first loaded frame supplies the size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, 0);

        animationDrawable = new AnimationDrawable();
        frameDuration = 50;

        for (int id : frameResIds) {
            Drawable frame = android.support.v4.content.ContextCompat.getDrawable(context, id);
            // Missing frames are skipped, yet the duration below still counts all 17 ids.
            if (frame != null) {
                // set按本来尺寸的两倍放大
                frame.setBounds(0, 0, frame.getIntrinsicWidth() * 2, frame.getIntrinsicHeight() * 2);
                // 本来尺寸也应该是动画的原尺寸
                if (layoutParams.height == 0 || layoutParams.width == 0) {
                    layoutParams.height = frame.getIntrinsicHeight();
                    layoutParams.width = frame.getIntrinsicWidth();
                }
                animationDrawable.addFrame(frame, frameDuration);
            }
        }

        resetAnimation();

        addView(imageView, layoutParams);
    }

    private void applyOffset() {
        // The cast relies on imageView having been added with RelativeLayout params in the
        // constructor. Reassigning the params requests a layout so the new margin takes effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.topMargin = offset;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public int onFinish(com.scwang.smartrefresh.layout.api.RefreshLayout kernel, boolean success) {
        // 再播放一次由上拉的到刷新成功的一系列动画
        animationDrawable.setOneShot(true);
        animationDrawable.start();
        // 50 × 17 + 100 = 950 ms for the closing pass.
        return frameDuration * frameResIds.length + 100;
    }

    @Override
    public void onReleased(com.scwang.smartrefresh.layout.api.RefreshLayout kernel, int height, int extendHeight) {
        super.onReleased(kernel, height, extendHeight);
        // 循环播放动画
        animationDrawable.setOneShot(false);
        // Rewinds to the first frame before starting the loop.
        animationDrawable.setVisible(true, true);
        imageView.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    public void resetAnimation() {
        animationDrawable.stop();
        animationDrawable.setVisible(false, false);
        imageView.setImageResource(frameResIds[0]);
    }

    /**
     * Becomes the image's top margin in pixels; setOffset(40) leaves a 40 px gap above it.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        applyOffset();
    }
}
