package lannevo.com.bivip.share.views.glide;

import android.content.Context;
import android.support.v4.app.p;

import com.bumptech.glide.e_2;

/**
 * Entry point that returns the app's {@link GlideRequests} request manager.
 */
public final class GlideApp {
    /**
     * Both casts assume the returned object is a GlideRequests; any other type throws
     * ClassCastException at the call site.
     */
    public static GlideRequests with(p activity) {
        return (GlideRequests) e_2.a(activity);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) e_2.b(context);
    }

}
