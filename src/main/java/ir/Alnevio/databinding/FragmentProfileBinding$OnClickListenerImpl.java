package ir.Alnevio.databinding;

import ir.Alnevio.mvvm.viewmodel.ProfileViewModel;

public class FragmentProfileBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
    private ProfileViewModel value;
    public FragmentProfileBinding$OnClickListenerImpl setValue(ProfileViewModel Vm) {
        this.value = Vm;
        // A null model returns null, so the view gets no listener that could fail on click.
        return value == null ? null : this;
    }
    public void onClick(android.view.View arg0) {
        this.value.imageClick(arg0);         }
}
