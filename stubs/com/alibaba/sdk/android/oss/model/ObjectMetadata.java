// Stand-in for the Aliyun OSS Android SDK's ObjectMetadata (com.alibaba.sdk.android.oss.model), not served: headers stored with an object.
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {
    /**
     * Keeps only the content type; the SDK's metadata holds any header.
     */
    private String contentType;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
