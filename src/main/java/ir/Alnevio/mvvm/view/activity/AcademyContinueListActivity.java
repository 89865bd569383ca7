/*
 * Shows a vertical, animated list of academy contents that can be paged and refreshed.
 * AcademyContinueListViewModel loads the data and calls onList. Reaching the bottom calls loadMore
 * and pulling down calls refresh; onList tells the two apart by whether the refresh spinner is
 * active. When scrolling stops the first fully visible row is marked selected, and a drag unmarks
 * it; selectedViewHolder carries the marked row between the two.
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
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.AcademyContinueListViewModel;
import ir.ucan.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class AcademyContinueListActivity extends BaseActivity<ActivityAcademyListBinding> implements AcademyContinueListViewModel.DataListener {
    private static final String TAG = "VideoListFragment";
    MyBindingAdapter adapter;
    AcademyContinueListViewModel vm;
    ArrayList<Content> contents = new ArrayList<>();
    LinearLayoutManager layoutManager;
    RecyclerView.ViewHolder selectedViewHolder;


    public static Intent getIntent(Context context) {
        return new Intent(context, AcademyContinueListActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_academy_list);
        adapter = new MyBindingAdapter(AcademyContinueListActivity.this, contents, ContentViewHolder.class, new int[]{R.layout.academy_item_video});
        binding.toolbar.setAcademyTitle("لیست ادامه دوره ها");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));
        // The binding adapter is wrapped so rows scale in; setFirstOnly(false) plays the animation
        // every time a row appears, not only the first time.
        ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.setFirstOnly(false);
        layoutManager = new LinearLayoutManager(AcademyContinueListActivity.this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(scaleInAnimationAdapter);
        vm = new AcademyContinueListViewModel(AcademyContinueListActivity.this, AcademyContinueListActivity.this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (vm != null) {
                    // A positive direction asks about scrolling down, so this is true once the
                    // list cannot move further down, and more items are then requested.
                    if (!recyclerView.canScrollVertically(10))
                        vm.loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // getChildAt counts attached child views, not adapter positions, so the offset
                    // between the first fully and first partly visible item picks the right child.
                    // With item 4 partly shown and item 5 fully shown, index 1 is used.
                    int index = layoutManager.findFirstCompletelyVisibleItemPosition()
                            - layoutManager.findFirstVisibleItemPosition();
                    animateShowFirstItem(index);
                }
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState){
                    animateHideFirstItem();
                }
            }
        });
        binding.str.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vm.refresh();
            }
        });
    }

    @Override
    public void onList(final ArrayList<Content> contents) {
        // A spinner still showing means this batch answers a pull-to-refresh.
        if (binding.str.isRefreshing()) {
            binding.str.setRefreshing(false);
            // The refresh result replaces the list, emptied only now that it has arrived.
            this.contents.clear();
            this.contents.addAll(contents);
            adapter.notifyDataSetChanged();
        } else {
            // New items are appended and only the inserted range is announced: 10 existing plus 5
            // new gives an insertion of 5 items at position 10.
            int lastPosition = this.contents.size();
            this.contents.addAll(contents);
            adapter.notifyItemRangeInserted(lastPosition, contents.size());
        }
        // Posting waits until the rows are laid out. The check holds only when the list has no
        // more items than this batch, as after a first load or a refresh. For example, 10 items
        // received into an empty list pass, while 5 more after 10 give 15 > 5 and skip.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (AcademyContinueListActivity.this.contents.size() <= contents.size()) {
                    animateShowFirstItem(0);
                }
            }
        });
    }

    final void animateShowFirstItem(final int index) {
        if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // A missing child, such as an index past the attached rows, leaves the current
            // selection untouched.
            View view = binding.recyclerView.getLayoutManager().getChildAt(index);
            if (view != null) {
                selectedViewHolder = binding.recyclerView.getChildViewHolder(view);
                if (selectedViewHolder instanceof ContentViewHolder) {
                    ((ContentViewHolder) selectedViewHolder).setSelected(true);
                }
            }
        }
    }

    final void animateHideFirstItem() {
        if (selectedViewHolder instanceof ContentViewHolder) {
            ((ContentViewHolder) selectedViewHolder).setSelected(false);
        }
    }
}
