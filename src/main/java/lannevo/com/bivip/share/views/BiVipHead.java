/*
 * Pull-to-refresh header that animates through 17 frame drawables. The constructor adds each frame
 * that loads at 50 ms per frame, sizes a centered ImageView from the first loaded frame, and shows
 * frame 0 as a still image via resetAnimation. onReleased attaches the animation and loops it
 * during the refresh. onFinish plays it once more and returns how long that pass takes.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lannevo.com.bivip.R;
import lannevo.com.bivip.utils.DisplayUtils;

/**
 * BI会员刷新头部
 */

public class BiVipHead extends com.scwang.smartrefresh.layout.internal.InternalAbstract implements com.scwang.smartrefresh.layout.api.RefreshHeader {

    private int[] frameResIds = {R.drawable.refresh_00000, R.drawable.refresh_00001, R.drawable.refresh_00002,
            R.drawable.refresh_00003, R.drawable.refresh_00004, R.drawable.refresh_00005,
            R.drawable.refresh_00006, R.drawable.refresh_00007, R.drawable.refresh_00008,
            R.drawable.refresh_00009, R.drawable.refresh_00010, R.drawable.refresh_00011,
            R.drawable.refresh_00012, R.drawable.refresh_00013, R.drawable.refresh_00014,
            R.drawable.refresh_00015, R.drawable.refresh_00016};
    private ImageView imageView;
    // 动画对象
    private AnimationDrawable animationDrawable;

    private int frameDuration;

    public BiVipHead(Context context) {
        this(context, null);
    }

    public BiVipHead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiVipHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Leaves 20 dp of padding above and below the image.
        this.setPadding(0, DisplayUtils.dpToPx(context, 20),
                0, DisplayUtils.dpToPx(context, 20));

        imageView = new ImageView(context);
        // A 0 x 0 size marks the params as unset, so the first frame that loads supplies the real
        // width and height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        animationDrawable = new AnimationDrawable();
        frameDuration = 50;

        for (int id : frameResIds) {
            Drawable frame = android.support.v4.content.ContextCompat.getDrawable(context, id);
            // Frames that fail to load are skipped, but the finish duration still counts all 17
            // ids.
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

    @Override
    public int onFinish(com.scwang.smartrefresh.layout.api.RefreshLayout kernel, boolean success) {
        // 再播放一次由上拉的到刷新成功的一系列动画
        animationDrawable.setOneShot(true);
        animationDrawable.start();
        // One full pass plus 100 ms: 50 × 17 + 100 = 950 ms.
        return frameDuration * frameResIds.length + 100;
    }

    @Override
    public void onReleased(com.scwang.smartrefresh.layout.api.RefreshLayout kernel, int height, int extendHeight) {
        super.onReleased(kernel, height, extendHeight);
        // 循环播放动画
        animationDrawable.setOneShot(false);
        // setVisible(true, true) rewinds the drawable to its first frame before it becomes the
        // image.
        animationDrawable.setVisible(true, true);
        imageView.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    public void resetAnimation() {
        animationDrawable.stop();
        // Hiding the drawable halts its frame updates; the image then reverts to the plain
        // first-frame resource.
        animationDrawable.setVisible(false, false);
        imageView.setImageResource(frameResIds[0]);
    }
}
