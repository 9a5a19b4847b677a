/*
 * Routes Glide's app-module hooks to MyAppGlideModule and supplies a request manager factory, so
 * each RequestManager Glide builds for this app is a GlideRequests. Options, component
 * registrations and the manifest-parsing answer all come unchanged from the wrapped module.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import lannevo.com.bivip.share.views.glide.GlideRequests;
import lannevo.com.bivip.share.views.glide.MyAppGlideModule;

/**
 * The app's module as Glide looks it up by name (written by hand: no annotation processor runs).
 * It forwards to MyAppGlideModule and makes Glide build GlideRequests, so GlideApp.with(...) can
 * hand them out.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One wrapped module per instance; all three forwarding methods use it, so its settings act as
     * the app module's own.
     */
    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    GeneratedAppGlideModuleImpl() {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * An empty set means no library module that Glide discovers is skipped.
     */
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory per call; it passes all four arguments straight to the GlideRequests
        // constructor, so what Glide returns can be cast to GlideRequests.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                                        Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
