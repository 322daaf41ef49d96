/*
 * Checks OssUploader against the running back end: how object keys are named, what uploads return,
 * reading through signed addresses and renewing an expired token. The uploader builds its clients
 * in the background, so each test waits for a client field to be set before it uploads.
 * uploadObject reports failure by returning null, not by throwing.
 */
package com.rentefen.tcp.mobile.op.common;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class OssUploaderTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void keyIsTheTimeThenSixDigitsThenTheExtension() {
        // The key is 23 digits, which by the test's name is a 17-digit time followed by six
        // digits, then the file's own extension; a path with no extension gets .jpg.
        assertTrue(OssUploader.generateObjectKey("/sdcard/DCIM/photo.png").matches("\\d{23}\\.png"));
        assertTrue(OssUploader.generateObjectKey("/sdcard/DCIM/photo").matches("\\d{23}\\.jpg"));
    }

    @Test
    public void givesNoResultWhenTheFileIsMissingOrTheStoreRefusesTheToken() throws Exception {
        startServer();
        signIn("13800000001");
        OssUploader uploader = OssUploader.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> uploader.beijingClient != null);
        File file = dir.newFile("a.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Non-null means the upload went through. A local file that does not exist gives null
        // rather than an exception.
        assertNotNull(uploader.uploadObject("a.jpg", file.getPath()));
        assertNull(uploader.uploadObject("b.jpg", file.getPath() + ".gone"));
        startServer(); // the token it holds was issued by the old server
        assertNull(uploader.uploadObject("a.jpg", file.getPath()));
    }

    @Test
    public void privateObjectsAreReadThroughASignedAddress() throws Exception {
        startServer();
        signIn("13800000001");
        // The second argument is what leads to hangzhouClient being set, so the wait watches that
        // field instead of beijingClient.
        OssUploader uploader = OssUploader.getInstance(RuntimeEnvironment.getApplication(), true);
        waitFor(() -> uploader.hangzhouClient != null);
        File file = dir.newFile("a.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        assertNotNull(uploader.uploadObject("a.jpg", file.getPath(), true));
        Request get = new Request.Builder().url(uploader.getPresignedUrl("a.jpg", true)).build();
        // A plain client with no credentials of its own reads the bytes back, so the signature
        // carried in the address is enough to grant access.
        try (Response response = new OkHttpClient().newCall(get).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3}, response.body().bytes());
        }
    }

    /** The app outlives its token: the next screen that asks for the uploader gets a new one. */
    @Test
    public void anExpiredTokenIsFetchedAgain() throws Exception {
        // The 1600 ms sleep below is just longer than the seeded stsTtl of 1500, so the token has
        // lapsed by the time of the first upload.
        startServer(seed -> seed.getAsJsonObject("oss").addProperty("stsTtl", 1500));
        signIn("13800000001");
        OssUploader uploader = OssUploader.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> uploader.beijingClient != null);
        Object first = uploader.beijingClient;
        File file = dir.newFile("a.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Thread.sleep(1600);
        assertNull(uploader.uploadObject("a.jpg", file.getPath()));
        // The returned instance is ignored and the test keeps using the one it already holds, so
        // getInstance must renew the client on that same object.
        OssUploader.getInstance(RuntimeEnvironment.getApplication());
        // The client is compared by reference: the object itself must be replaced, not merely
        // still be present.
        waitFor(() -> uploader.beijingClient != first);
        assertNotNull(uploader.uploadObject("a.jpg", file.getPath()));
    }
}
