package ir.Alnevio.databinding;

public class ActivityNewNewVerifyBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel value;
    /**
     * Returns null for a null view model, so no listener is installed that would fail in onClick.
     */
    public ActivityNewNewVerifyBinding$OnClickListenerImpl setValue(ir.Alnevio.mvvm.viewmodel.NewVerifyViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.resendCode(view);
    }
}
