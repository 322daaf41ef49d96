package com.rentefen.tcp.mobile.op.ui.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a.a.c.b.p;
import com.a.a.g.a.h;
import com.a.a.g.d;
import com.bilibili.a.a.a_2;
import com.bilibili.a.a.c_2;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.ui.glide.GlideHelper;
import com.rentefen.tcp.mobile.op.ui.glide.GlideRequest;

public class BoxingGlideLoader implements c_2 {

    @Override
    public void a(ImageView imageView, String path, int width, int height) {
        String filePath = "file://" + path;
        try {
            // Unlike the callback variant, width and height go to override even when they are 0 or
            // negative.
            GlideHelper.with(imageView.getContext()).loadDrawablePath(filePath)
                    .placeholder(R.drawable.ic_boxing_broken_image)
                    .centerCrop()
                    .override(width, height)
                    .a(imageView);
        } catch (IllegalArgumentException e) {
            // A failure to start the load is only printed, so the caller gets no signal.
            e.printStackTrace();
        }
    }

    @Override
    public void a(final ImageView imageView, String path, int width, int height, final a_2 callback) {
        String filePath = "file://" + path;
        GlideRequest<Bitmap> request = GlideHelper.with(imageView.getContext()).asBitmap().loadString(filePath);
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        request.listener(new d<Bitmap>() {
            @Override
            public boolean a(p e, Object model, h<Bitmap> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.a(e);
                    return true;
                }
                return false;
            }

            @Override
            public boolean a(Bitmap resource, Object model, h<Bitmap> target, com.a.a.c.a_2 dataSource, boolean isFirstResource) {
                if (resource == null || callback == null) {
                    return false;
                }

                // The bitmap is set here by hand before callback.a(), so the view already shows it
                // when the callback runs.
                imageView.setImageBitmap(resource);
                callback.a();
                return true;
            }
        }).a(imageView);
    }
}
