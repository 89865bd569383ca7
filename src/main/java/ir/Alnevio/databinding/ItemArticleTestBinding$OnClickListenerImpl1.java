package ir.Alnevio.databinding;

public class ItemArticleTestBinding$OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        /**
         * A null vm returns null, so the caller clears the like handler rather than keeping this.
         */
        public ItemArticleTestBinding$OnClickListenerImpl1 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentLiked(view); 
        }
    }
