// Stand-in for the Aliyun OSS Android SDK's OSSFederationToken (com.alibaba.sdk.android.oss.common.auth), not served: a temporary (STS) key pair and its token.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {
    private final String tempAK;
    private final String tempSK;
    private final String securityToken;

    /**
     * Unlike the SDK's token, this one keeps no expiration time.
     */
    public OSSFederationToken(String tempAK, String tempSK, String securityToken) {
        this.tempAK = tempAK;
        this.tempSK = tempSK;
        this.securityToken = securityToken;
    }

    public String getTempAK() {
        return tempAK;
    }

    public String getTempSK() {
        return tempSK;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
