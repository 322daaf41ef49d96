package com.rentefen.tcp.mobile.op.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.a.a.d.h;
import com.a.a.d.m;
import com.a.a.e_2;
import com.a.a.k;
import com.a.a.l;

public class GlideRequestManager extends l {

    public GlideRequestManager(e_2 glide, h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Base-class overrides delegating to the typed variants below.
    @Override
    public k a(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public k a(Integer resId) {
        return loadDrawableId(resId);
    }

    @Override
    public k a(String path) {
        return loadDrawablePath(path);
    }

    @Override
    protected void a(com.a.a.g.e toSet) {
        // Options that are not already GlideRequestOptions are wrapped through applyOptions, so
        // what reaches super.a is always a GlideRequestOptions.
        if (toSet instanceof GlideRequestOptions) {
            super.a(toSet);
        } else {
            super.a(new GlideRequestOptions().applyOptions(toSet));
        }
    }

    public GlideRequest<Drawable> loadDrawableId(Integer resId){
        return (GlideRequest<Drawable>) super.a(resId);
    }

    public GlideRequest<Drawable> loadDrawablePath(String path){
        // The cast needs the base to return a GlideRequest; a(Class) is overridden here to build
        // one through asType.
        return (GlideRequest<Drawable>) super.a(path);
    }

    public <ResourceType> GlideRequest<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @Override
    public k f() {
        return asBitmap();
    }

    @Override
    public k g() {
        return asDrawable();
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.f();
    }

    public GlideRequest<Drawable> asDrawable(){
        return (GlideRequest<Drawable>) super.g();
    }
}
