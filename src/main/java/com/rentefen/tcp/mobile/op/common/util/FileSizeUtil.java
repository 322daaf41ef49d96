/*
 * Measures the byte size of a file, or recursively of a directory tree, and converts it to B, KB,
 * MB or GB rounded to two decimals. getFileSize dispatches to getFileLength or getDirectorySize.
 * Any exception during measurement is caught there, so the byte count stays 0 before convertSize
 * runs.
 */
package com.rentefen.tcp.mobile.op.common.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 功能：获取文件大小
 * 
 */
public class FileSizeUtil {
	 
    /*
     * 说明 ：int sizetype 获取指定大小类型,1为B、2为KB、3为MB、4为GB, 其他值返回0
     */
    private static double convertSize(long size, int sizetype) {
        // "#.00" keeps two decimals and the text is parsed back to a double, so the decimal point
        // is always ".". For example, 1536 bytes with sizetype 2 gives 1.5.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        switch (sizetype) {
        case 1:
            return Double.valueOf(decimalFormat.format((double) size));
        case 2:
            double kb = (double) size / 1024;
            return Double.valueOf(decimalFormat.format(kb));
        case 3:
            double mb = (double) size / (1024 * 1024);
            return Double.valueOf(decimalFormat.format(mb));
        case 4:
            // The divisor 1024*1024*1024 is 1073741824, which still fits in an int.
            double gb = (double) size / (1024 * 1024 * 1024);
            return Double.valueOf(decimalFormat.format(gb));
        default:
            return 0;
        }
    }
 
    /*
     * 说明:String filePath获取文件路径，可以是文件或文件夹路径。
     * 
     * 说明: int sizetype 获取指定大小类型,1为B、2为KB、3为MB、4为GB, 其他值返回0
     */
    
    public static  double getFileSize(String filePath,int sizetype) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            // A path that doesn't exist is not a directory, so it goes to getFileLength, whose
            // exists() check gives 0.
            if (file.isDirectory()) {
                blockSize = getDirectorySize(file);
            } else {
                blockSize = getFileLength(file);
            }
        } catch (Exception e) {
        	e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return convertSize(blockSize, sizetype);
    }
 
    /*
     * 说明 ：获取指定文件大小
     */
    
    private static long getFileLength(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fileInputStream = null;
            fileInputStream = new FileInputStream(file);
            size = fileInputStream.getChannel().size();
            fileInputStream.close();
        }
        return size;
    }
 
    /*
     * 说明 ：获取指定文件夹大小
     */
    
    private static long getDirectorySize(File file) throws Exception {
        long size = 0;
        // listFiles can return null for an unreadable directory, and the resulting exception ends
        // the whole walk, so getFileSize reports 0.
        File[] fileList = file.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                // Subdirectories are summed recursively, so the total covers every nested file.
                size = size + getDirectorySize(fileList[i]);
            } else {
                size = size + getFileLength(fileList[i]);
            }
        }
        return size;
    }

}
