/*
 * Binds one Member to a row through an AcademyMembersViewModel that also gets the row position.
 * Taps on the download and part-number views both go to the inherited clickListener with that
 * position, so the receiver tells them apart by the view passed.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Member;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.viewmodel.AcademyMembersViewModel;
import ir.ucan.R;

public class AcademyViewHolder extends BinderViewHolderParent {

    /**
     * Last bound position, also handed to the view model.
     */
    private int pos;

    public AcademyViewHolder(ViewDataBinding mBinding, int type) {
        super(mBinding, type);

    }

    @Override
    public void bindView(Context context, Object item, int position) {
        pos = position;
        Member viewModel = (Member) item;
        AcademyMembersViewModel contentViewModel = new AcademyMembersViewModel(viewModel, pos);
        binding.setVariable(BR.vm, contentViewModel);
        // Set again on each bind so a recycled row reports its new position instead of an old one.
        binding.getRoot().findViewById(R.id.download).setOnClickListener(view -> AcademyViewHolder.this.clickListener.onItemClick(view, position));
        binding.getRoot().findViewById(R.id.partNo).setOnClickListener(view -> AcademyViewHolder.this.clickListener.onItemClick(view, position));
    }

    @Override
    public void setSelected(boolean selected) {
    }

    /**
     * Listener-object form of the download lambda, with the position fixed when it is created.
     */
    static class DownloadClickListener implements View.OnClickListener {
        final AcademyViewHolder holder;
        final int position;

        DownloadClickListener(AcademyViewHolder holder, int i) {
            this.holder = holder;
            this.position = i;
        }

        @Override
        public void onClick(View view) {
            this.holder.clickListener.onItemClick(view, this.position);
        }
    }

    /**
     * Listener-object form of the part-number lambda, with the position fixed when it is created.
     */
    static class PartNoClickListener implements View.OnClickListener {
        final AcademyViewHolder holder;
        final int position;

        PartNoClickListener(AcademyViewHolder holder, int i) {
            this.holder = holder;
            this.position = i;
        }

        @Override
        public void onClick(View view) {
            this.holder.clickListener.onItemClick(view, this.position);
        }
    }
}
