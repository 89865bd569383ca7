/*
 * Shows one category's contents in a vertical list backed by a list that this fragment owns and
 * appends to. The view model is made in onCreate with the category id from the arguments and
 * answers through onList. Reaching the bottom asks it for the next page, and a swipe asks it to
 * reload. Whether a result replaces or extends the list depends on whether the swipe indicator is
 * still showing.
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
import ir.Alnevio.mvvm.viewmodel.ContentListViewModel;
import ir.ucan.R;

import java.util.ArrayList;

/**
 * Video tab of a category, paged when scrolled to the end and reloaded on swipe to refresh.
 */
public class ContentListFragment extends BaseFragment<ListLayoutBinding> implements ContentListViewModel.DataListener {

    ContentListViewModel vm;
    MyBindingAdapter adapter;
    /**
     * The same list is held by the adapter, so it is changed in place and the adapter is told of
     * each change.
     */
    ArrayList<Content> contents = new ArrayList<>();

    public static ContentListFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        ContentListFragment fragment = new ContentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is used when no categoryId argument was set. onCreate runs before onCreateView, so vm
        // exists before any listener below can call it.
        vm = new ContentListViewModel(getContext(), this, getArguments().getInt("categoryId", -1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);
        adapter = new MyBindingAdapter(getContext(), contents, ContentViewHolder.class, new int[]{R.layout.item_video});
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive direction tests downward scrolling, so false means the end of the
                // list is reached. This can fire on several scroll events in a row at the end.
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
    public void onList(ArrayList<Content> list) {
        // A showing indicator means this answer follows a swipe refresh.
        if (binding.str.isRefreshing()) {
            binding.str.setRefreshing(false);
            // The refresh result replaces the list, emptied only now that it has arrived.
            contents.clear();
            contents.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // For example, with 20 rows and 10 new ones, startIndex is 20 and rows 20 to 29 are
            // announced as inserted.
            int startIndex = contents.size();
            contents.addAll(list);
            adapter.notifyItemRangeInserted(startIndex, list.size());
        }
    }
}
