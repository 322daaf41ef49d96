package com.rentefen.tcp.mobile.op.ui.glide;

import android.graphics.Bitmap;

import com.a.a.c.d.a.k;
import com.a.a.c.h;
import com.a.a.c.i;
import com.a.a.c.m;
import com.a.a.g.e;
import com.a.a.i_2;

/**
 * Overrides each base method to return GlideRequestOptions, so chained calls keep this type. Every
 * cast succeeds only while the base method returns an instance of this class; otherwise it throws
 * ClassCastException.
 */
public final class GlideRequestOptions extends e implements Cloneable {

    public final GlideRequestOptions copyOptions() {
        return (GlideRequestOptions) super.a();
    }

    public final GlideRequestOptions copyWithoutAnimation() {
        return (GlideRequestOptions) super.d();
    }

    public final GlideRequestOptions copyWithCenterCrop() {
        return (GlideRequestOptions) super.e();
    }

    public final GlideRequestOptions copyWithCenterInside() {
        return (GlideRequestOptions) super.f();
    }

    public final GlideRequestOptions copyWithFitCenter() {
        return (GlideRequestOptions) super.g();
    }

    public final GlideRequestOptions copyWithCircleCrop() {
        return (GlideRequestOptions) super.h();
    }

    public final GlideRequestOptions copyWithNoTransform() {
        return (GlideRequestOptions) super.i();
    }

    public final GlideRequestOptions copyWithNoAnimation() {
        return (GlideRequestOptions) super.j();
    }

    // Base-class overrides delegating to the typed variants below.
    @Override
    public e a() {
        return copyOptions();
    }

    @Override
    public e a(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    public e a(int resourceId) {
        return placeholderResId(resourceId);
    }

    @Override
    public e a(int width, int height) {
        return overrideSize(width, height);
    }

    @Override
    public e a(k downsampleStrategy) {
        return downsample(downsampleStrategy);
    }

    @Override
    public e a(i key, Object value) {
        // Raw types here let any key and value pair through. Only the generic setOption checks
        // that the value matches the key's type, and only at compile time.
        return setOption(key, value);
    }

    @Override
    public e a(m transforms) {
        return transformBitmap(transforms);
    }

    @Override
    public e a(e operations) {
        return applyOptions(operations);
    }

    @Override
    public e a(i_2 signature) {
        return signatureKey(signature);
    }

    @Override
    public e a(boolean toUseAnimationPool) {
        return useAnimationPool(toUseAnimationPool);
    }

    @Override
    public e b(com.a.a.c.b.i strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public e b(h format) {
        return decodeFormat(format);
    }

    @Override
    public e b(Class resourceClass) {
        return resourceClass(resourceClass);
    }

    @Override
    public e b(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * Typed variants must call super, not the matching override. Otherwise each call would loop
     * back through the override until the stack overflows.
     */
    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    public final GlideRequestOptions placeholderResId(int resourceId) {
        return (GlideRequestOptions) super.a(resourceId);
    }

    public final GlideRequestOptions overrideSize(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    public final GlideRequestOptions downsample(k downsampleStrategy) {
        return (GlideRequestOptions) super.a(downsampleStrategy);
    }



    public final <T> GlideRequestOptions setOption(i<T> key, T value) {
        return (GlideRequestOptions) super.a(key, value);
    }

    public final GlideRequestOptions transformBitmap(m<Bitmap> transforms) {
        return (GlideRequestOptions) super.a(transforms);
    }

    public final GlideRequestOptions applyOptions(e operations) {
        return (GlideRequestOptions) super.a(operations);
    }

    public final GlideRequestOptions signatureKey(i_2 signature) {
        return (GlideRequestOptions) super.a(signature);
    }

    public final GlideRequestOptions diskCacheStrategy(com.a.a.c.b.i strategy) {
        return (GlideRequestOptions) super.b(strategy);
    }

    public final GlideRequestOptions decodeFormat(h format) {
        return (GlideRequestOptions) super.b(format);
    }

    public final GlideRequestOptions resourceClass(Class<?> resourceClass) {
        return (GlideRequestOptions) super.b(resourceClass);
    }


    public final GlideRequestOptions useAnimationPool(boolean toUseAnimationPool) {
        return (GlideRequestOptions) super.a(toUseAnimationPool);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Routed through copyOptions, so Object.clone is never reached and
        // CloneNotSupportedException is never thrown from here.
        return copyOptions();
    }

    @Override
    public e d() {
        return copyWithoutAnimation();
    }

    public final GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequestOptions) super.b(onlyRetrieveFromCache);
    }

    @Override
    public e e() {
        return copyWithCenterCrop();
    }

    @Override
    public e f() {
        return copyWithCenterInside();
    }

    @Override
    public e g() {
        return copyWithFitCenter();
    }

    @Override
    public e h() {
        return copyWithCircleCrop();
    }

    @Override
    public e i() {
        return copyWithNoTransform();
    }

    @Override
    public e j() {
        return copyWithNoAnimation();
    }
}
