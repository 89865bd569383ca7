package ir.Alnevio.databinding;

import ir.Alnevio.mvvm.viewmodel.ContentViewModel;

/**
 * Click handler that forwards to the model's onContentClicked.
 */
public class ItemPodcastBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
            private ContentViewModel value;
            public ItemPodcastBinding$OnClickListenerImpl setValue(ContentViewModel value) {
                this.value = value;
                // Returns null for a null model, so no handler is attached without a target.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                // value is non-null here, because only non-null setValue results get attached.
                this.value.onContentClicked(view); 
            }
        }
