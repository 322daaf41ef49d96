// Stand-in for the Aliyun OSS Android SDK's PutObjectResult (com.alibaba.sdk.android.oss.model), not served: the answer to a stored object.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult extends OSSResult {
    private final String eTag;

    public PutObjectResult(String requestId, String eTag) {
        super(requestId);
        this.eTag = eTag;
    }

    public String getETag() {
        return eTag;
    }
}
