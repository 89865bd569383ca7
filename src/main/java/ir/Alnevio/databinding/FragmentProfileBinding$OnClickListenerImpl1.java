package ir.Alnevio.databinding;

import ir.Alnevio.mvvm.viewmodel.ProfileViewModel;

public class FragmentProfileBinding$OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private ProfileViewModel value;
    public FragmentProfileBinding$OnClickListenerImpl1 setValue(ProfileViewModel Vm) {
        this.value = Vm;
        // A null model returns null, so editIcon gets no listener that could fail.
        return value == null ? null : this;
    }
    public void onClick(android.view.View arg0) {
        this.value.editProfile(arg0);         }
}
