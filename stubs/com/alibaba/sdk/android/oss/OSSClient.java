// Stand-in for the Aliyun OSS Android SDK's OSSClient (com.alibaba.sdk.android.oss), not served: signed HTTP PUTs of files to <endpoint>/<bucket>/<key> with OkHttp.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final OkHttpClient http = new OkHttpClient();

    /**
     * The context argument is ignored in this stub and no client configuration is taken, so
     * timeouts are OkHttp's defaults.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    /** Uploads the request's file; blocks until the object store answers. */
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File file = new File(request.getUploadFilePath());
        if (!file.isFile()) {
            throw new ClientException("No file to upload at " + request.getUploadFilePath(), null);
        }
        String contentType = request.getMetadata() != null && request.getMetadata().getContentType() != null
                ? request.getMetadata().getContentType() : "application/octet-stream";
        OSSFederationToken token = credentialProvider.getFederationToken();
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        // The signed string: verb, Content-MD5 (none), Content-Type, Date, the x-oss- headers, the resource.
        String toSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + "x-oss-security-token:" + token.getSecurityToken() + "\n"
                + "/" + request.getBucketName() + "/" + request.getObjectKey();
        Request put = new Request.Builder()
                .url(objectUrl(request.getBucketName(), request.getObjectKey()))
                .put(RequestBody.create(MediaType.parse(contentType), file))
                .header("Date", date)
                .header("x-oss-security-token", token.getSecurityToken())
                .header("Authorization", "OSS " + token.getTempAK() + ":" + sign(token.getTempSK(), toSign))
                .build();
        // This stub makes one blocking attempt with no retry, unlike the real SDK, whose client
        // configuration retries failed requests by default.
        try (Response response = http.newCall(put).execute()) {
            String requestId = orEmpty(response.header("x-oss-request-id"));
            if (!response.isSuccessful()) {
                String body = response.body() == null ? "" : response.body().string();
                throw new ServiceException(response.code(), tag(body, "Message"), tag(body, "Code"),
                        requestId.isEmpty() ? tag(body, "RequestId") : requestId, tag(body, "HostId"), body);
            }
            return new PutObjectResult(requestId, orEmpty(response.header("ETag")));
        } catch (IOException e) {
            throw new ClientException("Upload to " + endpoint + " failed: " + e.getMessage(), e);
        }
    }

    /** The address of an object readable by anyone. */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return objectUrl(bucketName, objectKey).toString();
    }

    /** A time-limited address of an object in a private bucket, signed with the STS credentials. */
    public String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds) throws ClientException {
        OSSFederationToken token = credentialProvider.getFederationToken();
        String expires = String.valueOf(System.currentTimeMillis() / 1000 + expiredTimeInSeconds);
        // The signed string: verb, Content-MD5 and Content-Type (none), Expires, the resource with its token.
        String toSign = "GET\n\n\n" + expires + "\n/" + bucketName + "/" + objectKey + "?security-token=" + token.getSecurityToken();
        return objectUrl(bucketName, objectKey).newBuilder()
                .addQueryParameter("OSSAccessKeyId", token.getTempAK())
                .addQueryParameter("Expires", expires)
                .addQueryParameter("Signature", sign(token.getTempSK(), toSign))
                .addQueryParameter("security-token", token.getSecurityToken())
                .build().toString();
    }

    private HttpUrl objectUrl(String bucketName, String objectKey) {
        // Builds a path-style address, endpoint/bucket/key, whereas the real SDK normally puts the
        // bucket in the host name, as bucket.endpoint/key, so the two can give different URLs for
        // the same object.
        return HttpUrl.get(endpoint).newBuilder().addPathSegment(bucketName).addPathSegments(objectKey).build();
    }

    private static String sign(String secret, String toSign) throws ClientException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(toSign.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new ClientException("Could not sign the request", e);
        }
    }

    /** The text of an element of the store's XML error answer, or "". */
    private static String tag(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return matcher.find() ? matcher.group(1) : "";
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
