/*
 * Page for the book slider that shows one Content item: its title, its like count and its
 * thumbnail loaded from the item's image. A Content object must be put in the bundle under the key
 * "content" before getView runs. bundle reads that object and getView inflates and fills the item
 * layout.
 */
package com.valbelix.techbook.mvvm.view.customviews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.valbelix.techbook.databinding.ItemBookSliderBinding;
import ir.Alnevio.mvvm.model.Content;

import ir.ucan.R;

public class BookSliderView extends BaseSliderView {


    private Content content;
    public BookSliderView(Context context) {
        super(context);
    }

    @Override
    public BaseSliderView bundle(Bundle bundle) {
        // A bundle without the "content" key is rejected at once with a NullPointerException,
        // before anything is stored or passed to the superclass.
        if(!bundle.containsKey("content")){
            throw new NullPointerException("you should add content to Bundle");
        }
        content = bundle.getParcelable("content");
        return super.bundle(bundle);
    }

    @Override
    public View getView() {
        // content is set only through bundle, so getView fails if bundle was never called.
        if(content == null )throw new NullPointerException("Please sendName Content item as bundle parcelable extra");
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_book_slider,null);
        ItemBookSliderBinding binding = ItemBookSliderBinding.bind(v);
        binding.title.setText(content.getTitle());
        // image and empty store the image source and the placeholder on the base slider. They come
        // before bindEventAndShow, which loads into the thumbnail view.
        image(content.getThumbImage());
        empty(R.drawable.placeholder);
        binding.likeBtn.setText(String.valueOf(content.getLikeCount()));
        bindEventAndShow(v, binding.thumbnail);
        return v;
    }
}
