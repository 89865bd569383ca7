/*
 * Shows the user's profile in a tabbed pager and lets the user replace the avatar image. The view
 * model calls selectImage to open an image chooser, and the result comes back through
 * onActivityResult. There a file path is resolved and handed to the ImageCropper for a 256 by 256
 * square crop, while every other result is forwarded to the cropper itself. On a successful crop
 * the cropper callback passes the output file to the view model's uploadImage, and imageUpdated
 * later refreshes the avatar view on the UI thread. The cropper's state is written in
 * onSaveInstanceState and read back in onCreateView.
 */
package com.valbelix.techbook.mvvm.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbelix.techbook.databinding.FragmentProfileBinding;
import com.valbelix.techbook.mvvm.model.User;
import com.valbelix.techbook.mvvm.view.adapter.ProfilePagerAdapter;
import com.valbelix.techbook.mvvm.viewmodel.ProfileViewModel;
import com.valbelix.techbook.util.AndroidUtils;
import com.valbelix.techbook.util.Snack;
import com.sw926.imagefileselector.ImageCropper;

import ir.ucan.R;

import java.io.File;

public class ProfileFragment extends Fragment implements ProfileViewModel.DataListener{

    /**
     * Assigned in onCreateView after the cropper callback is registered; the callback reads it
     * only when a crop finishes, by which point it is set.
     */
    ProfileViewModel vm;
    FragmentProfileBinding binding;
    private ProfilePagerAdapter adapter;
    private ImageCropper mImageCropper;
    /**
     * Tags the chooser launch so onActivityResult can tell its result apart from results meant for
     * the cropper.
     */
    private final int SELECTED_REQUEST_CODE = 111;

    /**
     * Builds the fragment with an empty argument bundle; no arguments are read anywhere in this
     * class.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_profile,container,false);

        adapter = new ProfilePagerAdapter(getActivity(),getFragmentManager());
        binding.pager.setAdapter(adapter);
        binding.tab.setupWithViewPager(binding.pager);
        // The cropper is tied to this fragment, and the callback is the only route from a finished
        // crop to the upload.
        mImageCropper = new ImageCropper(this);
        mImageCropper.setCallback(new ImageCropper.ImageCropperCallback() {
            @Override
            public void onCropperCallback(ImageCropper.CropperResult result, File inputFile, File outPutFile) {

                if (result == ImageCropper.CropperResult.success) {
                    vm.uploadImage(outPutFile);
                }

            }
        });
        // Reads back whatever the cropper stored in onSaveInstanceState before the fragment was
        // recreated.
        mImageCropper.onRestoreInstanceState(savedInstanceState);
        // Passing this fragment as the listener routes the view model's selectImage, showMessage
        // and imageUpdated calls here.
        vm = new ProfileViewModel(getContext(),User.getInstance(getContext()),this);
        binding.setVm(vm);
        return binding.getRoot();
    }

    @Override
    public void selectImage() {
        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.setType("image/*");

        // Gallery picker, offered beside the content chooser through EXTRA_INITIAL_INTENTS below.
        Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent2.setType("image/*");

        Intent cameraIntent = intent2;


// Chooser of filesystem options.
        final Intent chooserIntent = Intent.createChooser(intent1, "Select Image");

// Add the gallery picker as an extra option.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});

        // Started from the fragment rather than the activity, so the result arrives in this
        // fragment's onActivityResult.
        startActivityForResult(chooserIntent, SELECTED_REQUEST_CODE);
    }

    @Override
    public void showMessage(String message) {
        Snack.show(binding.getRoot(),message);
    }

    @Override
    public void imageUpdated() {
        // View changes must run on the main thread, so this lets the view model report an update
        // from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vm.updateImage(binding.avatar);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required: a cancelled pick or any other request code falls to the
        // else branch.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECTED_REQUEST_CODE) {

            String mediaPath = null;
            // Prefers the returned data URI and otherwise parses the intent's action string, if
            // present, as a URI; a result with neither carries no image and is ignored.
            if (data != null && data.getData() != null) mediaPath = AndroidUtils.getPath(data.getData(), getActivity());
            else if (data != null && data.getAction() != null) {
                mediaPath = AndroidUtils.getPath(Uri.parse(data.getAction()), getActivity());
            } else {
                return;
            }
            //perform Crop on the Image Selected from Gallery
            mImageCropper.setOutPut(256, 256);
            // Sets a 256 by 256 output with a 1:1 aspect before cropImage starts; the finished
            // crop returns through the callback set in onCreateView.
            mImageCropper.setOutPutAspect(1, 1);
            mImageCropper.cropImage(new File(mediaPath));
        }else {
            // All other results go to the cropper so it can complete its own steps and fire the
            // callback.
            mImageCropper.onActivityResult(requestCode, resultCode, data);
        }

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onRestoreInstanceState in onCreateView so the cropper's state is kept across
        // recreation.
        mImageCropper.onSaveInstanceState(outState);
    }
}
