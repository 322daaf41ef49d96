/*
 * Uploads files to Alibaba Cloud OSS and builds addresses for stored objects, using one of two
 * token and client pairs picked by an isPrivate flag: private work uses the hangzhou fields and
 * public work uses the beijing fields. getInstance creates the one shared instance and asks the
 * API for STS credentials. fetchToken subscribes without waiting, and the matching init method
 * fills in the token, credential provider and client when the response arrives. uploadObject and
 * getPresignedUrl read those fields directly, so callers must let that response land first. The
 * op.oss.endpoint system property, when set, replaces the endpoint of both clients.
 */
package com.rentefen.tcp.mobile.op.common;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.rentefen.tcp.mobile.op.common.util.DateFormatUtil;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.net.response.OssTokenEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OssUploader {

    /**
     * Created lazily by the first getInstance call, whose isPrivate flag decides which credentials
     * are requested first.
     */
    private static OssUploader instance;

    /**
     * These six fields stay null until the matching fetch delivers a response, and each init
     * method sets its own three together.
     */
    OssTokenEntity hangzhouToken;
    OssTokenEntity beijingToken;
    OSSCredentialProvider hangzhouCredentials;
    OSSCredentialProvider beijingCredentials;
    OSSClient hangzhouClient;
    OSSClient beijingClient;

    Map<String, OSSAsyncTask> pendingTasks = new HashMap<>();

    /**
     * Only one fetch starts here, for the flagged side; the other side's fields stay null until
     * getInstance is called with the opposite flag.
     */
    private OssUploader(Context context, boolean isPrivate) {
        fetchToken(context, isPrivate);
    }

    public static OssUploader getInstance(Context context) {
        return getInstance(context, false);
    }

    public static OssUploader getInstance(Context context, boolean isPrivate) {
        // Fetches again whenever the requested region's client is still null, including while an
        // earlier fetch is still in flight, or once its token has expired.
        if (instance == null) {
            instance = new OssUploader(context, isPrivate);
        } else {
            if (isPrivate && (instance.hangzhouClient == null || expired(instance.hangzhouToken))) {
                instance.fetchToken(context, true);
            } else if (!isPrivate && (instance.beijingClient == null || expired(instance.beijingToken))) {
                instance.fetchToken(context, false);
            }
        }
        return instance;
    }

    private static boolean expired(OssTokenEntity token) {
        // The expiration is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds, and a value equal to the current time already counts as expired.
        return token.getCredentials().getExpiration() <= System.currentTimeMillis();
    }

    public static String generateObjectKey(String path) {
        // "photo.png" gives ".png". A file name with no dot, or whose last dot is its first
        // character, keeps ".jpg".
        int index = path.lastIndexOf(".");
        String ext = ".jpg";
        // Requiring the dot to come after the last slash keeps directory dots out: for
        // "a/b.c/file" the dot is at 3 and the slash at 5, 3 > 6 fails, so the key ends in ".jpg".
        if (index > path.lastIndexOf("/") + 1) {
            ext = path.substring(index);
        }
        String time = DateFormatUtil.formatDate(new Date(), "yyyyMMddHHmmssSSS");
        // Math.random() * 900000 floors to 0..899999, and adding 100000 gives 100000..999999, so
        // the key is always 17 time digits, six random digits, then the extension.
        int random = (int) Math.floor(Math.random() * 900000.0) + 100000;
        return time + random + ext;
    }

    private void initBeijingClient(Context context, BaseEntity<OssTokenEntity> entity) throws Exception {
        beijingToken = entity.getRow();
        OssTokenEntity.Credentials credentials = beijingToken.getCredentials();
        beijingCredentials = new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(), credentials.getAccessKeySecret(), credentials.getSecurityToken());
        // The application context ties the client to the app rather than to whatever context the
        // caller passed.
        beijingClient = new OSSClient(context.getApplicationContext(), System.getProperty("op.oss.endpoint", "https://oss-cn-beijing.aliyuncs.com"), beijingCredentials);
    }

    private void initHangzhouClient(Context context, BaseEntity<OssTokenEntity> result) throws Exception {
        hangzhouToken = result.getRow();
        OssTokenEntity.Credentials credentials = hangzhouToken.getCredentials();
        hangzhouCredentials = new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(), credentials.getAccessKeySecret(), credentials.getSecurityToken());
        hangzhouClient = new OSSClient(context.getApplicationContext(), System.getProperty("op.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), hangzhouCredentials);
    }

    private void fetchToken(Context context, boolean isPrivate) {
        Observable<BaseEntity<OssTokenEntity>> observable;
        Consumer<BaseEntity<OssTokenEntity>> consumer;
        if (isPrivate) {
            observable = ApiClient.getApi().getOssPrivateToken();
            // io.reactivex Consumer.accept may throw Exception, which is why the init methods can
            // declare throws Exception.
            consumer = result -> initHangzhouClient(context, result);
        } else {
            observable = ApiClient.getApi().getOssToken();
            consumer = result -> initBeijingClient(context, result);
        }
        // Only an onNext consumer is subscribed, so fetchToken returns at once and the fields
        // change later, when the response is delivered.
        observable.compose(RxTransformers.withErrorHandling(null))
                .compose(RxTransformers.schedulers())
                .subscribe(consumer);
    }

    public PutObjectResult uploadObject(String objectKey, String filePath) {
        return uploadObject(objectKey, filePath, false);
    }

    public PutObjectResult uploadObject(String objectKey, String filePath, boolean isPrivate) {
        // The bucket comes from the same token the flag selects, so a private upload goes to the
        // private token's bucket.
        OssTokenEntity token = isPrivate ? hangzhouToken : beijingToken;
        PutObjectRequest put = new PutObjectRequest(token.getBucket(), objectKey, filePath);
        ObjectMetadata metadata = new ObjectMetadata();
        // Every upload is tagged image/jpeg.
        metadata.setContentType("image/jpeg");
        put.setMetadata(metadata);
        try {
            OSSClient client = isPrivate ? hangzhouClient : beijingClient;
            // putObject is the SDK's blocking call, so the calling thread waits until the upload
            // finishes or fails.
            PutObjectResult res = client.putObject(put);

            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", res.getETag());
            Log.d("RequestId", res.getRequestId());
            return res;
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
        // Either exception leads here, so callers must treat null as a failed upload.
        return null;
    }

    public String getPresignedUrl(String objectKey, boolean isPrivate) {
        // Uses the same region selection as uploadObject. A private object gets an address signed
        // for an hour; on ClientException callers get null.
        OSSClient client = isPrivate ? hangzhouClient : beijingClient;
        OssTokenEntity token = isPrivate ? hangzhouToken : beijingToken;
        if (isPrivate) {
            try {
                return client.presignConstrainedObjectURL(token.getBucket(), objectKey, 3600);
            } catch (ClientException e) {
                e.printStackTrace();
                return null;
            }
        }
        // Public objects get an unsigned address built from the bucket and key, so no expiry
        // applies.
        return client.presignPublicObjectURL(token.getBucket(), objectKey);
    }

    public String getPresignedUrl(String objectKey) {
        return getPresignedUrl(objectKey, false);
    }
}
