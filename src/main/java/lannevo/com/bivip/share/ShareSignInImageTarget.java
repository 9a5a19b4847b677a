/*
 * Glide target for the sign-in background: on success it shows the loaded drawable, on failure the
 * bundled fallback, and in both cases it then starts the sign-in animation only when
 * UserSession.getGender() returns 0.
 */
package lannevo.com.bivip.share;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;

/**
 * Shows the loaded image as the sign-in background. onLoadFailed falls back to bg_sign_shared.
 */
class ShareSignInImageTarget extends SimpleTarget<Drawable> {

    final ShareSignInActivity activity;

    ShareSignInImageTarget(ShareSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        activity.imgBg.setImageDrawable(resource);
        // The same gender check sits in both callbacks, so the animation begins after the
        // background is set whether or not loading succeeded.
        if (UserSession.getGender() == 0) {
            activity.startSignAnim();
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        activity.imgBg.setImageResource(R.drawable.bg_sign_shared);
        if (UserSession.getGender() == 0) {
            activity.startSignAnim();
        }
    }
}
