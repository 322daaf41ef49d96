package com.rentefen.tcp.mobile.op.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Base-class overrides delegating to the typed variants below.
    @Override
    public RequestBuilder as(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resId) {
        return loadDrawableId(resId);
    }

    @Override
    public GlideRequest<Drawable> load(String path) {
        return loadDrawablePath(path);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options that are not already GlideRequestOptions are wrapped through applyOptions, so
        // what reaches super.setRequestOptions is always a GlideRequestOptions.
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().applyOptions(toSet));
        }
    }

    public GlideRequest<Drawable> loadDrawableId(Integer resId){
        return (GlideRequest<Drawable>) super.load(resId);
    }

    public GlideRequest<Drawable> loadDrawablePath(String path){
        // The cast needs the base to return a GlideRequest; as(Class) is overridden here to build
        // one through asType.
        return (GlideRequest<Drawable>) super.load(path);
    }

    public <ResourceType> GlideRequest<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable(){
        return (GlideRequest<Drawable>) super.asDrawable();
    }
}
