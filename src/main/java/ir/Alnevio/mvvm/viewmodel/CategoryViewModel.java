/*
 * Wraps one Category for data-bound list items. It exposes the title and image URL, and its two
 * click handlers open either CategoryActivity or AcademyCategoryActivity with the same extras. A
 * selection flag is kept here, and changing it refreshes the bindings. The static "image" binding
 * adapter loads any bound URL into an ImageView with Glide.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.view.activity.AcademyCategoryActivity;
import ir.Alnevio.mvvm.view.activity.CategoryActivity;

public class CategoryViewModel extends BaseObservable {
    private Category category;
    private boolean selected;

    public CategoryViewModel(Category category) {
        this.category = category;

    }

    @Bindable
    public String getTitle() {
        return category.getTitle();
    }

    /**
     * Any layout that binds an "image" attribute on an ImageView is routed here. Glide loads the
     * URL using the view's own context.
     */
    @BindingAdapter("image")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    @Bindable
    public String getImageUrl() {
        return category.getImage();
    }

    /**
     * Both click handlers put the category id and title under the keys "categoryId" and
     * "categoryName"; the two screens differ only in the activity class started.
     */
    public void onCatClicked(View view) {
        Intent intent = new Intent(view.getContext(), CategoryActivity.class);
        intent.putExtra("categoryId", category.getCategoryID());
        intent.putExtra("categoryName", category.getTitle());
        view.getContext().startActivity(intent);
    }

    public void onAcademyCatClicked(View view) {
        Intent intent = new Intent(view.getContext(), AcademyCategoryActivity.class);
        intent.putExtra("categoryId", category.getCategoryID());
        intent.putExtra("categoryName", category.getTitle());
        view.getContext().startActivity(intent);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }
}
