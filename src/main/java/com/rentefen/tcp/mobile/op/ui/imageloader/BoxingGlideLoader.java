/*
 * Adapts the Boxing media loader interface to Glide through GlideHelper. displayThumbnail loads a
 * local file as a center-cropped, resized drawable with a placeholder. displayRaw loads the file
 * as a bitmap and reports the outcome to an optional IBoxingCallback.
 */
package com.rentefen.tcp.mobile.op.ui.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.ui.glide.GlideHelper;
import com.rentefen.tcp.mobile.op.ui.glide.GlideRequest;

public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView imageView, String path, int width, int height) {
        String filePath = "file://" + path;
        // Only IllegalArgumentException is caught and printed; any other exception from the load
        // reaches the caller.
        try {
            GlideHelper.with(imageView.getContext()).loadDrawablePath(filePath)
                    .placeholder(R.drawable.ic_boxing_broken_image)
                    .centerCrop()
                    .override(width, height)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void displayRaw(final ImageView imageView, String path, int width, int height, final IBoxingCallback callback) {
        String filePath = "file://" + path;
        GlideRequest<Bitmap> request = GlideHelper.with(imageView.getContext()).asBitmap().loadString(filePath);
        // When either side is 0 or negative, no size is forced and Glide sizes the bitmap from the
        // target view.
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        request.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onFail(e);
                    // Returning true tells Glide the failure is handled, so the target's own
                    // failure handling is skipped. With no callback, false leaves the failure to
                    // Glide.
                    return true;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (resource == null || callback == null) {
                    // Returning false lets Glide hand the bitmap to the target as usual.
                    return false;
                }

                // The bitmap is set here by hand before callback.onSuccess(), so the view already shows it
                // when the callback runs.
                imageView.setImageBitmap(resource);
                callback.onSuccess();
                // Returning true keeps Glide from setting the resource on the target a second
                // time.
                return true;
            }
        }).into(imageView);
    }
}
