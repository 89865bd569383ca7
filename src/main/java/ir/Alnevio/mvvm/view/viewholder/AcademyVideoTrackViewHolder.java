/*
 * Shows one track, an AttachmentList, as a row with a collapsible nested list of its Member parts.
 * The constructor builds the nested adapter once over the members list. bindView refills that
 * list, binds the view model, resets the row to collapsed and installs a thumbnail toggle. The
 * toggle animates the height between a fixed collapsed size and a size scaled to the part count.
 * Part clicks go to the inherited clickListener with the track row folded into the position.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.j256.ormlite.dao.Dao;

import ir.Alnevio.BR;
import ir.Alnevio.databinding.AcademyTracksViewholderBinding;
import ir.Alnevio.mvvm.model.AttachmentList;
import ir.Alnevio.mvvm.model.Member;
import ir.Alnevio.mvvm.view.adapter.MyAnimations;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.BinderViewHolderParent;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.viewmodel.AcademyAttachmentViewModel;
import ir.ucan.R;

import java.util.ArrayList;
import java.util.List;

public class AcademyVideoTrackViewHolder extends BinderViewHolderParent implements Dao.DaoObserver {

    /**
     * Cleared and refilled in place on each bind rather than reassigned, with notifyDataSetChanged
     * after each refill.
     */
    List<Member> members = new ArrayList<>();
    AcademyTracksViewholderBinding tracksViewholderBinding;
    /**
     * Collapsed height in pixels: 60 dp times the display density, so 120 px at density 2.0.
     */
    int dp30;
    /**
     * Position of the bound track, read by the part-click forwarding at click time.
     */
    int row;
    private MyBindingAdapter bindingAdapter;
    private AttachmentList attachmentList;

    public AcademyVideoTrackViewHolder(ViewDataBinding mBinding, int type) {
        super(mBinding, type);
        tracksViewholderBinding = (AcademyTracksViewholderBinding) mBinding;
        tracksViewholderBinding.partsList.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext()));
        // The forwarded value is row * 100 + position, so row 3, part 5 gives 305; it splits back
        // uniquely only while a track has fewer than 100 parts.
        bindingAdapter = new MyBindingAdapter(mBinding.getRoot().getContext(), this.members, AcademyViewHolder.class, new MyBindingAdapter.RecyclerItemClick() {
            @Override
            public void onItemClick(View view, int position) {

                // encodes the track row and the part position in one index
                AcademyVideoTrackViewHolder.this.clickListener.onItemClick(view, row * 100 + position);
            }
        }, new int[]{R.layout.academy_sub_tracks_viewholder_new});
        tracksViewholderBinding.partsList.setAdapter(bindingAdapter);
        dp30 = (int) (60 * mBinding.getRoot().getContext().getResources().getDisplayMetrics().density);
        // The click toggle casts this tag to boolean, so it has to hold false (collapsed) before
        // any click.
        tracksViewholderBinding.thumbnail.setTag(false);

    }

    @Override
    public void bindView(Context context, Object item, final int row) {
        this.row = row;
        attachmentList = (AttachmentList) item;
        members.clear();
        members.addAll(attachmentList.getMembers());
        // Refreshes the nested list so it shows this track's parts.
        bindingAdapter.notifyDataSetChanged();

        AcademyAttachmentViewModel attachmentViewModel = new AcademyAttachmentViewModel(attachmentList);
        binding.setVariable(BR.vm, attachmentViewModel);
        // A duration of 0 snaps to the collapsed height, so a holder recycled while expanded
        // starts collapsed.
        MyAnimations.heightChange(tracksViewholderBinding.animatedLayout, dp30, 0);
        View collapsedDrop = tracksViewholderBinding.thumbnail.findViewById(R.id.drop);
        // Stops any running arrow rotation and resets it, to match the collapsed tag set next.
        collapsedDrop.animate().cancel();
        collapsedDrop.setRotation(0);
        tracksViewholderBinding.thumbnail.setTag(false);
        // Replaced on every bind; it reads members at click time, so the expanded height follows
        // the currently bound track.
        tracksViewholderBinding.thumbnail.setOnClickListener(view -> {
            // the tag holds whether the parts list is expanded
            boolean tag = (boolean) view.getTag();
            View drop = view.findViewById(R.id.drop);

            if (tag) {
                drop.animate().rotation(0).setDuration(500).start();
                MyAnimations.heightChange(tracksViewholderBinding.animatedLayout, dp30, 500);

            } else {
                drop.animate().rotation(-90).setDuration(500).start();
                // 70 dp per part plus one extra row: 3 parts at density 2.0 give 140 * 4 = 560 px.
                MyAnimations.heightChange(tracksViewholderBinding.animatedLayout, (int) (70 * binding.getRoot().getContext().getResources().getDisplayMetrics().density) * (members.size() + 1), 500);
            }

            // Flipping the tag after starting the animation makes the next click reverse it.
            view.setTag(!tag);

        });
    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public void onChange() {

    }

    /**
     * Same row * 100 + position forwarding as the constructor's anonymous listener, reading row
     * from the holder when clicked.
     */
    static class TrackPartClickListener implements MyBindingAdapter.RecyclerItemClick {
        final AcademyVideoTrackViewHolder holder;

        TrackPartClickListener(AcademyVideoTrackViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onItemClick(View view, int position) {
            this.holder.clickListener.onItemClick(view, this.holder.row * 100 + position);
        }
    }

    /**
     * Same expand and collapse toggle as the lambda in bindView, reading the holder's fields when
     * clicked.
     */
    static class ThumbnailToggleListener implements View.OnClickListener {
        final AcademyVideoTrackViewHolder holder;

        ThumbnailToggleListener(AcademyVideoTrackViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            boolean tag = ((Boolean) view.getTag()).booleanValue();
            View drop = view.findViewById(R.id.drop);
            if (tag) {
                drop.animate().rotation(0.0f).setDuration(500).start();
                MyAnimations.heightChange(this.holder.tracksViewholderBinding.animatedLayout, this.holder.dp30, 500);
            } else {
                drop.animate().rotation(-90.0f).setDuration(500).start();
                MyAnimations.heightChange(this.holder.tracksViewholderBinding.animatedLayout, ((int) (70.0f * this.holder.binding.getRoot().getContext().getResources().getDisplayMetrics().density)) * (this.holder.members.size() + 1), 500);
            }
            view.setTag(Boolean.valueOf(!tag));
        }
    }
}
