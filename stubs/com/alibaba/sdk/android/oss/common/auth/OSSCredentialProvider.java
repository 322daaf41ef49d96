// Stand-in for the Aliyun OSS Android SDK's OSSCredentialProvider (com.alibaba.sdk.android.oss.common.auth), not served: where OSSClient gets the credentials it signs with.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

public interface OSSCredentialProvider {
    OSSFederationToken getFederationToken() throws ClientException;
}
