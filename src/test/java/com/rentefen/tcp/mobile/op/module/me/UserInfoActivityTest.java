/*
 * Tests the profile screen opened from the Me tab's avatar. The screen shows the staff record from
 * the back end rather than the one stored at sign-in. Changing the avatar picks an image through
 * the Boxing picker, compresses and uploads it, and updates both the back end and the stored user.
 * openProfile follows the path from the launcher to the Me tab to the avatar, and first makes the
 * stored name stale so that only a back end reload can make the screen match. The avatar test
 * supplies the device's image library through MediaStoreWith and hands each screen's result back
 * by hand with receiveResult.
 */
package com.rentefen.tcp.mobile.op.module.me;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.launch;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.common.OssUploader;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.databinding.TitleItemBindingBase;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Random;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    /**
     * The MainActivity behind the profile screen, kept so the avatar test can hand the profile's
     * result back to it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** Launcher, Me tab, then a tap on the avatar opens the profile screen. The stored name is stale. */
    private UserInfoActivity openProfile(String phone) throws Exception {
        UserEntity user = signIn(phone);
        // The stale name is stored through UserManager, so a screen that showed the stored user
        // would show this name instead of the back end one.
        user.setStaffName("旧名");
        UserManager.getInstance().setUser(user);
        main = follow(launch());
        main.findViewById(R.id.switch_to_me_btn_rl).performClick();
        main.findViewById(R.id.avatar_iv).performClick();
        return follow(main);
    }

    @Test
    public void showsTheStaffFromTheBackEndAndTheAppVersion() throws Exception {
        for (String[] staff : new String[][]{{"13800000001", "王服务"}, {"13800000002", "李维修"}}) {
            // Each staff member gets a fresh server, sign-in and launch.
            startServer();
            TitleItemBindingBase screen = binding(openProfile(staff[0]));
            waitFor(() -> staff[1].equals(screen.nameTv.getText().toString()));
            assertEquals(staff[0], screen.phoneTv.getText().toString());
            assertEquals("V1.0", screen.appVersionTv.getText().toString());
        }
    }

    @Test
    public void changesTheAvatarToAPickedImage() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // Random pixels keep the JPEG from compressing well, and the fixed seed 1 makes the same
        // image on every run.
        BufferedImage image = new BufferedImage(2400, 1600, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < 1600; y++) for (int x = 0; x < 2400; x++) image.setRGB(x, y, random.nextInt());
        ImageIO.write(image, "jpg", picked);
        // At over 819,200 bytes the source file is large, so the final size comparison checks a
        // real shrink.
        assertTrue(picked.length() > 800 * 1024);
        // The fake provider answers queries under the MediaStore authority with the one file, and
        // the granted permission lets the picker read it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreWith(picked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        UserInfoActivity profile = openProfile("13800000001");
        TitleItemBindingBase screen = binding(profile);
        // Both fields are private, hence setAccessible. instance is static, so it is read with a
        // null target.
        Field instanceField = OssUploader.class.getDeclaredField("instance");
        Field clientField = OssUploader.class.getDeclaredField("beijingClient");
        instanceField.setAccessible(true);
        clientField.setAccessible(true);
        waitFor(() -> clientField.get(instanceField.get(null)) != null); // the STS token the screen fetched

        screen.iconIv.performClick();
        BoxingActivity picker = follow(profile);
        GridView grid = (GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking grid position 1 selects the image. The picker's result is then delivered to the
        // profile by hand, under the picker's own intent.
        grid.performItemClick(null, 1, 1);
        shadowOf(profile).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitForToast("修改头像成功");

        String url = UserManager.getInstance().getUser().getStaffHeadPhotoUrl();
        assertEquals(url, ApiClient.getApi().getServiceStaffInfo().blockingFirst().getRow().getStaffHeadPhotoUrl());
        // The compressed copy is found by its _tmp.jpg suffix in the cache directory next to the
        // original, and the test takes the first match.
        File[] compressed = picked.getParentFile().listFiles((dir, name) -> name.endsWith("_tmp.jpg"));
        // The uploaded object is downloaded from its URL. It must match the compressed copy byte
        // for byte and be smaller than the original.
        byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(compressed[0].toPath()), stored);
        assertTrue(stored.length < picked.length());

        // The back button closes the profile with RESULT_OK. Handing that result to MainActivity
        // is what makes the Me tab load the new avatar.
        screen.titleLayout.leftBtnFrame.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        ImageView meAvatar = main.findViewById(R.id.avatar_iv);
        // A null tag shows that no image request has been made for the Me avatar yet.
        assertNull(meAvatar.getTag());
        shadowOf(main).receiveResult(profile.getIntent(), Activity.RESULT_OK, null);
        assertNotNull(meAvatar.getTag()); // Glide's request for the new avatar
    }

    /** The device's image library holding one picture. */
    private static class MediaStoreWith extends ContentProvider {
        private final File image;

        MediaStoreWith(File image) {
            this.image = image;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor needs one value for each projected column, so this row fits a
            // one-column projection, which receives the file's path.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
