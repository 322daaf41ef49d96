package com.rentefen.tcp.mobile.op.ui.glide;

import android.content.Context;

import com.a.a.e_2;
import com.a.a.k;
import com.a.a.l;

public class GlideRequest<TranscodeType> extends k<TranscodeType> implements Cloneable {

    GlideRequest(e_2 glide, l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Base-class overrides delegating to the typed variants below.
    @Override
    public k a(com.a.a.g.d requestListener) {
        return listener(requestListener);
    }

    @Override
    public k a(com.a.a.g.e options) {
        return apply(options);
    }

    @Override
    public k a(Integer s) {
        return loadInteger(s);
    }

    @Override
    public k a(Object o) {
        return loadObject(o);
    }

    @Override
    public k a(String s) {
        return loadString(s);
    }

    /**
     * placeholder, override, centerCrop and fitCenter change this request in place and return
     * this. Callers may ignore the result, as BoxingGlideLoader does with override.
     */
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        // If a() already returns a GlideRequestOptions, its typed setter is used directly;
        // otherwise b is first copied into a new GlideRequestOptions. The result is stored back in
        // b.
        b = (this.a() instanceof GlideRequestOptions
                ? (GlideRequestOptions) this.a() : new GlideRequestOptions().applyOptions(b)).placeholderResId(resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> override(int width, int height) {
        b = (this.a() instanceof GlideRequestOptions
                ? (GlideRequestOptions) this.a() : new GlideRequestOptions().applyOptions(b)).overrideSize(width, height);
        return this;
    }

    public GlideRequest<TranscodeType> centerCrop() {
        b = (this.a() instanceof GlideRequestOptions
                ? (GlideRequestOptions) this.a() : new GlideRequestOptions().applyOptions(b)).copyWithCenterCrop();
        return this;
    }

    public GlideRequest<TranscodeType> fitCenter() {
        b = (this.a() instanceof GlideRequestOptions
                ? (GlideRequestOptions) this.a() : new GlideRequestOptions().applyOptions(b)).copyWithCircleCrop();
        return this;
    }


    public GlideRequest<TranscodeType> listener(com.a.a.g.d<TranscodeType> listener) {
        // Calls super.a, not this.a, because this.a is overridden to come back here and would
        // recurse without end.
        return (GlideRequest<TranscodeType>) super.a(listener);
    }

    public GlideRequest<TranscodeType> loadInteger(Integer s) {
        return (GlideRequest<TranscodeType>) super.a(s);
    }

    public GlideRequest<TranscodeType> loadObject(Object o) {
        return (GlideRequest<TranscodeType>) super.a(o);
    }

    public GlideRequest<TranscodeType> loadString(String s) {
        return (GlideRequest<TranscodeType>) super.a(s);
    }

    public GlideRequest<TranscodeType> apply(com.a.a.g.e options) {
        return (GlideRequest<TranscodeType>) super.a(options);
    }

    @Override
    public k b() {
        return cloneRequest();
    }

    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest<TranscodeType>) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns cloneRequest's result, so CloneNotSupportedException is never thrown from here.
        return cloneRequest();
    }
}
