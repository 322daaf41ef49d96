/*
 * Builds the single Retrofit Api used by the app and the OkHttpClient under it, both created
 * lazily through holder classes the first time getApi is called. Every request passes through an
 * interceptor that adds the stored authorization token and headers describing the client, and all
 * calls share one ten-second timeout for connecting, reading and writing. Debug mode switches the
 * default base URL and adds Stetho network inspection.
 */
package com.rentefen.tcp.mobile.op.net;

import io.reactivex.schedulers.Schedulers;

import android.os.Build;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.rentefen.tcp.mobile.op.App;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.common.util.AppVersion;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private static final int CLIENT_TIMEOUT = 10;
    public static final String HOST = "https://service.example/appop/";
    public static final String DEBUG_HOST = "https://staging.example/appop/";

    /**
     * The JVM initializes ApiHolder on this first access and does so only once, even if several
     * threads call at the same time, so every caller shares one proxy and one connection pool.
     */
    public static Api getApi() {
        return ApiHolder.INSTANCE;
    }

    private static final class ApiHolder {

        /**
         * Reading ClientHolder.INSTANCE here triggers that holder's initialization, so the client
         * is always built before Retrofit.
         */
        private static final Api INSTANCE = setupApi(ClientHolder.INSTANCE);

        /**
         * A host given through the property must end with a slash, because Retrofit's builder
         * rejects a base URL whose path does not.
         */
        private static Api setupApi(OkHttpClient client) {
            // The system property op.api.host points the app at another back end (e.g. the local stand-in).
            String host = System.getProperty("op.api.host", App.isDebugMode() ? DEBUG_HOST : HOST);
            // Responses are decoded by Gson, and the io scheduler makes each call subscribe on a
            // background thread, so callers switch threads themselves before touching views.
            return new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(Api.class);
        }

    }

    private static final class ClientHolder {

        private static final OkHttpClient INSTANCE = setUpClient();

    }

    private static OkHttpClient setUpClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // As a network interceptor, Stetho runs after the application interceptor added below and
        // so sees the headers it adds.
        if (App.isDebugMode())
            clientBuilder.addNetworkInterceptor(new StethoInterceptor());
        clientBuilder.addInterceptor(chain -> {
            Request.Builder newRequest = chain.request().newBuilder();
            // A request that already carries Authorization keeps it; otherwise the token is read
            // on every request, so logging in or out takes effect without rebuilding the client,
            // and an empty token sends no header.
            if (TextUtils.isEmpty(chain.request().header("Authorization"))) {
                String authorization = UserManager.getInstance().getAuthorization();
                if (!TextUtils.isEmpty(authorization)) newRequest.header("Authorization", authorization);
            }
            // header() replaces any existing value, so these three always describe this device,
            // e.g. SDK level 28 is sent as the string "28".
            newRequest.header("platform", "Android");
            newRequest.header("systemVersion", Build.VERSION.SDK_INT + "");
            newRequest.header("appVersion", AppVersion.getVersionName());
            return chain.proceed(newRequest.build());
        });
        // Certificate and hostname checks are relaxed only in debug mode
        if (App.isDebugMode()) {
            try {
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {}

                    @Override
                    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {}

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return null;
                    }
                }}, new SecureRandom());
                clientBuilder.sslSocketFactory(sslContext.getSocketFactory());
            } catch (Exception e) {
                e.printStackTrace();
            }
            clientBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        }
        clientBuilder.connectTimeout(CLIENT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CLIENT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CLIENT_TIMEOUT, TimeUnit.SECONDS);
        return clientBuilder.build();
    }

}
