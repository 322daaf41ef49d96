// Stand-in for the Aliyun OSS Android SDK's ClientException (com.alibaba.sdk.android.oss), not served: a request that failed on this side (file, network).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
