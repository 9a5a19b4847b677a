/*
 * Shows tappable bubbles, one per WaterItem, at random spots in this FrameLayout and keeps them
 * bobbing up and down. setWaters posts the list to setDatas, which clears old bubbles, places new
 * ones by drawing ratios from position pools and gives each a random speed. It then starts a
 * DropHandler loop that calls moveItems about every 12 ms until paused. Each bubble view carries
 * its WaterItem as its plain tag, plus keyed tags for speed, base Y and direction. Taps reach the
 * listener through ItemClickListener, and removeWater drops one bubble with a shrink and an
 * upward-flying snapshot.
 */
package lannevo.com.bivip.share.views.bibview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.SnapshotImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 显示 BIB 的 View
 */
public class BIBView extends FrameLayout {

    /**
     * Fractions of width and height, 15 of each; placement draws from copies, so until a pool runs
     * out no two bubbles share a ratio.
     */
    private static final List<Float> defaultXRatios = Arrays.asList(0.08f, 0.13f, 0.19f, 0.23f, 0.26f, 0.29f, 0.34f, 0.38f, 0.42f, 0.47f, 0.52f, 0.58f, 0.63f, 0.69f, 0.72f);
    private static final List<Float> defaultYRatios = Arrays.asList(0.28f, 0.32f, 0.36f, 0.39f, 0.42f, 0.46f, 0.51f, 0.54f, 0.58f, 0.62f, 0.64f, 0.66f, 0.69f, 0.72f, 0.75f);

    /**
     * Used when a single bubble is shown: 7 entries each, over a narrower range.
     */
    private static final List<Float> altXRatios = Arrays.asList(0.28f, 0.36f, 0.42f, 0.48f, 0.50f, 0.53f, 0.62f);
    private static final List<Float> altYRatios = Arrays.asList(0.32f, 0.38f, 0.42f, 0.46f, 0.49f, 0.52f, 0.57f);

    private int viewWidth;
    private int viewHeight;

    private OnBibClickListener clickListener;

    /**
     * Pixels moved per frame; one is picked at random for each bubble.
     */
    private List<Float> speedRatios = Arrays.asList(0.5f, 0.3f, 0.2f, 0.1f);

    private List<Float> defaultXPool = new ArrayList<>();
    private List<Float> altXPool = new ArrayList<>();
    private List<Float> defaultYPool = new ArrayList<>();
    private List<Float> altYPool = new ArrayList<>();

    private List<Float> usedXPositions = new ArrayList<>();
    private List<Float> usedYPositions = new ArrayList<>();

    private Random random = new Random();

    /**
     * Bubble views in WaterItem position order; removeWater keeps each item's position equal to
     * its index here.
     */
    List<View> items = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler handler = new DropHandler(this);

    private LayoutInflater inflater = LayoutInflater.from(getContext());
    private boolean scheduled;
    /**
     * Read by DropHandler; once true, the frame loop stops at its next message.
     */
    boolean paused;

    public BIBView(Context context) {
        this(context, null);
    }

    public BIBView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BIBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The float boxes to Float, so remove drops the first equal value rather than an index. When
     * the pool is empty, all four pools are refilled first, so the other pools gain a second copy
     * of their ratios.
     */
    private double takeRandomPosition(List<Float> positions, List<Float> usedPositions) {
        if (positions.size() <= 0) {
            fillPools();
        }
        float random_position = positions.get(random.nextInt(positions.size()));
        positions.remove(random_position);
        usedPositions.add(random_position);
        return random_position;
    }

    /**
     * Removing messages with a null token drops any pending frame, and clearing scheduled lets the
     * next setDatas start a fresh loop.
     */
    private void reset() {
        paused = true;
        scheduled = false;
        for (int i = 0; i < items.size(); i++) {
            removeView(items.get(i));
        }
        items.clear();
        usedXPositions.clear();
        usedYPositions.clear();
        defaultYPool.clear();
        defaultXPool.clear();
        altXPool.clear();
        altYPool.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void placeItem(View child, boolean lessThanOne) {
        if (lessThanOne) {
            // For example, width 1000 and ratio 0.42 give x 420. The size comes from
            // onSizeChanged, so items placed before the first size change all land at 0.
            child.setX((float) (viewWidth * takeRandomPosition(altXPool, usedXPositions)));
            child.setY((float) (viewHeight * takeRandomPosition(altYPool, usedYPositions)));
        } else {
            child.setX((float) (viewWidth * takeRandomPosition(defaultXPool, usedXPositions)));
            child.setY((float) (viewHeight * takeRandomPosition(defaultYPool, usedYPositions)));
        }
        // Base Y for bobbing; moveItems keeps each bubble within 10 px of it.
        child.setTag(R.string.original_y, child.getY());
    }

    private void fadeOutAndRemove(final SnapshotImageView v) {
        // Rises by four times its height while fading over 500 ms; FlyAnimListener calls dismiss
        // at the end.
        v.animate().alpha(0f).translationY(v.getTranslationY() - (v.getHeight() * 4)).setDuration(500).setListener(new FlyAnimListener(this, v)).start();
    }

    private void addItems(List<WaterItem> waters) {
        items.clear();
        // setWaters rejects empty lists, so this is true only for a single item, which then uses
        // the alt pools.
        boolean lessThanOne = (waters.size() > 1) ? false : true;
        for (int i = 0; i < waters.size(); i++) {
            WaterItem e = waters.get(i);
            View child = inflater.inflate(R.layout.bib_item, this, false);
            TextView tv_water = (TextView) child.findViewById(R.id.tv_water);
            child.setTag(e);
            // For example, a value of 25 shows as 25B; a missing value shows as 0B.
            tv_water.setText(String.valueOf(e.getValue() + "B"));
            // Ties the item to its index in items, which removeWater and its position shifting
            // rely on.
            e.setPosition(i);
            child.setOnClickListener(new ItemClickListener(this));
            // Random starting direction, so bubbles do not all move in step.
            child.setTag(R.string.isUp, random.nextBoolean());
            placeItem(child, lessThanOne);
            items.add(child);
            animateIn(child);
        }
    }

    private void fillPools() {
        defaultXPool.addAll(defaultXRatios);
        defaultYPool.addAll(defaultYRatios);
        altXPool.addAll(altXRatios);
        altYPool.addAll(altYRatios);
    }

    private void animateIn(View child) {
        // Added at zero alpha and scale, then grown to full size over 500 ms.
        addView(child);
        child.setAlpha(0);
        child.setScaleX(0);
        child.setScaleY(0);
        child.animate().alpha(1).scaleX(1).scaleY(1).setDuration(500).start();
    }

    private void assignSpeeds() {
        for (int i = 0; i < items.size(); i++) {
            setSpd(items.get(i));
        }
    }

    final void onItemClicked(View child) {
        Object obj = child.getTag();
        if (obj instanceof WaterItem) {
            WaterItem water = (WaterItem) obj;
            if (clickListener != null) {
                clickListener.onBibClick(water);
            }
        }
    }

    /**
     * Each call moves every bubble by its speed toward its current direction, clamps it to its
     * base Y plus or minus 10, and turns it at either bound.
     */
    final void moveItems() {
        for (int i = 0; i < items.size(); i++) {
            View child = items.get(i);
            Float speed = (Float) child.getTag(R.string.speed);
            final float originalY = (Float) child.getTag(R.string.original_y);
            final boolean isUp = (Boolean) child.getTag(R.string.isUp);
            float scroll;
            if (isUp) {
                scroll = child.getY() - speed;
            } else {
                scroll = child.getY() + speed;
            }
            float scrollPlan = scroll - originalY;
            Boolean isUped = true;
            // For example, with base 200 and speed 0.5 moving down, the step to 210.5 clamps to
            // 210 and turns upward. At 190 the bubble turns downward again and picks a new speed.
            if (scrollPlan > 10) {
                scroll = originalY + 10;
                child.setTag(R.string.isUp, isUped);
            } else if (scrollPlan < -10) {
                scroll = originalY - 10;
                setSpd(child);
                child.setTag(R.string.isUp, !isUped);
            }
            child.setY(scroll);
        }
    }

    private void animateOut(final View v) {
        v.animate().alpha(0).scaleX(0.1f).scaleY(0.1f).setDuration(500).setListener(new RemoveViewListener(this, v)).start();
    }

    private void scheduleFrame() {
        // Guards against a second frame loop; only reset clears the flag.
        if (scheduled) {
            return;
        }
        handler.sendEmptyMessage(1);
        scheduled = true;
    }

    private void pauseFrames() {
        paused = true;
        // Setting paused makes DropHandler return on its next message without requeueing.
        handler.removeCallbacksAndMessages(this);
    }

    final void setDatas(List<WaterItem> list) {
        // reset removes old views and messages and sets paused, so paused is cleared here before
        // the loop starts, and the pools are filled before addItems draws from them.
        reset();
        paused = false;
        fillPools();
        addItems(list);
        assignSpeeds();
        scheduleFrame();
    }

    private void setSpd(View child) {
        final int i = random.nextInt(speedRatios.size());
        child.setTag(R.string.speed, speedRatios.get(i));
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the bubble loop; it runs again only after a new setDatas, since reset is what
        // clears scheduled.
        pauseFrames();
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    protected SnapshotImageView createBitmapView(View v) {
        // The label is captured as a bitmap in a separate SnapshotImageView and passed to
        // BibViewHelper.attach with the result of locate for v, so the fly-away can run while the
        // real view shrinks.
        SnapshotImageView flyView = new SnapshotImageView(getContext());
        Bitmap bmp = flyView.captureBitmap(v);
        flyView.setImageBitmap(bmp);
        BibViewHelper.attach(flyView, BibViewHelper.locate(v, true));
        return flyView;
    }

    /**
     * 移除被选中的 bib
     *
     * @return 当前 BIBView是否已经没有bib
     */
    public boolean removeWater(WaterItem item) {
        // Precondition: item.getPosition() must be a valid index in items, which the shifting
        // below keeps true.
        View child = items.get(item.getPosition());
        SnapshotImageView flyView = createBitmapView(child.findViewById(R.id.tv_water));
        Object obj;
        for (int i = 0; i < items.size(); i++) {
            obj = items.get(i).getTag();
            if (obj instanceof WaterItem) {
                WaterItem watertem = (WaterItem) obj;
                // For example, removing position 1 of three shifts the item at 2 down to 1,
                // matching its index after the remove.
                if (watertem.getPosition() > item.getPosition()) {
                    watertem.setPosition(watertem.getPosition() - 1);
                }
            }
        }
        items.remove(child);
        child.setTag(R.string.original_y, child.getY());
        animateOut(child);
        fadeOutAndRemove(flyView);
        // The view stays a child until RemoveViewListener removes it when the shrink ends.
        return items.size() == 0;
    }

    public void setOnBIBClickListener(OnBibClickListener listener) {
        this.clickListener = listener;
    }

    public void setWaters(List<WaterItem> waters) {
        if (waters == null || waters.isEmpty()) {
            return;
        }
        // Posted, so setDatas runs later from the view's message queue rather than inside this
        // call.
        post(new SetDatasRunnable(this, waters));
    }

    public interface OnBibClickListener {
        void onBibClick(WaterItem bibItem);
    }
}
