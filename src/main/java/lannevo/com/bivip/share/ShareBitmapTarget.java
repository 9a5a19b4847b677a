/*
 * Glide target that receives a decoded bitmap for ShareActivity and shows it in the given
 * ImageView, first shrinking the view to a fixed size when the image is small.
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

/**
 * Puts the loaded bitmap into imageView. onLoadFailed shows red_packet_card_bg instead.
 */
class ShareBitmapTarget extends SimpleTarget<Bitmap> {
    final ShareActivity shareActivity;
    final ImageView imageView;

    ShareBitmapTarget(ShareActivity shareActivity, ImageView imageView) {
        this.shareActivity = shareActivity;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Drawable drawable = new BitmapDrawable(shareActivity.getResources(), resource);
        // An intrinsic width under 738 or height under 1314 triggers the fixed size, e.g. a 720 x
        // 1280 image is resized while 1080 x 1920 keeps the layout's own dimensions; either one
        // short side is enough.
        if ((drawable.getIntrinsicWidth() < 738) || (drawable.getIntrinsicHeight() < 1314)) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // 246 x 438 dp is exactly one third of 738 x 1314, so the box keeps the same aspect
            // ratio as the threshold size.
            params.width = DisplayUtils.dpToPx(246);
            params.height = DisplayUtils.dpToPx(438);
            imageView.setLayoutParams(params);
        }
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        imageView.setImageResource(R.drawable.red_packet_card_bg);
    }
}
