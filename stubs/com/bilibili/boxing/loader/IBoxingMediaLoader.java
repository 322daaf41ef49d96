// Stand-in for Boxing's IBoxingMediaLoader (com.bilibili.boxing.loader), not served: the app's image loader that the picker draws its images with.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
