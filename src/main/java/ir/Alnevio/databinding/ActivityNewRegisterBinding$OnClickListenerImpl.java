package ir.Alnevio.databinding;

public class ActivityNewRegisterBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel value;
    public ActivityNewRegisterBinding$OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel value) {
        this.value = value;
        // Returns null for a null view model, so no listener is installed that would fail in
        // onClick.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onLinkedIn(view);
    }
}
