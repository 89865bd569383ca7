package ir.Alnevio.databinding;

public class ItemAcademyCategoryBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        /**
         * A null vm returns null, so the caller clears the click handler instead of installing
         * this listener.
         */
        public ItemAcademyCategoryBinding$OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAcademyPreview(view); 
        }
    }
