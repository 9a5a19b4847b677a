/*
 * Glide target that shows a loaded share bitmap in an ImageView. It shrinks the view for small
 * images and falls back to the bundled share_invite_bg drawable when loading fails.
 */
package lannevo.com.bivip.share;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lannevo.com.bivip.R;
import lannevo.com.bivip.utils.DisplayUtils;

class ShareImageTarget extends SimpleTarget<Bitmap> {
    final ShareActivity activity;
    final ImageView imageView;

    ShareImageTarget(ShareActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Drawable drawable = new BitmapDrawable(activity.getResources(), resource);
        // An image narrower than 738 or shorter than 1314 intrinsic pixels gets a fixed box. For
        // example, a 700 by 1400 image is resized, while a 738 by 1314 one keeps the view's
        // existing layout size.
        if (drawable.getIntrinsicWidth() < 738 || drawable.getIntrinsicHeight() < 1314) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // 246 by 438 dp is 738 by 1314 divided by three, so the box keeps the same ratio as
            // the size threshold.
            layoutParams.width = DisplayUtils.dpToPx(246.0F);
            layoutParams.height = DisplayUtils.dpToPx(438.0F);
            imageView.setLayoutParams(layoutParams);
        }
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        imageView.setImageResource(R.drawable.share_invite_bg);
    }
}
