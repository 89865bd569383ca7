/*
 * Builds a RecyclerView row holding an image slider of up to five Content items. Each slide
 * carries its Content in a Bundle under the key "content", and the holder itself is the click
 * listener for every slide. A click reads that Content back and opens either a video screen or a
 * news screen. The context passed in is cast to MainActivity when a slide is clicked, so it must
 * be a MainActivity.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.valbelix.techbook.databinding.SliderViewholderBinding;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.view.activity.MainActivity;
import com.valbelix.techbook.mvvm.view.activity.SingleNewsActivity;
import com.valbelix.techbook.mvvm.view.activity.SingleVideoActivity;
import com.valbelix.techbook.mvvm.view.customviews.BookSliderView;

import ir.ucan.R;

import java.util.ArrayList;

public class SliderViewHolder extends RecyclerView.ViewHolder implements BaseSliderView.OnSliderClickListener {
    /**
     * Kept only so onSliderClick can start activities; it is cast to MainActivity there.
     */
    private Context context;

    public SliderViewHolder(Context context, ViewGroup viewGroup, ArrayList<Content> itemsModel) {
        super(LayoutInflater.from(context).inflate(R.layout.slider_viewholder, viewGroup, false));
        this.context = context;
        SliderViewholderBinding viewholderBinding = SliderViewholderBinding.bind(itemView);

        // Counts down from min(5, size) - 1 to 0, so slides are added in reverse order. With 8
        // items, indices 4, 3, 2, 1, 0 are added, and the rest are ignored. With an empty list the
        // loop does not run.
        for (int i = Math.min(5, itemsModel.size()) - 1; i >= 0; i--) {
            BookSliderView sliderView = new BookSliderView(context);

            sliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);

            Bundle bundle = new Bundle();
            // The key "content" must match the key read back in onSliderClick.
            bundle.putParcelable("content", itemsModel.get(i));
            sliderView.bundle(bundle);

            sliderView.setOnSliderClickListener(this);

            viewholderBinding.sliderLayout.addSlider(sliderView);
        }
        viewholderBinding.sliderLayout.setPresetTransformer(SliderLayout.Transformer.DepthPage);
        viewholderBinding.sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        viewholderBinding.sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Passes 4000 milliseconds as the slider's duration.
        viewholderBinding.sliderLayout.setDuration(4000);
        // Starts on the last slide added. With 3 items this is position 2, which holds item 0
        // because the slides were added in reverse.
        viewholderBinding.sliderLayout.setCurrentPosition(Math.min(5, itemsModel.size()) - 1);

    }

    public void bindView() {

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        Bundle bundle = slider.getBundle();
        if (bundle != null) {
            MainActivity mainActivity = (MainActivity) context;
            Content content = bundle.getParcelable("content");
            // Type 2 opens SingleVideoActivity with only the "id" and "type" extras. Every other
            // type passes the whole Content to SingleNewsActivity under "news".
            if (content.getType() == 2) {
                Intent intent = new Intent(mainActivity, SingleVideoActivity.class);
                intent.putExtra("id", content.getContentID());
                intent.putExtra("type", content.getType());
                mainActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(mainActivity, SingleNewsActivity.class);
                intent.putExtra("news", content);
                mainActivity.startActivity(intent);
            }

        }
    }

}
