// Stand-in for the Aliyun OSS Android SDK's OSSAsyncTask (com.alibaba.sdk.android.oss.internal), not served: the app only names the type (its uploads are synchronous).
package com.alibaba.sdk.android.oss.internal;

/**
 * Empty here, unlike the SDK's task, which can be cancelled or awaited.
 */
public class OSSAsyncTask {
}
