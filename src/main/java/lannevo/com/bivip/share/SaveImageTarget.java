/*
 * Glide target in the long-press save flow. When the bitmap is ready it hides loading and asks the
 * activity for storage write permission with request code 1, passing the bitmap on in a
 * LongPressImageSaveCallback. When loading fails it hides loading and shows the failure toast.
 */
package lannevo.com.bivip.share;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lannevo.com.bivip.utils.ToastUtils;

class SaveImageTarget extends SimpleTarget<Bitmap> {
    final LongPressImageSaveClickListener clickListener;

    SaveImageTarget(LongPressImageSaveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        clickListener.activity.hideLoading();
        // The bitmap is saved only after write permission is granted, in LongPressImageSaveCallback.
        clickListener.activity.requestPermissions2(new LongPressImageSaveCallback(this, bitmap), 1,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Loading is hidden on both outcomes, so the indicator shown by the click listener does
        // not stay on screen after a failed load.
        clickListener.activity.hideLoading();
        ToastUtils.showToast("保存失败！");
    }
}
