/*
 * Shows a tab of Content items for one category. onCreate reads the category ids from the
 * arguments and creates the NewsViewModel for the first one, and onCreateView connects the
 * RecyclerView, a scroll listener for paging and highlighting, and swipe-to-refresh. onList either
 * replaces the list, when a refresh is running, or appends a page to it. The first fully visible
 * row is highlighted when scrolling stops and un-highlighted when a drag starts, with
 * selectedHolder remembering which row to clear.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.databinding.ListLayoutBinding;
import ir.Alnevio.mvvm.base.BaseFragment;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.NewsViewModel;
import ir.ucan.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Tab fragment that shows a list of {@link Content} for its {@link #categories}.
 *
 * The list is loaded by {@link #vm}, paged when scrolled to the end
 * and reloaded on swipe to refresh.
 */
public class NewsTabFragment extends BaseFragment<ListLayoutBinding>
        implements NewsViewModel.DataListener {


    LinearLayoutManager layoutManager;
    NewsViewModel vm;
    MyBindingAdapter adapter;
    private int[] categories;
    /**
     * Shared with the adapter, so it is only changed in place.
     */
    ArrayList<Content> contents = new ArrayList<>();

    /**
     * The last highlighted row, kept so animateHideFirstItem knows which one to clear.
     */
    RecyclerView.ViewHolder selectedHolder;

    /**
     * Creates the fragment for the given categories; only the first one is used.
     */
    public static NewsTabFragment newInstance(int... categoryId) {
        Bundle args = new Bundle();
        // Stored under "cats", the key onCreate reads back.
        args.putIntArray("cats", categoryId);

        NewsTabFragment fragment = new NewsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categories = getArguments().getIntArray("cats");
        }

        // An empty id array, for example from newInstance() with no arguments, passes -1 as the
        // category.
        vm = new NewsViewModel(getContext(), this, categories.length > 0 ? categories[0] : -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);
        adapter = new MyBindingAdapter(getActivity(), contents,
                ContentViewHolder.class, new int[]{R.layout.item_article_test});
        ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        // With firstOnly off, rows scale in every time they are bound, not just the first time
        // they appear.
        scaleInAnimationAdapter.setFirstOnly(false);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(scaleInAnimationAdapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // The offset turns an adapter position into a child index. For example, if row
                    // 7 is cut off at the top and row 8 is the first fully shown, the offset is 1,
                    // which is row 8's index among the attached children.
                    int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    animateShowFirstItem(firstItemPosition - firstVisiblePosition);
                }
                // State 1 is SCROLL_STATE_DRAGGING, so the highlight is removed as soon as the
                // user starts dragging.
                if (1 == newState) {
                    animateHideFirstItem();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive direction checks downward scrolling, so false means the bottom has
                // been reached and the next page is requested.
                if (!recyclerView.canScrollVertically(10)) {
                    vm.loadMore();

                }
            }
        });

        binding.str.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner stays on until onList, whose isRefreshing check makes the
                // result replace the list instead of being appended.
                vm.refresh();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onList(final ArrayList<Content> contents) {

        int sizeOldContents;
        // A running refresh marks this result as a replacement. Otherwise it is the next page: for
        // example, 20 shown items plus a page of 10 notify an insert of 10 rows starting at
        // position 20.
        if (binding.str.isRefreshing()) {
            sizeOldContents = 0;
            binding.str.setRefreshing(false);
            // The refresh result replaces the list, emptied only now that it has arrived.
            this.contents.clear();
            this.contents.addAll(contents);
            adapter.notifyDataSetChanged();
        } else {
            sizeOldContents = this.contents.size();
            this.contents.addAll(contents);
            adapter.notifyItemRangeInserted(sizeOldContents, contents.size());
        }

        // Posted so it runs after layout has created the child views. The highlight goes on only
        // when the list holds no more than this batch, meaning a first load or a refresh; after 10
        // plus 10 items, 20 > 10 and it is skipped.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (NewsTabFragment.this.contents.size() <= contents.size()) {
                    animateShowFirstItem(0);
                }
            }
        });



    }

    /**
     * getChildAt counts attached children from the first visible row, not adapter positions, so
     * callers pass an offset.
     */
    final void animateShowFirstItem(int firstItemPosition) {
        if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            View firstItem = binding.recyclerView.getLayoutManager().getChildAt(firstItemPosition);
            if (firstItem != null) {
                selectedHolder = binding.recyclerView.getChildViewHolder(firstItem);
                if (selectedHolder instanceof ContentViewHolder) ((ContentViewHolder) selectedHolder).setSelected(true);
            }
        }
    }

    final void animateHideFirstItem() {
        // instanceof is also false for null, so this is harmless before any row has been
        // highlighted.
        if (selectedHolder instanceof ContentViewHolder) ((ContentViewHolder) selectedHolder).setSelected(false);
    }

}
