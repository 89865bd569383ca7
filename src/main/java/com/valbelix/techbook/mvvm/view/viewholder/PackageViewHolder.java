/*
 * Binds one package row for the shared binding adapter by wrapping the item in a new
 * PackageViewModel set on the row's binding.
 */
package com.valbelix.techbook.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import com.valbelix.techbook.mvvm.viewmodel.PackageViewModel;

public class PackageViewHolder  extends BinderViewHolderParent{

    public PackageViewHolder(ViewDataBinding binding, int positionOfBr) {
        super(binding, positionOfBr);
    }

    @Override
    public void bindView(Context context, Object item, int position) {
        // Written fully qualified because, with no import naming the model, a bare Package would
        // mean java.lang.Package.
        com.valbelix.techbook.mvvm.model.Package data = (com.valbelix.techbook.mvvm.model.Package) item;

        final PackageViewModel tagViewModel =
                new PackageViewModel(data);

        a.setVariable(28, tagViewModel);
    }
}
