package ir.Alnevio.databinding;

/**
 * Forwards clicks to vm.onContentLiked. One instance per binding is reused across rebinds.
 */
public class ItemVideoTestBinding$OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public ItemVideoTestBinding$OnClickListenerImpl2 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            // Returning null for a null vm leaves the view without a listener.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentLiked(view); 
        }
    }
