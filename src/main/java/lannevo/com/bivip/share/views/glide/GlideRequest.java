package lannevo.com.bivip.share.views.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f.e;
import com.bumptech.glide.k;
import com.bumptech.glide.load.b.l;
import com.bumptech.glide.m;

/**
 * The request builder that will be used to build a request to load a resource of type
 * {@code TranscodeType}.
 *
 * @param <TranscodeType> The type of resource that will be delivered.
 */
public class GlideRequest<TranscodeType> extends k<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package builds one directly. GlideRequests.as is the
     * path shown.
     */
    GlideRequest(e_2 glide,
                 m requestManager,
                 Class<TranscodeType> transcodeClass,
                 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequest<TranscodeType> apply(e requestOptions) {
        return (GlideRequest<TranscodeType>) super.a(requestOptions);
    }

    public GlideRequest<TranscodeType> thumbnail(
            k<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.a(thumbnailRequest);
    }

    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.a(string);
    }

    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.a(uri);
    }

    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.b();
    }

    /**
     * If a() already returns a GlideRequestOptions, it is changed in place. Otherwise field b is
     * copied into a new GlideRequestOptions through apply, so the typed setter is available. The
     * result then replaces b.
     */
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        b =
                (a() instanceof GlideRequestOptions
                        ? (GlideRequestOptions) a() :
                        new GlideRequestOptions().apply(b)).placeholder(resourceId);
        return this;
    }

    /**
     * Same pattern as placeholder. Anything stored in b that is not a GlideRequestOptions is first
     * copied into one.
     */
    public GlideRequest<TranscodeType> downsample(l strategy) {
        b =
                (a() instanceof GlideRequestOptions
                        ? (GlideRequestOptions) a() :
                        new GlideRequestOptions().apply(b)).downsample(strategy);
        return this;
    }

    /**
     * Takes the load package's m, not the request manager m imported above, hence the full name.
     */
    public GlideRequest<TranscodeType> transform(
            com.bumptech.glide.load.m<Bitmap> transformation) {
        b =
                (a() instanceof GlideRequestOptions
                        ? (GlideRequestOptions) a() :
                        new GlideRequestOptions().apply(b)).transform(transformation);
        return this;
    }

    /**
     * Same pattern as placeholder. The instanceof check keeps this from stacking a new wrapper on
     * each call.
     */
    public GlideRequest<TranscodeType> fitCenter() {
        b =
                (a() instanceof GlideRequestOptions
                        ? (GlideRequestOptions) a() :
                        new GlideRequestOptions().apply(b)).fitCenter();
        return this;
    }
}
