/*
 * Extends Glide's RequestOptions so that option chains keep the GlideRequestOptions type. Each
 * base method that returns RequestOptions is overridden to call a typed final method, which calls
 * the base version through super and casts the result back. GlideRequest and GlideRequestManager
 * turn plain options into this class with new GlideRequestOptions().applyOptions(...), so the
 * typed setters they chain become reachable.
 */
package com.rentefen.tcp.mobile.op.ui.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * The cast relies on the clone keeping this object's runtime class, so the copy is also a
     * GlideRequestOptions.
     */
    public final GlideRequestOptions copyOptions() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * Each copyWith method calls the base transformation through super, never through this, so the
     * matching override further down does not route back into it.
     */
    public final GlideRequestOptions copyWithOptionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    public final GlideRequestOptions copyWithCenterCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    public final GlideRequestOptions copyWithCenterInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    public final GlideRequestOptions copyWithFitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    public final GlideRequestOptions copyWithCircleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    public final GlideRequestOptions copyWithNoTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    public final GlideRequestOptions copyWithNoAnimation() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    // Base-class overrides delegating to the typed variants below.
    @Override
    public RequestOptions clone() {
        // The declared return type stays RequestOptions, but the object returned is the
        // GlideRequestOptions built by copyOptions.
        return copyOptions();
    }

    @Override
    public RequestOptions placeholder(int resourceId) {
        // placeholderResId calls super.placeholder, so this override and the typed method do not
        // call each other in a loop.
        return placeholderResId(resourceId);
    }

    @Override
    public RequestOptions override(int width, int height) {
        return overrideSize(width, height);
    }

    @Override
    public RequestOptions set(Option key, Object value) {
        // The raw Option and Object parameters come from the base signature. Passing them to the
        // generic setOption is an unchecked call, so the compiler does not match the value's type
        // to the key.
        return setOption(key, value);
    }

    @Override
    public RequestOptions transform(Transformation<Bitmap> transforms) {
        return transformBitmap(transforms);
    }

    @Override
    public RequestOptions apply(RequestOptions operations) {
        return applyOptions(operations);
    }

    @Override
    public RequestOptions format(DecodeFormat format) {
        return decodeFormat(format);
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        // The raw Class from the base signature is forwarded as Class<?>, which accepts any class.
        return resourceClass(resourceClass);
    }

    @Override
    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Final overrides like this one only narrow the return type to GlideRequestOptions, so
        // callers can keep chaining typed setters without a cast.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public final GlideRequestOptions placeholderResId(int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    public final GlideRequestOptions overrideSize(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public final GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }



    /**
     * The type parameter T ties the value to the key, so setOption(key, value) does not compile
     * when the value does not match the key's type.
     */
    public final <T> GlideRequestOptions setOption(Option<T> key, T value) {
        return (GlideRequestOptions) super.set(key, value);
    }

    public final GlideRequestOptions transformBitmap(Transformation<Bitmap> transforms) {
        return (GlideRequestOptions) super.transform(transforms);
    }

    public final GlideRequestOptions applyOptions(RequestOptions operations) {
        // GlideRequestManager.setRequestOptions uses this to wrap options that arrive as plain
        // RequestOptions. The cast needs the base apply to hand back a GlideRequestOptions, such
        // as this object.
        return (GlideRequestOptions) super.apply(operations);
    }

    @Override
    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    public final GlideRequestOptions decodeFormat(DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    public final GlideRequestOptions resourceClass(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }


    @Override
    public final GlideRequestOptions useAnimationPool(boolean toUseAnimationPool) {
        return (GlideRequestOptions) super.useAnimationPool(toUseAnimationPool);
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return copyWithOptionalCenterCrop();
    }

    @Override
    public final GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public RequestOptions centerCrop() {
        return copyWithCenterCrop();
    }

    @Override
    public RequestOptions centerInside() {
        return copyWithCenterInside();
    }

    @Override
    public RequestOptions fitCenter() {
        return copyWithFitCenter();
    }

    @Override
    public RequestOptions circleCrop() {
        return copyWithCircleCrop();
    }

    @Override
    public RequestOptions dontTransform() {
        return copyWithNoTransform();
    }

    @Override
    public RequestOptions dontAnimate() {
        return copyWithNoAnimation();
    }
}
