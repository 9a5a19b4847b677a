package lannevo.com.bivip.share.views.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.f.e;
import com.bumptech.glide.i;
import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.d.a.k;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.h;
import com.bumptech.glide.load.m;

/**
 * Request options whose chained calls keep returning this type.
 */
@SuppressWarnings({"unused", "deprecation"})
public final class GlideRequestOptions extends e implements Cloneable {
    // Every method casts what the base method returns, so the base must hand back a
    // GlideRequestOptions, or the call throws ClassCastException.
    public final GlideRequestOptions sizeMultiplier(float value) {
        return (GlideRequestOptions) super.a(value);
    }

    // This and sizeMultiplier reach different overloads of a, picked only by argument type.
    // Changing a parameter type here silently routes the call to another option.
    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    public final GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    public final GlideRequestOptions diskCacheStrategy(k strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    public final GlideRequestOptions priority(i priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    // The int overload of a takes a resource id. override uses the two-int overload.
    public final GlideRequestOptions placeholder(int id) {
        return (GlideRequestOptions) super.a(id);
    }

    public final GlideRequestOptions signature(g key) {
        return (GlideRequestOptions) super.b(key);
    }

    public final GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    // Merges the given options into this one. GlideRequest and GlideRequests use this on a fresh
    // instance to lift any base options object into this type.
    public final GlideRequestOptions apply(e options) {
        return (GlideRequestOptions) super.a(options);
    }

    public final <T> GlideRequestOptions set(h<T> option, T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    public final GlideRequestOptions transform(m<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    // Goes through the base copy method rather than Object.clone(), so the copy keeps the base
    // class's own state.
    @SuppressWarnings({"MethodDoesntCallSuperMethod", "CheckResult"})
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.a();
    }

    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.d();
    }

    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.g();
    }

    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.e();
    }

    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.f();
    }

    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.h();
    }

    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.i();
    }

    public final GlideRequestOptions downsample(l strategy) {
        return (GlideRequestOptions) super.b(strategy);
    }

    // decode is a separate method from set, so it does not go through the generic set method.
    public final GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.b(resourceClass);
    }
}
