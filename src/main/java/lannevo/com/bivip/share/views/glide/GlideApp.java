package lannevo.com.bivip.share.views.glide;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry point that returns the app's {@link GlideRequests} request manager.
 */
public final class GlideApp {
    /**
     * Both casts hold because GeneratedAppGlideModuleImpl's request manager factory builds
     * GlideRequests.
     */
    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

}
