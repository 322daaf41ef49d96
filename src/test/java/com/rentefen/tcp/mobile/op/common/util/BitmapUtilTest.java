/*
 * Checks BitmapUtil.compressImageIfLarge. A file under the size line comes back as its own path
 * with nothing written. A large photo comes back as a smaller, scaled-down JPEG in the same
 * folder. A German default locale and a large file of undecodable bytes must both leave the input
 * path as it is.
 */
package com.rentefen.tcp.mobile.op.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Every pixel comes from a Random seeded with 1, so the noise compresses poorly as JPEG and
     * the file sizes are the same on every run.
     */
    private File photo(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, random.nextInt());
        File file = dir.newFile(name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    @Test
    public void compressesOnlyImagesOver800KbDownToAtMost1920By1080Pixels() throws Exception {
        File small = photo("small.jpg", 400, 300);
        assertEquals(small.getPath(), BitmapUtil.compressImageIfLarge(small.getPath()));
        // The folder holds only the source file, so the small case wrote no temporary file.
        assertEquals(1, dir.getRoot().listFiles().length);

        File large = photo("large.jpg", 4000, 3000);
        File compressed = new File(BitmapUtil.compressImageIfLarge(large.getPath()));
        assertEquals(large.getParentFile(), compressed.getParentFile());
        assertTrue(compressed.getName().endsWith("_tmp.jpg"));
        BufferedImage image = ImageIO.read(compressed);
        // The result is a quarter of 4000 by 3000 on each side. Halving only once would leave 2000
        // by 1500, which is still wider than 1920 and taller than 1080.
        assertEquals(1000, image.getWidth());
        assertEquals(750, image.getHeight());
        assertTrue(compressed.length() < large.length());
    }

    /** A device whose numbers take a decimal comma, and a large file that is no image: both are left as they are. */
    @Test
    public void aDecimalCommaAndALargeFileThatIsNoImage() throws Exception {
        Locale locale = Locale.getDefault();
        // The locale is restored in finally because the default locale is shared by every later
        // test in the same JVM.
        Locale.setDefault(Locale.GERMANY);
        try {
            File small = photo("small.jpg", 400, 300);
            assertEquals(small.getPath(), BitmapUtil.compressImageIfLarge(small.getPath()));
        } finally {
            Locale.setDefault(locale);
        }
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no bitmap from bytes that are no image
        File notImage = dir.newFile("broken.jpg");
        // 900 × 1024 is 921,600 bytes, above 800 KB whether a KB counts as 1000 or 1024 bytes, so
        // only the failed decode keeps this file from being compressed.
        byte[] bytes = new byte[900 * 1024];
        new Random(2).nextBytes(bytes);
        Files.write(notImage.toPath(), bytes);
        assertEquals(notImage.getPath(), BitmapUtil.compressImageIfLarge(notImage.getPath()));
    }
}
