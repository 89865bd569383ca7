/*
 * Lists videos with paging and pull-to-refresh and highlights the topmost row. Scrolling to the
 * bottom calls vm.loadMore and swiping calls vm.refresh. onList replaces or appends the delivered
 * batch depending on the refresh spinner. The highlight follows scrolling: starting a drag clears
 * the row stored in selectedViewHolder, and coming to rest selects the first fully visible row,
 * which becomes the new stored row.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.databinding.ListLayoutDarkBinding;
import ir.Alnevio.mvvm.base.BaseFragment;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.VideoListViewModel;
import ir.ucan.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class VideoListFragment extends BaseFragment<ListLayoutDarkBinding> implements VideoListViewModel.DataListener {
    private static final String TAG = "VideoListFragment";

    VideoListViewModel vm;
    MyBindingAdapter adapter;
    ArrayList<Content> contents = new ArrayList<>();
    /**
     * Row last marked selected by animateShowFirstItem, kept so animateHideFirstItem can clear it.
     * It keeps the old row when no view is found.
     */
    ViewHolder selectedViewHolder;
    LinearLayoutManager layoutManager ;


    public VideoListFragment() {
    }

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout_dark, container, false);

        adapter = new MyBindingAdapter(getContext(), contents, ContentViewHolder.class, new int[]{R.layout.item_video_test});

        ScaleInAnimationAdapter animation = new ScaleInAnimationAdapter(adapter);
        animation.setFirstOnly(false);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(animation);

        vm = new VideoListViewModel(getContext(), this);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Turns adapter positions into a child index. If position 7 is clipped at the
                    // top and 8 is the first row fully shown, offset is 1, which is the second
                    // attached child.
                    int offset = layoutManager.findFirstCompletelyVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition();
                    animateShowFirstItem(offset);
                }
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    animateHideFirstItem();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive direction checks downward scrolling. False means the bottom is
                // reached, so the next page is requested.
                if (!recyclerView.canScrollVertically(10)) {
                    vm.loadMore();
                }
            }

        });

        binding.str.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vm.refresh();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onList(final ArrayList<Content> contents) {
        if (binding.str.isRefreshing()) {
            binding.str.setRefreshing(false);
            // The refresh result replaces the list, emptied only now that it has arrived.
            this.contents.clear();
            this.contents.addAll(contents);
            adapter.notifyDataSetChanged();
        } else {
            int startIndex = this.contents.size();
            this.contents.addAll(contents);
            adapter.notifyItemRangeInserted(startIndex, contents.size());
        }
        // Posted so the check runs on a later main-thread turn, after the notify call has had a
        // chance to lay out the new rows.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Inside the runnable, contents is the delivered batch, not the field. The
                // highlight is applied only when the batch makes up the whole list, as after a
                // refresh or for the first page: 10 held and 10 delivered passes, while 20 held
                // and 10 delivered does not.
                if (VideoListFragment.this.contents.size() <= contents.size()){
                    animateShowFirstItem(0);
                }
            }
        });

    }

    final void animateShowFirstItem(int index){
        // getChildAt counts attached children, so index is measured from the topmost laid-out row
        // rather than from adapter position 0.
        if(binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            View view = binding.recyclerView.getLayoutManager()
                    .getChildAt(index);

            if (view != null) {
                selectedViewHolder = binding.recyclerView.getChildViewHolder(view);

                if (selectedViewHolder instanceof ContentViewHolder) {
                    ((ContentViewHolder) selectedViewHolder).setSelected(true);
                }
            }
        }
    }

    final void animateHideFirstItem(){
        if (selectedViewHolder instanceof ContentViewHolder) {
            ((ContentViewHolder) selectedViewHolder).setSelected(false);
        }
    }

}
