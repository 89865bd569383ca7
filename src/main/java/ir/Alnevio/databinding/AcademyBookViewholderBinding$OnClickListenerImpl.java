package ir.Alnevio.databinding;

import android.view.View;

import ir.Alnevio.mvvm.viewmodel.AcademyContentViewModel;

/**
 * One instance is reused per binding. setValue retargets it and returns null for a null vm, so no
 * listener is attached then.
 */
public class AcademyBookViewholderBinding$OnClickListenerImpl implements View.OnClickListener{
    private AcademyContentViewModel value;
    public AcademyBookViewholderBinding$OnClickListenerImpl setValue(AcademyContentViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        // Calls whichever vm was set last.
        this.value.onContentClicked(view);
    }
}
