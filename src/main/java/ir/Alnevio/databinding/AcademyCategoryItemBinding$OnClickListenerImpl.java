package ir.Alnevio.databinding;

public class AcademyCategoryItemBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
        private ir.Alnevio.mvvm.viewmodel.CategoryViewModel value;
        public ir.Alnevio.databinding.AcademyCategoryItemBinding$OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.CategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached only after setValue with a non-null vm, so value is set here.
            this.value.onAcademyCatClicked(view); 
        }
    }
