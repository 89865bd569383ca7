/*
 * Wraps a Package item in a new PackageViewModel on each bind and sets it as the layout's vm
 * variable.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.PackageViewModel;

public class PackageViewHolder extends BinderViewHolderParent {
    public PackageViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        // The full name is needed because, with no import, the simple name Package resolves to
        // java.lang.Package.
        ir.Alnevio.mvvm.model.Package pkg= (ir.Alnevio.mvvm.model.Package) item;
        PackageViewModel packageViewModel=new PackageViewModel(pkg);
        binding.setVariable(BR.vm,packageViewModel);
    }
}
