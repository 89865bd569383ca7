package ir.Alnevio.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.SignInMethodsViewModel;

public class ActivityNewLoginBinding$OnClickListenerImpl1 implements View.OnClickListener{
    private SignInMethodsViewModel value;

    public ActivityNewLoginBinding$OnClickListenerImpl1 setValue(SignInMethodsViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        // value is non-null here: executeBindings attaches this listener only after setValue
        // received a non-null model.
        this.value.onGoogle(view);
    }
}
