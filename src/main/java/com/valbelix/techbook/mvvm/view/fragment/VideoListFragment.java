/*
 * Shows a vertical list of content items that grows page by page and can be reset by
 * pull-to-refresh. The view model is created once in onCreate and reports every loaded page
 * through onList. Scrolling to the bottom asks it for the next page, and a swipe asks it to
 * refresh. onList tells the two cases apart by whether the refresh spinner is showing: a refresh
 * replaces the list, and any other result is appended.
 */
package com.valbelix.techbook.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbelix.techbook.databinding.ListLayoutBinding;
import com.valbelix.techbook.mvvm.base.BaseFragment;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import com.valbelix.techbook.mvvm.view.viewholder.ContentViewHolder;
import com.valbelix.techbook.mvvm.viewmodel.VideoListViewModel;

import ir.ucan.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class VideoListFragment extends BaseFragment<ListLayoutBinding> implements VideoListViewModel.DataListener {
   VideoListViewModel vm;
    /**
     * Backing list handed to the adapter in onCreateView; onList changes it and then sends the
     * matching adapter notification.
     */
    ArrayList<Content> contents = new ArrayList<>();
    MyBindingAdapter adapter;
    public static VideoListFragment newInstance() {

        return new VideoListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate rather than onCreateView, so one view model serves every view this
        // fragment instance creates.
        vm = new VideoListViewModel(getContext(),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout,container,false);
        // Each row uses the item_video layout and is bound by ContentViewHolder.
        adapter = new MyBindingAdapter(getContext(),contents,ContentViewHolder.class,new int[]{R.layout.item_video});
        ScaleInAnimationAdapter animationAdapter =new ScaleInAnimationAdapter(adapter);
        // Animates items every time they are bound, not only on their first appearance.
        animationAdapter.setFirstOnly(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        ((ListLayoutBinding)binding).recyclerView.setLayoutManager(manager);

        ((ListLayoutBinding)binding).recyclerView.setAdapter(animationAdapter);
        ((ListLayoutBinding)binding) .recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive value checks downward scrolling, so this is true at the bottom; it
                // fires on each scroll callback there, so loadMore can be called more than once
                // per page.
                if (!recyclerView.canScrollVertically(10))
                    vm.loadMore();
            }
        });

        ((ListLayoutBinding)binding).str.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until onList sees it and switches it off.
                vm.refresh();

            }
        });


        return binding.getRoot();
    }

    @Override
    public void onList(ArrayList<Content> articles) {
        // A visible spinner marks this result as the answer to a refresh.
        if (((ListLayoutBinding)binding).str.isRefreshing()){
            ((ListLayoutBinding)binding).str.setRefreshing(false);
            // The refresh result replaces the list, emptied only now that it has arrived.
            contents.clear();
            contents.addAll(articles);
        adapter.notifyDataSetChanged();
        }else {
            // Appending keeps existing rows in place: with 20 items and a page of 10, positions 20
            // to 29 are reported as inserted.
            int sizei = contents.size();
            contents.addAll(articles);
            adapter.notifyItemRangeInserted(sizei,articles.size());
        }

    }
}
