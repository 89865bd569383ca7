/*
 * Maps a file name's extension to a Bitmap.CompressFormat and maps a format back to an extension,
 * with JPEG as the fallback.
 */
package com.sw926.imagefileselector;

import android.graphics.Bitmap;
import android.os.Build;

public class CompressFormatUtils {
    
    public static Bitmap.CompressFormat parseFormat (String fromFile) {
        int index = fromFile.lastIndexOf(".");
        // This catches a name with no dot (-1) and a name whose only dot is first, such as ".png",
        // and both give JPEG.
        if (index <= 0) {
            return Bitmap.CompressFormat.JPEG;
        }
        String ext = fromFile.substring(index + 1);
        if (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("jpeg")) {
            return Bitmap.CompressFormat.JPEG;
        } else if (ext.equalsIgnoreCase("png")) {
            return Bitmap.CompressFormat.PNG;
        } else if (Build.VERSION.SDK_INT >= 
            Build.VERSION_CODES.ICE_CREAM_SANDWICH && 
           ext.equalsIgnoreCase("webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }
    
    public static String getExt (Bitmap.CompressFormat format) {
        if (Build.VERSION.SDK_INT >= 
            Build.VERSION_CODES.ICE_CREAM_SANDWICH && 
            format == Bitmap.CompressFormat.WEBP) {
            return ".webp";
        } else if (format == Bitmap.CompressFormat.PNG) {
            return (".png");
        }
        return (".jpg");
    }
    
    /**
     * Normalises through the format. For example, "photo.JPEG" gives ".jpg" and "a.gif" also gives
     * ".jpg".
     */
    public static String getExt (String fromFile) {
        return getExt(parseFormat(fromFile));
    }
}
