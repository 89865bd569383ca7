/*
 * Shows the account settings form and lets the user replace the profile picture. SettingsViewModel
 * gets this activity as its DataListener and calls selectImage, showMessage and imageUpdated on
 * it. selectImage opens an image chooser. onActivityResult turns the chosen image into a file and
 * hands it to ImageCropper, and the cropper's success callback passes the cropped file to the view
 * model's uploadImage. When the view model later calls imageUpdated, the avatar view is refreshed
 * through the view model. The cropper's state survives recreation through onSaveInstanceState and
 * the restore call at the end of onCreate.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.sw926.imagefileselector.ImageCropper;

import ir.Alnevio.databinding.ActivitySettingsBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.viewmodel.SettingsViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import java.io.File;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding>
        implements SettingsViewModel.DataListener {
    SettingsViewModel vm;
    /**
     * Request code for the image chooser; results carrying any other code go to the cropper in
     * onActivityResult.
     */
    private final int SELECTED_REQUEST_CODE = 111;
    private ImageCropper mImageCropper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful chooser result starts a crop. Every other result, including a
        // cancelled chooser and any result with another code, is forwarded to mImageCropper.
        if (resultCode == RESULT_OK && requestCode == SELECTED_REQUEST_CODE) {
            String path;
            if (data.getData() != null) {
                // The cropper takes a File, so the returned URI is first resolved to a filesystem
                // path.
                path = AndroidUtils.getPath(data.getData(), this);
            } else {
                // When the picker returns no data URI, the action string, if present, is parsed as
                // the image URI instead.
                if (data.getAction() == null) {
                    // With neither a data URI nor an action there is nothing to crop, so the
                    // result is dropped.
                    return;
                }
                path = AndroidUtils.getPath(Uri.parse(data.getAction()), this);
            }
            // Square output: 256 by 256 pixels with a 1:1 aspect.
            mImageCropper.setOutPut(256, 256);
            mImageCropper.setOutPutAspect(1, 1);
            mImageCropper.cropImage(new File(path));
        } else {
            mImageCropper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cropper stores its own state in the same bundle, and onCreate restores it.
        mImageCropper.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        vm = new SettingsViewModel(this,this);
        binding.setVm(vm);
        binding.toolbar.setTitle("تنظیمات");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(SettingsActivity.this,R.drawable.ic_arrow_back));
        // The cropper must exist before the restore call at the end of onCreate and before any
        // activity result arrives.
        mImageCropper = new ImageCropper(this);
        mImageCropper.setCallback(new ImageCropper.ImageCropperCallback() {
            @Override
            public void onCropperCallback(ImageCropper.CropperResult result, File srcFile, File outFile) {
                // Only a successful crop is uploaded; any other result is ignored here.
                if (result == ImageCropper.CropperResult.success) {
                    vm.uploadImage(outFile);
                }
            }
        });
        // Each input layout and its edit text get the same typeface.
        Typeface tf = AndroidUtils.getTypeFace(this);
        binding.inputLayoutLastName.setTypeface(tf);
        binding.inputLayoutFirstName.setTypeface(tf);
        binding.inputLayoutPassword.setTypeface(tf);
        binding.inputLayoutNumber.setTypeface(tf);
        binding.inputLayoutEmail.setTypeface(tf);
        binding.inputLayoutOldPassword.setTypeface(tf);
        binding.inputLayoutPasswordVerify.setTypeface(tf);

        binding.password.setTypeface(tf);
        binding.number.setTypeface(tf);
        binding.email.setTypeface(tf);
        binding.lastName.setTypeface(tf);
        binding.firstName.setTypeface(tf);
        binding.passwordVerify.setTypeface(tf);
        binding.oldPassword.setTypeface(tf);
        // Runs after the cropper and its callback are set up, so the restored state applies to a
        // ready cropper.
        mImageCropper.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void selectImage() {
        // The chooser offers the generic content picker as its main entry and the media store
        // gallery as an extra entry. Whichever the user picks returns under SELECTED_REQUEST_CODE.
        Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getIntent.setType("image/*");

        Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(getIntent, "Select Image");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});
        startActivityForResult(chooserIntent, SELECTED_REQUEST_CODE);
    }

    @Override
    public void showMessage(String message) {
        Snack.show(binding.getRoot(), message);
    }

    @Override
    public void imageUpdated() {
        // Posted to the main thread so the avatar view is touched from the UI thread, whatever
        // thread the view model calls this from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vm.updateImage(binding.settingsAvatar);
            }
        });
    }
}
