/*
 * Lists content for one tag in a paged grid with pull-to-refresh. The tag id, type and title come
 * either from intent extras or from a tag link in the intent data. ContentListByTagViewModel loads
 * the pages and returns them through onContent, where page 0 replaces the list and later pages
 * append to it. Reaching the bottom of the list requests the next page.
 */
package com.valbelix.techbook.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbelix.techbook.databinding.ContentListByTagBinding;
import com.valbelix.techbook.mvvm.base.BaseActivity;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import com.valbelix.techbook.mvvm.view.viewholder.ContentViewHolder;
import com.valbelix.techbook.mvvm.viewmodel.ContentListByTagViewModel;
import com.valbelix.techbook.util.GridLayoutManagerRTL;

import ir.ucan.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class ContentListByTagActivity extends BaseActivity<ContentListByTagBinding> implements SwipeRefreshLayout.OnRefreshListener,
            ContentListByTagViewModel.DataListener{

    ContentListByTagViewModel viewModel;
    MyBindingAdapter adapter;
    /**
     * Passed to the adapter; onContent changes this list in place rather than replacing it.
     */
    ArrayList<Content> contents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.content_list_by_tag);

        int type, categoryId;
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_arrow_right));

        Intent intent = getIntent();
        // Extras path: the title and type come from extras, and the id comes from the categories
        // extra; -1 is used when an int extra is missing.
        if (intent != null && intent.hasExtra("categories")) {
            String title = intent.getStringExtra("title");
            binding.setTitle(title);
            categoryId = intent.getIntExtra("categories", -1);
            type = intent.getIntExtra("type", -1);

        } else if (intent != null){
            // Link form: <prefix><tagId>/<url-encoded title>
            Uri uri = intent.getData();
            String url = uri.toString();
            // Link path example: once the fixed prefix is removed, 12/Smart-Phones splits into id
            // 12 and the title segment Smart-Phones; a link always gets type 1.
            url = url.replace("http://shop.example/tag/", "");
            String p[] = url.split("/");
            categoryId = Integer.parseInt(p[0]);
            try {
                // After URL decoding, dashes become spaces, so Smart-Phones shows as Smart Phones;
                // if decoding throws, no title is set.
                binding.setTitle(URLDecoder.decode(p[1], "UTF-8").replaceAll("-", " "));
            } catch (UnsupportedEncodingException e) {
            }
            type = 1;
        } else {
            // With no id or type known, the activity finishes and returns before any setup.
            finish();
            return;
        }

        viewModel = new ContentListByTagViewModel(this,this, categoryId, type);
        binding.setVm(viewModel);
        binding.str.setOnRefreshListener(this);

        // Type 1 uses a single-column wide news layout; any other type uses a two-column book
        // layout.
        if (type == 1) {
            adapter = new MyBindingAdapter(this, contents, ContentViewHolder.class, new int[]{R.layout.news_viewholder_parent_wide});
            binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(this, 1));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter = new MyBindingAdapter(this, contents, ContentViewHolder.class, new int[]{R.layout.book_viewholder_parent_wide});
            binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(this, 2));
            binding.recyclerView.setAdapter(adapter);
        }

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.getLayoutManager();
                // A positive direction asks whether the list can scroll further down; when it
                // cannot, the bottom has been reached and the next page is requested.
                if (!recyclerView.canScrollVertically(10)) {
                    viewModel.loadMore();
                }

            }
        });




    }

    @Override
    public void onContent(ArrayList<Content> contents, int pageNum) {

        // Stops the refresh spinner whenever a page arrives.
        binding.str.setRefreshing(false);
        // Page 0 means a first load or a refresh, so the old items are dropped before the new ones
        // are added.
        if (pageNum == 0) {
            this.contents.clear();

        }
        this.contents.addAll(contents);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

}
