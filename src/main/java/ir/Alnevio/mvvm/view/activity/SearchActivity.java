/*
 * Shows paged search results for the "query" extra, which also titles the toolbar. SearchViewModel
 * does the loading: scrolling to the bottom asks it for more, and swipe-to-refresh asks it to
 * reload. Every page comes back through onList, which fills the results list behind the adapter.
 */
package ir.Alnevio.mvvm.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.Alnevio.databinding.ActivitySearchBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.SearchViewModel;
import ir.ucan.R;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements SearchViewModel.DataListener {

    private MyBindingAdapter myAdapter;
    SearchViewModel vm;
    ArrayList<Content> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        vm = new SearchViewModel(this,this,getIntent().getStringExtra("query"));
        // The adapter is given the same results list that onList fills, so changes there appear
        // after notifyDataSetChanged.
        myAdapter = new MyBindingAdapter(this,results, ContentViewHolder.class,new int[] {R.layout.book_viewholder_wide});
        binding.searchResult.setAdapter(myAdapter);
        binding.toolbar.setTitle(getIntent().getStringExtra("query"));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_arrow_back_white_24dp));
        binding.searchResult.setLayoutManager(new LinearLayoutManager(this));
        binding.searchResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically with a positive value checks downward scrolling, so loadMore
                // is called once the list cannot move further down. This runs on every scroll
                // callback while at the bottom, not just once.
                if (!recyclerView.canScrollVertically(10))vm.loadMore();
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
    public void onList(ArrayList<Content> items) {
        // Pages accumulate. Each delivery is added after the rows already shown; a refresh's
        // first page replaces the rows, emptied only now that it has arrived.
        if (binding.str.isRefreshing()) results.clear();
        // Stops the refresh spinner on any delivery, including ordinary load-more pages.
        binding.str.setRefreshing(false);
        results.addAll(items);
        myAdapter.notifyDataSetChanged();
    }
}
