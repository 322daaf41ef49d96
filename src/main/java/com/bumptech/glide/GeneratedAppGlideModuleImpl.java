/*
 * Routes each of Glide's generated-module hooks to one GlideAppModule held for this object's
 * lifetime, so the options, component registration and manifest-parsing answer all come from that
 * instance. No module classes are excluded. Request managers are built through a constructor
 * reference, so every manager Glide creates is a GlideRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.rentefen.tcp.mobile.op.ui.glide.GlideAppModule;
import com.rentefen.tcp.mobile.op.ui.glide.GlideRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor would generate for GlideAppModule. Glide looks this class up
 * by name; its factory makes Glide.with(..) return GlideRequestManager, which GlideHelper casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideAppModule appGlideModule = new GlideAppModule();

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

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
