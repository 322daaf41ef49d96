// Stand-in for the Aliyun OSS Android SDK's OSSResult (com.alibaba.sdk.android.oss.model), not served: what every answer of the object store carries.
package com.alibaba.sdk.android.oss.model;

/**
 * Carries only the request id, unlike the SDK's result.
 */
public class OSSResult {
    private final String requestId;

    public OSSResult(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
