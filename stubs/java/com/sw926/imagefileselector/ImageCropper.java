// Stand-in for the image-file-selector library's ImageCropper: crops the image in place (no crop
// activity) to the centred region of the asked aspect, scales it to the asked size, writes it to
// the cache directory and hands the file to the callback.
package com.sw926.imagefileselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCropper {
    public enum CropperResult {
        success, error_illegal_input_file, error_illegal_out_file
    }

    public interface ImageCropperCallback {
        void onCropperCallback(CropperResult result, File srcFile, File outFile);
    }

    private final Context context;
    private ImageCropperCallback callback;
    private int outPutX;
    private int outPutY;
    private int aspectX = 1;
    private int aspectY = 1;

    public ImageCropper(Activity activity) {
        context = activity;
    }

    public ImageCropper(Fragment fragment) {
        context = fragment.getActivity();
    }

    public void setCallback(ImageCropperCallback callback) {
        this.callback = callback;
    }

    public void setOutPut(int width, int height) {
        outPutX = width;
        outPutY = height;
    }

    public void setOutPutAspect(int width, int height) {
        aspectX = width;
        aspectY = height;
    }

    public void cropImage(File srcFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcFile.getPath(), options);
        // Decode at the smallest power-of-two reduction that still covers the output size.
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= outPutX && options.outHeight / (sampleSize * 2) >= outPutY) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap source = BitmapFactory.decodeFile(srcFile.getPath(), options);
        if (source == null) {
            callback.onCropperCallback(CropperResult.error_illegal_input_file, srcFile, null);
            return;
        }
        int width = Math.min(source.getWidth(), source.getHeight() * aspectX / aspectY);
        int height = width * aspectY / aspectX;
        Matrix scale = new Matrix();
        scale.setScale((float) outPutX / width, (float) outPutY / height);
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height, scale, true);
        Bitmap.CompressFormat format = CompressFormatUtils.parseFormat(srcFile.getName());
        File outFile = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + CompressFormatUtils.getExt(format));
        try (FileOutputStream out = new FileOutputStream(outFile)) {
            cropped.compress(format, 90, out);
        } catch (IOException e) {
            callback.onCropperCallback(CropperResult.error_illegal_out_file, srcFile, null);
            return;
        }
        // The callback runs before cropImage returns, on the caller's thread; with the library it
        // arrives later, from onActivityResult once the crop activity ends.
        callback.onCropperCallback(CropperResult.success, srcFile, outFile);
    }

    /** The crop runs in cropImage, so no activity result belongs to it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putIntArray("image_cropper", new int[]{outPutX, outPutY, aspectX, aspectY});
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        int[] state = savedInstanceState == null ? null : savedInstanceState.getIntArray("image_cropper");
        if (state != null) {
            outPutX = state[0];
            outPutY = state[1];
            aspectX = state[2];
            aspectY = state[3];
        }
    }
}
