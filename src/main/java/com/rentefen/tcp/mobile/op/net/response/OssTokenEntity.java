/*
 * Response holder for object-store upload access. getBucket names the bucket, and getCredentials
 * returns the nested Credentials with the key id, secret, security token and expiry. There are no
 * setters or constructor arguments, so callers can only read the values. getCredentials returns
 * null when the response carried none.
 */
package com.rentefen.tcp.mobile.op.net.response;

/**
 * OSS STS token: the bucket to upload to and the temporary credentials for it.
 */
public class OssTokenEntity {
    private String bucket;
    private Credentials credentials;

    public String getBucket() {
        return bucket;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public static class Credentials {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /** When the credentials stop working, in milliseconds since the epoch. */
        private long expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public long getExpiration() {
            return expiration;
        }
    }
}
