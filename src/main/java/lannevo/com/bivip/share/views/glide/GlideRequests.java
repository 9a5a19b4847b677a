package lannevo.com.bivip.share.views.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.c.i;
import com.bumptech.glide.c.o;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f.e;
import com.bumptech.glide.k;
import com.bumptech.glide.m;

/**
 * Request manager that hands out {@link GlideRequest} builders and keeps its options as
 * {@link GlideRequestOptions}.
 */
public class GlideRequests extends m {
    public GlideRequests(e_2 glide, i lifecycle,
                  o treeNode,
                  Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The casts here and in load hold only while a(Class) returns a GlideRequest.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Bitmap> f() {
        return (GlideRequest<Bitmap>) super.f();
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Drawable> g() {
        return (GlideRequest<Drawable>) super.g();
    }

    /**
     * Wraps any plain options object, so later instanceof checks in GlideRequest find a
     * GlideRequestOptions and change it in place. An instance that is already one passes through
     * unchanged.
     */
    @Override
    protected void a(e toSet) {
        if (!(toSet instanceof GlideRequestOptions)) {
            toSet = new GlideRequestOptions().apply(toSet);
        }
        super.a(toSet);
    }

    // All builders created by the base request manager are routed through here
    @Override
    public k a(Class resourceClass) {
        return as(resourceClass);
    }

    /**
     * Each call returns a new builder owned by this manager. Callers should not share one across
     * loads.
     */
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.a(string);
    }

    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.a(uri);
    }

    @SuppressWarnings("CheckResult")
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.a(model);
    }
}
