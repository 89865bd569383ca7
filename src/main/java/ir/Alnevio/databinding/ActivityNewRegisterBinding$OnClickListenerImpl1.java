package ir.Alnevio.databinding;

public class ActivityNewRegisterBinding$OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel value;
    public ActivityNewRegisterBinding$OnClickListenerImpl1 setValue(ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel value) {
        this.value = value;
        // Returns null for a null view model, so no listener is installed that would fail in
        // onClick.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onGoogle(view);
    }
}
