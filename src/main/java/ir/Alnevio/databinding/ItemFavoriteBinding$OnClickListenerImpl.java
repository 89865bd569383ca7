package ir.Alnevio.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

public class ItemFavoriteBinding$OnClickListenerImpl implements View.OnClickListener{
    private ContentViewModel value;
    /**
     * A null view model returns null, so the caller sets no listener at all.
     */
    public ItemFavoriteBinding$OnClickListenerImpl setValue(ContentViewModel value) {
        this.value = value;
        return (value == null) ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.onContentClicked(view); 
    }
}
