package ir.Alnevio.databinding;

public class ItemTagListBinding$OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public ItemTagListBinding$OnClickListenerImpl2 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            // A null vm yields null, so the view gets no listener rather than one that would
            // throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContentLiked(view); 
        }
    }
