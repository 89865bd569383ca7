/*
 * Adapts a SettingsViewModel to a view click listener: each click is handed to the stored view
 * model's imageClick along with the clicked view.
 */
package com.valbelix.techbook.databinding;

public class ActivitySettingsBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel value;
        public ActivitySettingsBinding$OnClickListenerImpl setValue(com.valbelix.techbook.mvvm.viewmodel.SettingsViewModel value) {
            this.value = value;
            // A null view model yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.imageClick(view); 
        }
    }
