/*
 * View model for one category row. It exposes the title and, when clicked, opens CategoryActivity
 * for that category.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.valbelix.techbook.mvvm.model.Category;
import com.valbelix.techbook.mvvm.view.activity.CategoryActivity;

public class CategoryViewModel extends BaseObservable {

    private Category category;


    public CategoryViewModel(Category category) {
        this.category = category;
    }

    @Bindable
    public String getTitle() {
        return category.getTitle();
    }

    /**
     * Starts the activity with the clicked view's context. It passes the "categoryId" and
     * "categoryName" extras, which CategoryActivity must read under the same keys.
     */
    public void onCatClicked(View view) {
        Intent intent = new Intent(view.getContext(), CategoryActivity.class);
        intent.putExtra("categoryId", category.getCategoryID());
        intent.putExtra("categoryName", category.getTitle());
        view.getContext().startActivity(intent);
    }

}
