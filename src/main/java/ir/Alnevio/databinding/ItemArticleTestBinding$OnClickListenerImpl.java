package ir.Alnevio.databinding;

public class ItemArticleTestBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        /**
         * A null vm returns null, so the caller clears the handler instead of installing this
         * listener.
         */
        public ItemArticleTestBinding$OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentClicked(view); 
        }
    }
