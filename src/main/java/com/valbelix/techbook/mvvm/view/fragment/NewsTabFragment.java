/*
 * Shows a paged list of Content items with pull-to-refresh for one category. newInstance stores
 * the category ids under "cats", and onCreate passes only the first of them to NewsViewModel.
 * onCreateView wraps the binding adapter in a scale-in animation adapter. Reaching the bottom of
 * the list calls vm.loadMore, and a swipe calls vm.refresh. onList tells the two apart by whether
 * the refresh spinner is showing: it replaces the list after a refresh and appends otherwise.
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
import com.valbelix.techbook.mvvm.viewmodel.NewsViewModel;

import ir.ucan.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class NewsTabFragment extends BaseFragment<ListLayoutBinding> implements NewsViewModel.DataListener {
    NewsViewModel vm;
    private int[] categories;
    MyBindingAdapter adapter;
    ArrayList<Content> contents = new ArrayList<>();


    public static NewsTabFragment newInstance(int... categories) {

        Bundle args = new Bundle();
        // The ids are stored under the "cats" key, which onCreate reads back.
        args.putIntArray("cats", categories);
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
        // Only the first id is used. A call to newInstance() with no ids stores an empty array and
        // passes -1. categories stays null when there are no arguments, so this line depends on
        // newInstance having been used.
        vm = new NewsViewModel(getContext(), this, categories.length > 0 ? categories[0] : -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);
        adapter = new MyBindingAdapter(getActivity(), contents, ContentViewHolder.class, new int[]{R.layout.news_viewholder_parent_wide_new});
        ScaleInAnimationAdapter scaleInAdapter = new ScaleInAnimationAdapter(adapter);
        // With first-only turned off, rows animate each time they are bound, not only the first
        // time they appear.
        scaleInAdapter.setFirstOnly(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(scaleInAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive direction asks about scrolling down, so false means the list is at
                // its bottom. The check runs on each scroll event, so loadMore can be called more
                // than once while the list sits at the end.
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
    public void onList(ArrayList<Content> cs) {
        // The spinner is still showing only during a swipe refresh, so this flag decides between
        // replacing and appending.
        if (binding.str.isRefreshing()) {
            binding.str.setRefreshing(false);
            // The refresh result replaces the list, emptied only now that it has arrived.
            contents.clear();
            contents.addAll(cs);
            adapter.notifyDataSetChanged();
        } else {
            // For example, if 20 items are shown and 10 arrive, lastPos is 20 and rows 20 to 29
            // are announced as inserted. Only the new rows animate in.
            int lastPos = contents.size();
            contents.addAll(cs);
            adapter.notifyItemRangeInserted(lastPos, cs.size());
        }
    }
}
