/*
 * Decodes image files into Bitmaps, optionally downsampled to a pixel budget, and writes Bitmaps
 * back as JPEG files. compressImageIfLarge ties these together: it measures the file with
 * FileSizeUtil, decodes a sampled copy through decodeSampledBitmap and decodeBitmapFile, and
 * writes it beside the original with saveBitmap.
 */
package com.rentefen.tcp.mobile.op.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    /**
     * 将指定文件解析成为Bitmap图像
     *
     * @param filePath
     * @return Bitmap
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // The first pass only reads the image dimensions into outWidth and outHeight without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Calculate inSampleSize
        int scaleFactor = 1;
        // The factor doubles until the sampled pixel count fits the requested area. For example, a
        // 4000x3000 image against 1920x1080 gives 12,000,000, then 3,000,000, then 750,000, so the
        // factor ends at 4.
        while ((options.outWidth * options.outHeight / scaleFactor / scaleFactor) > reqWidth * reqHeight) {
            scaleFactor *= 2;
        }

        BitmapFactory.Options option2 = new BitmapFactory.Options();
        option2.inSampleSize = scaleFactor;

        return decodeBitmapFile(filePath, option2);
    }

    /**
     * 通过filepath 和解码选项解析图片
     *
     * @param filePath  路径
     * @param bitmapOpt 解码选项
     * @return 图片
     */
    public static Bitmap decodeBitmapFile(String filePath, BitmapFactory.Options bitmapOpt) {
        InputStream in = null;

        // A null options object is replaced by defaults; a caller's own options object is modified
        // in place.
        if (bitmapOpt == null) {
            bitmapOpt = new BitmapFactory.Options();
        }

        bitmapOpt.inPurgeable = true;
        bitmapOpt.inInputShareable = true;
        Bitmap tmpBitmap = null;
        // A file that can't be opened is caught as an IOException and null is returned.
        try {
            in = new FileInputStream(filePath);
            tmpBitmap = BitmapFactory.decodeStream(in, null, bitmapOpt);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return tmpBitmap;
    }

    public static void saveBitmap(Bitmap bitmap, File file) {
        // Any existing file is removed first so the new JPEG replaces it. The output uses quality
        // 80, and the stream is closed in the finally block.
        file.delete();
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file.getAbsolutePath());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 压缩图片 ，大于800k
     */
    public static String compressImageIfLarge(String mPath) {
        // Sizetype 2 measures in kilobytes, so only files above 800 KB are recompressed.
        double size = FileSizeUtil.getFileSize(mPath, 2);
        Log.e("kke", "file size 1 = " + size);
        if (size > 800) {
            Bitmap bitmap = BitmapUtil.decodeSampledBitmap(mPath, 1920, 1080);
            // A file that doesn't decode as an image is returned as it is.
            if (bitmap == null) {
                return mPath;
            }
            // 保留路径末尾的分隔符，临时文件与原图放在同一目录
            String newPath = mPath.substring(0, mPath.lastIndexOf(File.separator) + 1);
            // The original file is left untouched and the returned path points to the new
            // timestamped JPEG. If mPath has no separator, the prefix is empty.
            mPath = newPath + System.currentTimeMillis() + "_tmp.jpg";
            BitmapUtil.saveBitmap(bitmap, new File(mPath));
            Log.e("kke", "file size 2 = " + FileSizeUtil.getFileSize(mPath, 2));
        }
        return mPath;
    }


}
