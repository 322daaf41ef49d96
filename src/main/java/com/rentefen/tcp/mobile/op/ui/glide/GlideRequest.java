package com.rentefen.tcp.mobile.op.ui.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Base-class overrides delegating to the typed variants below.
    @Override
    public RequestBuilder<TranscodeType> load(Integer s) {
        return loadInteger(s);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Object o) {
        return loadObject(o);
    }

    @Override
    public RequestBuilder<TranscodeType> load(String s) {
        return loadString(s);
    }

    /**
     * placeholder, override, centerCrop and circleCrop change this request in place and return
     * this. Callers may ignore the result, as BoxingGlideLoader does with override.
     */
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        // If getMutableOptions() already returns a GlideRequestOptions, its typed setter is used
        // directly; otherwise requestOptions is first copied into a new GlideRequestOptions. The
        // result is stored back in requestOptions.
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions
                ? (GlideRequestOptions) getMutableOptions() : new GlideRequestOptions().applyOptions(requestOptions)).placeholderResId(resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> override(int width, int height) {
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions
                ? (GlideRequestOptions) getMutableOptions() : new GlideRequestOptions().applyOptions(requestOptions)).overrideSize(width, height);
        return this;
    }

    public GlideRequest<TranscodeType> centerCrop() {
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions
                ? (GlideRequestOptions) getMutableOptions() : new GlideRequestOptions().applyOptions(requestOptions)).copyWithCenterCrop();
        return this;
    }

    public GlideRequest<TranscodeType> circleCrop() {
        requestOptions = (getMutableOptions() instanceof GlideRequestOptions
                ? (GlideRequestOptions) getMutableOptions() : new GlideRequestOptions().applyOptions(requestOptions)).copyWithCircleCrop();
        return this;
    }


    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    public GlideRequest<TranscodeType> loadInteger(Integer s) {
        return (GlideRequest<TranscodeType>) super.load(s);
    }

    public GlideRequest<TranscodeType> loadObject(Object o) {
        return (GlideRequest<TranscodeType>) super.load(o);
    }

    public GlideRequest<TranscodeType> loadString(String s) {
        return (GlideRequest<TranscodeType>) super.load(s);
    }

    @Override
    public GlideRequest<TranscodeType> apply(RequestOptions options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Routed through cloneRequest, so CloneNotSupportedException is never thrown from here.
        return cloneRequest();
    }

    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
