/*
 * Shows a settings form bound to a SettingsViewModel and lets the user pick, crop and upload a
 * profile image. The view model calls back through DataListener to open the image picker, show
 * snackbar messages and refresh the avatar. A picked image returns in onActivityResult and goes to
 * the ImageCropper for a 256 by 256 crop. The crop callback set in onCreate then passes the output
 * file to the view model for upload. The cropper is created in onCreate and used by
 * onActivityResult and onSaveInstanceState, so it must exist before those run.
 */
package com.valbelix.techbook.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.valbelix.techbook.databinding.ActivitySettingsBinding;
import com.valbelix.techbook.mvvm.base.BaseActivity;
import com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel;
import com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel.DataListener;
import com.valbelix.techbook.util.AndroidUtils;
import com.valbelix.techbook.util.Snack;
import com.sw926.imagefileselector.ImageCropper;

import ir.ucan.R;

import java.io.File;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements DataListener {

    /**
     * Created in onCreate and kept for the activity's lifetime, because it receives forwarded
     * results and saves and restores its own state.
     */
    private ImageCropper mImageCropper;
    /**
     * Tags the chooser started by selectImage, so its result can be told apart from the results
     * the cropper handles itself.
     */
    private final int SELECTED_REQUEST_CODE = 111;
    SettingsViewModel vm;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with our request code is handled here; every other result,
        // including the cropper's own, falls through to mImageCropper.onActivityResult below.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECTED_REQUEST_CODE) {
            String imagePath;
            // When getData is null, the action string is parsed as a Uri instead; either Uri is
            // turned into a file path by AndroidUtils.getPath.
            if (data.getData() != null)
                imagePath = AndroidUtils.getPath(data.getData(), this);
            else
                imagePath = AndroidUtils.getPath(Uri.parse(data.getAction()), this);

            // Output is a square 256 by 256 image with a 1:1 aspect ratio.
            mImageCropper.setOutPut(256, 256);
            mImageCropper.setOutPutAspect(1, 1);
            // crop

            mImageCropper.cropImage(new File(imagePath));

            // Returns so the picker result is not also passed to the cropper.
            return;
        }

        mImageCropper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the cropper's state so a crop in progress survives recreation; it is restored at
        // the end of onCreate.
        mImageCropper.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // The activity serves as both the context and the DataListener for the view model.
        vm = new SettingsViewModel(this, this);
        binding.setVm(vm);
        binding.toolbar.setTitle("تنظیمات");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));

        mImageCropper = new ImageCropper(this);
        // Only a successful crop starts an upload; any other result is ignored without a message.
        mImageCropper.setCallback(new ImageCropper.ImageCropperCallback() {

            @Override
            public void onCropperCallback(ImageCropper.CropperResult result, File srcFile, File outFile) {
                if (result == ImageCropper.CropperResult.success) {
                    vm.uploadImage(outFile);
                }
            }
        });

        // Gives every input layout and its text field the app's shared typeface.
        Typeface typeFace = AndroidUtils.getTypeFace(this);
        binding.inputLayoutLastName.setTypeface(typeFace);
        binding.inputLayoutFirstName.setTypeface(typeFace);
        binding.inputLayoutPassword.setTypeface(typeFace);
        binding.inputLayoutNumber.setTypeface(typeFace);
        binding.inputLayoutOldPassword.setTypeface(typeFace);
        binding.inputLayoutPasswordVerify.setTypeface(typeFace);
        binding.password.setTypeface(typeFace);
        binding.number.setTypeface(typeFace);
        binding.lastName.setTypeface(typeFace);
        binding.firstName.setTypeface(typeFace);
        binding.passwordVerify.setTypeface(typeFace);
        binding.oldPassword.setTypeface(typeFace);
        // Runs only after the cropper has been created and given its callback.
        mImageCropper.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    public void selectImage() {
        // The main chooser target is ACTION_GET_CONTENT, and an ACTION_PICK on external media
        // images is offered as an extra option; both are limited to image types.
        Intent gallery_intent = new Intent(Intent.ACTION_GET_CONTENT);
        gallery_intent.setType("image/*");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(gallery_intent, "Select Image");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intent});
        startActivityForResult(chooserIntent, SELECTED_REQUEST_CODE);
    }

    @Override
    public void showMessage(String str) {
        Snack.show(binding.getRoot(), str);
    }

    @Override
    public void imageUpdated() {
        // Posted to the UI thread so the avatar view is only touched there, whatever thread calls
        // imageUpdated.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vm.updateImage(binding.settingsAvatar);
            }
        });
    }


}
