/*
 * Loads images into an ImageView through GlideApp in plain, 5 dp rounded-corner or circle-cropped
 * form. Every public method funnels into loadInternal. That method falls back to a drawable for a
 * missing url, skips finishing activities and picks one of three RequestOptions objects that are
 * built on first use and then shared. Rounded and circle loads also request a thumbnail of the
 * same url with the same transformation, and all loads cache on disk and show a placeholder.
 */
package lannevo.com.bivip.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.glide.GlideApp;
import lannevo.com.bivip.share.views.glide.GlideRequest;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 使用Glide加载图片的工具类
 */
public class GlideUtils {

    /**
     * Created lazily for each mode and then reused by every later call in that mode.
     */
    private static RequestOptions circleOptions, defaultOptions, roundedOptions;

    public static void load(ImageView imageView, Object url, int defaultDrawableId) {
        loadInternal(imageView, url, defaultDrawableId, false, false);
    }

    /**
     * Passing 0 makes both the empty-url fallback and the placeholder use R.drawable.blank.
     */
    public static void load(ImageView imageView, String url) {
        loadInternal(imageView, url, 0, false, false);
    }

    public static void loadRounded(ImageView imageView, Object url, int defaultDrawableId) {
        loadInternal(imageView, url, defaultDrawableId, true, false);
    }

    public static void loadRounded(ImageView imageView, String url) {
        loadInternal(imageView, url, 0, true, false);
    }

    public static void loadCircle(ImageView imageView, Object url, int defaultDrawableId) {
        loadInternal(imageView, url, defaultDrawableId, false, true);
    }

    /**
     * If both flags were true, modeRounded wins because it is tested first.
     */
    private static void loadInternal(ImageView imageView, Object url, int defaultDrawableId, boolean modeRounded, boolean modeCircle) {

        if (imageView == null) {
            LogUtils.debugTagged("GlideUtils", "GlideUtils -> load -> imageView is null");
            return;
        }

        // 如果图片Url为空
        if (url == null || "".equals(url)) {
            imageView.setImageResource(defaultDrawableId != 0 ? defaultDrawableId : R.drawable.blank);
            return;
        }

        Context context = imageView.getContext();
        // A finishing Activity gets no request, and the ImageView keeps what it already shows.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }

        GlideRequest<Drawable> thumbnail = null;
        RequestOptions requestOptions;
        if (modeRounded) {
            if (roundedOptions == null) {
                roundedOptions = new RequestOptions().transform(
                        new RoundedCornersTransformation(DisplayUtils.dpToPx(5.0F), 0));
            }
            requestOptions = roundedOptions;
            // The thumbnail uses the same url and transformation, so it already has the shape of
            // the full image.
            thumbnail = GlideApp.with(context).load(url)
                    .transform(new RoundedCornersTransformation(DisplayUtils.dpToPx(5.0F), 0));
        } else if (modeCircle) {
            if (circleOptions == null) {
                circleOptions = new RequestOptions().transform(new CircleCrop());
            }
            requestOptions = circleOptions;
            thumbnail = GlideApp.with(context).load(url)
                    .transform(new CircleCrop());
        } else {
            if (defaultOptions == null) {
                defaultOptions = new RequestOptions();
            }
            requestOptions = defaultOptions;
        }

        GlideRequest<Drawable> builder;
        // Only rounded and circle modes set thumbnail, so plain mode takes the second chain; both
        // use DiskCacheStrategy.ALL and the same placeholder rule.
        if (thumbnail != null) {
            builder = GlideApp.with(context)
                    .load(url)
                    .thumbnail(thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(requestOptions)
                    .fitCenter()
                    .placeholder(defaultDrawableId == 0 ? R.drawable.blank : defaultDrawableId);
        } else {
            builder = GlideApp.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultDrawableId == 0 ? R.drawable.blank : defaultDrawableId)
                    .apply(requestOptions)
                    .fitCenter();
        }
        builder.into(imageView);
    }
}
