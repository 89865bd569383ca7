/*
 * Profile screen with a tabbed pager and an avatar that can be replaced. The zoneId given to
 * newInstance travels in the arguments to the pager adapter. Changing the avatar runs in steps:
 * selectImage opens a picker, onActivityResult turns the chosen URI into a file path and starts a
 * 256 by 256 square crop, the cropper callback hands the cropped file to vm.uploadImage, and
 * imageUpdated reloads the avatar view. The cropper's state is saved and restored with the
 * fragment's instance state.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sw926.imagefileselector.ImageCropper;

import ir.Alnevio.databinding.FragmentProfileBinding;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.view.adapter.ProfilePagerAdapter;
import ir.Alnevio.mvvm.viewmodel.ProfileViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ProfileFragment extends Fragment implements ProfileViewModel.DataListener{

    FragmentProfileBinding binding;
    private ProfilePagerAdapter adapter;
    ProfileViewModel vm;
    private ImageCropper mImageCropper;
    /**
     * Request code that marks results from this fragment's image picker. onActivityResult passes
     * every other result on to the cropper.
     */
    private final int SELECTED_REQUEST_CODE =111;


    public static ProfileFragment newInstance(int zoneId) {
        Bundle args = new Bundle();
        args.putInt("zoneId",zoneId);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // Requires arguments holding zoneId, as set by newInstance.
        adapter = new ProfilePagerAdapter(getActivity(), getChildFragmentManager(),getArguments().getInt("zoneId"));
        binding.pager.setAdapter(adapter);
        binding.tab.setupWithViewPager(binding.pager);

        vm = new ProfileViewModel(getContext(), User.getInstance(getContext()), this);
        binding.setVm(vm);

        mImageCropper = new ImageCropper(this);
        mImageCropper.setCallback(new ImageCropper.ImageCropperCallback() {
            @Override
            public void onCropperCallback(ImageCropper.CropperResult result, File fileSource, File fileCropped) {
                if (result == ImageCropper.CropperResult.success) {
                    vm.uploadImage(fileCropped);
                }
            }
        });
        // Restores the cropper state written in onSaveInstanceState. savedInstanceState is null on
        // first creation.
        mImageCropper.onRestoreInstanceState(savedInstanceState);


        // Runs after setupWithViewPager, which creates the tabs from the pager adapter, so every
        // tab that exists at this point gets the custom layout.
        for (int i = 0; i < binding.tab.getTabCount(); i++) {
            TabLayout.Tab tabAt = binding.tab.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.custom_tab_layout);
            }
        }

        return binding.getRoot();
    }


    public void setProfileViewPagerPosition(){
        // binding is null until onCreateView has run, so calls made before that do nothing.
        if(binding!=null) {
            binding.pager.setCurrentItem(0,true);
            binding.tab.getTabAt(0).select();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void selectImage() {
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.setType("image/*");

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(getContentIntent, "Select Image");
        // The chooser's main target is a generic content request. The gallery pick intent is
        // offered beside it as an extra choice.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});

        startActivityForResult(chooserIntent, SELECTED_REQUEST_CODE);
    }


    @Override
    public void showMessage(String message) {
        Snack.show(binding.getRoot(), message);
    }

    @Override
    public void imageUpdated() {
        // Switches to the UI thread, so the avatar view is updated there whatever thread reports
        // the upload.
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
        if (resultCode == Activity.RESULT_OK && requestCode == SELECTED_REQUEST_CODE) {
            Uri uri;
            // Uses the action string as a URI when no data URI is returned. With neither, the
            // result is dropped.
            if(data.getData()!=null)
                uri = data.getData();
            else if (data.getAction() != null)
                uri = Uri.parse(data.getAction());
            else
                return;
            String realPath = AndroidUtils.getPath(uri, getActivity());
            mImageCropper.setOutPut(256, 256);
            mImageCropper.setOutPutAspect(1, 1);
            mImageCropper.cropImage(new File(realPath));
        } else {
            // Covers the cropper's own activity results as well as a non-OK result for the picker
            // request.
            mImageCropper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mImageCropper.onSaveInstanceState(outState);
    }

    @BindingAdapter("avatarImage")
    public static void loadAvatar(ImageView view, String avatarUrl) {
        // Null and empty URLs both fall back to the bundled profile drawable. Either way the image
        // is cropped to a circle.
        if (avatarUrl != null && !avatarUrl.equals("")) {
            Glide.with(view.getContext()).load(avatarUrl).asBitmap()
                    .transform(new CropCircleTransformation(Glide.get(view.getContext()).getBitmapPool())).into(view);
        } else {
            Glide.with(view.getContext()).load(R.drawable.ic_profile_new).
                    bitmapTransform(new CropCircleTransformation(Glide.get(view.getContext()).getBitmapPool())).into(view);
        }
    }
}
