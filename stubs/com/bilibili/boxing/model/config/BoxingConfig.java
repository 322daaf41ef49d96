// Stand-in for Boxing's BoxingConfig (com.bilibili.boxing.model.config), not served: what the picker offers.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {
    public enum Mode {
        SINGLE_IMG
    }

    private int cameraRes;

    /** Only single-image picking is offered, so the mode is not kept. */
    public BoxingConfig(Mode mode) {
    }

    /** Offers a camera tile with this drawable ahead of the images. */
    public BoxingConfig needCamera(int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    public boolean isNeedCamera() {
        // Here needCamera(0) gives no camera tile, though in the library any needCamera call turns
        // the tile on.
        return cameraRes != 0;
    }

    public int getCameraRes() {
        return cameraRes;
    }
}
