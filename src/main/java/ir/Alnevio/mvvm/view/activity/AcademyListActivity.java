/*
 * Shows a list of content items that AcademyListViewModel delivers in batches through onList.
 * Pulling to refresh reloads the list, and scrolling to the bottom asks the view model for more.
 * The "tagId" extra picks the order: 100, also the default, sorts by creation and 300 by view
 * count. For any other value no view model is created, and the scroll listener checks for that
 * before loading more. When scrolling comes to rest, the first fully visible row is marked
 * selected, and the mark is cleared when a drag starts; selectedHolder carries that row between
 * the two steps.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.Alnevio.databinding.ActivityAcademyListBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.AcademyListViewModel;
import ir.ucan.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class AcademyListActivity extends BaseActivity<ActivityAcademyListBinding> implements AcademyListViewModel.DataListener {
    private static final String TAG = "VideoListFragment";
    ArrayList<Content> items = new ArrayList();
    MyBindingAdapter adapter;
    AcademyListViewModel vm;
    RecyclerView.ViewHolder selectedHolder;
    LinearLayoutManager layoutManager;

    /**
     * The tag is stored as "tagId", which onCreate reads to choose the sort order; it handles only
     * 100 and 300.
     */
    public static Intent getIntent(Context context, int tag) {
        Intent intent = new Intent(context, AcademyListActivity.class);
        intent.putExtra("tagId", tag);
        return intent;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_academy_list);
        // The adapter is built on the items list itself, so the screen changes only when items is
        // changed and the adapter is then notified, as onList does.
        adapter = new MyBindingAdapter(this, items, ContentViewHolder.class, new int[]{R.layout.academy_item_video});
        binding.toolbar.setAcademyTitle("لیست ویدیوها");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));
        // setFirstOnly(false) makes the scale-in animation run each time a row is bound, not only
        // the first time it appears.
        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.setFirstOnly(false);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(animationAdapter);
        // A missing extra falls back to 100, so the list is sorted by creation.
        switch (getIntent().getIntExtra("tagId", 100)) {
            case 100:
                vm = new AcademyListViewModel(this, this, ContentOrder.CREATE);
                break;
            case 300:
                vm = new AcademyListViewModel(this, this, ContentOrder.VIEW_COUNT);
                break;

        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // The difference between the two positions is the index of the first fully
                    // visible row among the attached child views. For example, if row 4 is cut off
                    // and row 5 is fully shown, the index is 1.
                    int index = layoutManager.findFirstCompletelyVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition();
                    animateShowFirstItem(index);
                }
                // The highlight is cleared as soon as the user starts dragging, before the rows
                // move.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    animateHideFirstItem();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (vm != null) {
                    // A positive direction checks downward, so this is false once the bottom is
                    // reached and another page is requested.
                    if (!recyclerView.canScrollVertically(10)) {
                        vm.loadMore();
                    }
                }
            }
        });
        binding.str.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner stays on until onList arrives, and onList uses it to tell
                // this reload from a next page.
                vm.refresh();
            }
        });

    }

    @Override
    public void onList(final ArrayList<Content> list) {
        // A spinner still showing means this batch answers a refresh; otherwise it is the next
        // page to append.
        if (binding.str.isRefreshing()) {
            binding.str.setRefreshing(false);
            // The refresh result replaces the list, emptied only now that it has arrived.
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // Only the new range is announced. With 20 items and a batch of 10, this is
            // notifyItemRangeInserted(20, 10).
            int size = items.size();
            items.addAll(list);
            adapter.notifyItemRangeInserted(size, items.size() - size);
        }
        // The post runs after the new rows are laid out, so their views exist. items.size() <=
        // list.size() holds only when the list contains just this batch, as after the first page
        // or a refresh. For example, 10 after a first page of 10 highlights row 0, but 20 after a
        // second page of 10 does not.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (items.size() <= list.size()) {
                    animateShowFirstItem(0);
                }
            }
        });
    }

    /**
     * The index counts attached child views, not adapter positions. The found holder is kept in
     * selectedHolder so that animateHideFirstItem can later clear the same row.
     */
    final void animateShowFirstItem(int index) {
        if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            View itemView = binding.recyclerView.getLayoutManager().getChildAt(index);
            if (itemView != null) {
                selectedHolder = binding.recyclerView.getChildViewHolder(itemView);
                if (selectedHolder instanceof ContentViewHolder) {
                    ((ContentViewHolder) selectedHolder).setSelected(true);
                }
            }
        }

    }

    /**
     * Only the holder most recently stored by animateShowFirstItem is cleared; with none stored,
     * nothing happens.
     */
    final void animateHideFirstItem() {
        if (selectedHolder instanceof ContentViewHolder) {
            ((ContentViewHolder) selectedHolder).setSelected(false);
        }

    }
}
