/*
 * Click listener that forwards each click to the content view model's onContentClicked; setValue
 * retargets it and returns null when given no model.
 */
package com.valbelix.techbook.databinding;

import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;

public class ItemVideoBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContentViewModel value;
        public ItemVideoBinding$OnClickListenerImpl setValue(ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentClicked(view) ;
        }
    }
