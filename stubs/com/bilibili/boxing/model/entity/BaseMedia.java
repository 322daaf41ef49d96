// Stand-in for Boxing's BaseMedia (com.bilibili.boxing.model.entity), not served: one picked image file.
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

/**
 * Holds a path only; the library's media type is abstract and Parcelable.
 */
public class BaseMedia implements Serializable {
    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
