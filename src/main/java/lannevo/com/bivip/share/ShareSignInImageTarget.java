package lannevo.com.bivip.share;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.f.b.b;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;

/**
 * Shows the loaded image as the sign-in background. c() falls back to bg_sign_shared.
 */
class ShareSignInImageTarget extends com.bumptech.glide.f.a.f<Drawable> {

    final ShareSignInActivity activity;

    ShareSignInImageTarget(ShareSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Drawable resource, b<? super Drawable> transition) {
        activity.imgBg.setImageDrawable(resource);
        // The sign animation only starts when getGender() is 0.
        if (UserSession.getGender() == 0) {
            activity.startSignAnim();
        }
    }

    @Override
    public void c(Drawable errorDrawable) {
        super.c(errorDrawable);
        // The fallback background follows the same gender-0 rule for the animation.
        activity.imgBg.setImageResource(R.drawable.bg_sign_shared);
        if (UserSession.getGender() == 0) {
            activity.startSignAnim();
        }
    }
}
