/*
 * Data-binding adapters: each XML attribute name maps to one static method that loads the bound
 * URL into the ImageView with Glide. Each method applies its own crop, circle, blur or fit
 * transformation. imageResourceId sets a drawable resource directly, without Glide.
 */
package ir.Alnevio.util;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import ir.ucan.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ImageLoaders {
    @BindingAdapter({"image60"})
    public static void loadImage60(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).asBitmap().centerCrop().into(view);
    }

    @BindingAdapter({"imageCircle60"})
    public static void loadImageCircle60(ImageView view, String url) {
        // Loaded as a bitmap and cropped to a circle using Glide's shared bitmap pool; the profile
        // drawable shows while the load is pending.
        Glide.with(view.getContext()).load(url)
                .asBitmap()
                .transform(new CropCircleTransformation(Glide.get(view.getContext()).getBitmapPool()))
                .placeholder(R.drawable.ic_profile_new)
                .into(view);
    }

    @BindingAdapter("imageWide")
    public static void loadImageWide(ImageView view, String url) {
        Glide.with(view.getContext()).load(url)
                .bitmapTransform(new CenterCrop(view.getContext())).into(view);
    }

    @BindingAdapter("imageCircle")
    public static void loadImageCircle(ImageView view, String url) {
        // A null or empty URL starts no load, so the view keeps whatever image it already had.
        // Images are requested at 70 by 70 pixels before the circle crop.
        if (url != null && !TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url)
                   .bitmapTransform(new CropCircleTransformation(Glide.get(view.getContext()).getBitmapPool()))
                    .override(70, 70)
                    .into(view);
        }
    }

    @BindingAdapter("imageBlur")
    public static void loadImageBlur(ImageView view, String url) {
        // Transformations run in the order given: blur with radius 20 first, then center crop to
        // the view.
        Glide.with(view.getContext()).load(url)
                .bitmapTransform(new BlurTransformation(view.getContext(), Glide.get(view.getContext()).getBitmapPool(), 20),
                        new CenterCrop(view.getContext()))
                .into(view);
    }

    @BindingAdapter("imageCenter")
    public static void loadImageCenter(ImageView view, String url) {
        Glide.with(view.getContext()).load(url)
                .bitmapTransform(new FitCenter(view.getContext())).into(view);
    }

    @BindingAdapter("imageResourceId")
    public static void loadImageFromResId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("imageFit")
    public static void loadImageFit(ImageView view, String url) {
        // Loads the same way as imageCenter, scaling the image to fit inside the view.
        Glide.with(view.getContext()).load(url)
                .bitmapTransform(new FitCenter(view.getContext())).into(view);
    }
}
