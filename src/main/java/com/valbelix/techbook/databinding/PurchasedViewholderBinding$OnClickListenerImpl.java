/*
 * Forwards each click on a view to the held ContentViewModel's onContentClicked.
 */
package com.valbelix.techbook.databinding;

import android.view.View;

import com.valbelix.techbook.mvvm.viewmodel.ContentViewModel;

public class PurchasedViewholderBinding$OnClickListenerImpl implements View.OnClickListener{
        private ContentViewModel value;
        public PurchasedViewholderBinding$OnClickListenerImpl setValue(ContentViewModel value) {
            this.value = value;
            // A null model returns null instead of this, so no listener is handed out that would
            // call onContentClicked on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onContentClicked(view); 
        }
    }
