/*
 * Lists contents that share a tag in a single-column grid, with pull-to-refresh and load-more when
 * the list reaches its bottom. The tag comes either from intent extras or from a tag link's path,
 * and in both cases tag, type and zone go to ContentListByTagViewModel. The view model reports
 * pages through onContent, which fills the contents list shared with the adapter. Any setup
 * failure calls finish and returns before the view model, adapter and listeners exist.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import ir.Alnevio.databinding.ContentListByTagBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.ContentListByTagViewModel;
import ir.Alnevio.util.GridLayoutManagerRTL;
import ir.ucan.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class ContentListByTagActivity extends BaseActivity<ContentListByTagBinding> implements SwipeRefreshLayout.OnRefreshListener, ContentListByTagViewModel.DataListener {


    ArrayList<Content> contents = new ArrayList<>();
    ContentListByTagViewModel viewModel;
    MyBindingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.content_list_by_tag);
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_arrow_right));

        int tagID;
        int type;
        int zoneId;
        Intent intent = getIntent();
        // The extras path takes the title and zone from the intent, with zone falling back to the
        // default zone constant, and passes type -1.
        if (intent != null && intent.hasExtra("categories")) {
            String title = intent.getStringExtra("title");
            zoneId = intent.getIntExtra("zoneId", Zone.ZONE_UCAN);
            binding.setTitle(title);
            tagID = intent.getIntExtra("categories", -1);
            type = -1;
        } else if (intent != null && intent.getData() != null) {
            // opened from a tag link of the form <tag id>/<title>
            String data = intent.getData().toString();
            // Worked example: a tag link ending in 42/web-design is stripped to "42/web-design"
            // and split into ["42", "web-design"], giving tagID 42 and title "web design"; a link
            // with a different prefix keeps its scheme in the first segment, so parsing fails and
            // the screen closes.
            data = data.replace("http://academy.example/tag/", "");
            String[] strings = data.split("/");
            // A non-numeric first segment closes the screen, and a link without a second segment
            // leaves the title unset.
            try {
                tagID = Integer.parseInt(strings[0]);
            } catch (NumberFormatException e) {
                finish();
                return;
            }
            // Links always use the default zone, since they carry no zone of their own.
            zoneId = Zone.ZONE_UCAN;
            try {
                // URLDecoder turns percent escapes and plus signs into characters before hyphens
                // become spaces.
                binding.setTitle(URLDecoder.decode(strings[1], "UTF-8").replaceAll("-", " "));
            } catch (UnsupportedEncodingException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                // title stays unset
            }
            // Type 1 distinguishes the link path from the extras path for the view model.
            type = 1;
        } else {
            // Without an intent or link data there is nothing to show, and returning skips the setup below.
            finish();
            return;
        }
        viewModel = new ContentListByTagViewModel(this, this, tagID, type, zoneId);
        binding.setVm(viewModel);
        binding.str.setOnRefreshListener(this);
        // The adapter wraps the same contents list that onContent mutates, so notifyDataSetChanged
        // is enough to redraw it.
        adapter = new MyBindingAdapter(this, contents, ContentViewHolder.class, new int[]{R.layout.item_tag_list});
        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(this, 1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // A positive direction asks whether the list can still scroll down; false means
                // the end is reached, and loadMore runs on every scroll event while that holds.
                if (!recyclerView.canScrollVertically(10)) {
                    viewModel.loadMore();
                }
            }
        });
    }

    @Override
    public void onContent(ArrayList<Content> contents, int currentSize) {

        // Stops the refresh spinner whenever a page arrives, whether from a refresh or from
        // load-more.
        binding.str.setRefreshing(false);
        // When currentSize is 0 the old items are dropped so the new page replaces them; any other
        // value appends to the list.
        if (currentSize == 0) {
            this.contents.clear();
        }
        this.contents.addAll(contents);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh only asks the view model to reload; the list is updated later through
        // onContent.
        viewModel.refresh();
    }
}
