package ir.Alnevio.databinding;

public class AcademyItemVideoBinding$OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.ContentViewModel value;
        public AcademyItemVideoBinding$OnClickListenerImpl2 setValue(ir.Alnevio.mvvm.viewmodel.ContentViewModel value) {
            this.value = value;
            // A null view model yields no listener, so the view never holds a handler that would
            // fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContentLiked(arg0);
        }
    }
