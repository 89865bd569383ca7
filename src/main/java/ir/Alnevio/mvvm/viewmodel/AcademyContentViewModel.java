/*
 * Exposes one academy course's title, image, category and price to a bound card, and opens
 * AcademySingleVideoActivity when the card is clicked. The selected flag is not bindable. Setting
 * it calls notifyChange, which refreshes every bound property of the card.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.view.activity.AcademySingleVideoActivity;

/**
 * Binds one academy course card; a click opens the course.
 */
public class AcademyContentViewModel extends BaseObservable {
    private final AcademyContent content;
    private boolean selected;

    public AcademyContentViewModel(AcademyContent content) {
        this.content = content;
    }

    @Bindable
    public String getTitle() {
        return content.getTitle();
    }

    @Bindable
    public String getImageUrl() {
        return content.getThumbImage();
    }

    @Bindable
    public String getCategoryName() {
        return content.getCategoryName();
    }

    @Bindable
    public int getPrice() {
        return content.getPrice();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notifyChange refreshes all properties, since selected has no BR id of its own.
        notifyChange();
    }

    public void onContentClicked(View view) {
        Intent intent = new Intent(view.getContext(), AcademySingleVideoActivity.class);
        // The id and type travel as separate extras, beside the whole course under contentPreview.
        intent.putExtra("id", content.getContentID());
        intent.putExtra("type", content.getType());
        intent.putExtra("contentPreview", content);
        view.getContext().startActivity(intent);
    }
}
