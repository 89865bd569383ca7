/*
 * Shows one news item: header image, HTML body in a web view, like and comment controls, related
 * content in a horizontal list and tags in a chips layout. The item comes from one of two places.
 * A parcelable "news" extra supplies it directly. An ACTION_VIEW deep link yields a bare Content
 * holding only the id and type 1. SingleNewsViewModel is built with that content and reports back
 * through the DataListener callbacks: onContent fills the header, onHtml loads the body, and
 * onRelated and onTags append to the lists the two adapters were built on. onContent(int, int)
 * asks the view model to load again.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;
import com.bumptech.glide.Glide;

import ir.Alnevio.MyApplication;
import ir.Alnevio.databinding.SingleNewsNewBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.interfaces.ContentObserver;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.Tags;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.view.viewholder.NewsTagViewHolder;
import ir.Alnevio.mvvm.viewmodel.SingleNewsViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import java.util.ArrayList;

public class SingleNewsActivity extends BaseActivity<SingleNewsNewBinding> implements ContentObserver, SingleNewsViewModel.DataListener {
    Content content;
    SingleNewsViewModel viewModel;
    private ArrayList<Content> related = new ArrayList<>();
    private ArrayList<Tags> mytagsList = new ArrayList<>();
    private MyBindingAdapter relatedAdapter, TagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.single_news_new);
        Intent intent = getIntent();
        // Deep links arrive as ACTION_VIEW; any other launch reads the parcelable extra.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)) {
            // deep link of the form scheme://host/<type>/<id>
            Uri deepLink = intent.getData();
            if (deepLink != null) {
                String[] dl = deepLink.toString().split("://");
                if (dl.length < 2) return;
                String[] rest = dl[1].split("/");
                if (rest.length < 3) return;
                String type = rest[1];
                // A non-numeric id segment also returns early.
                int id;
                try {
                    id = Integer.parseInt(rest[2]);
                } catch (NumberFormatException e) {
                    return;
                }
                // Only the news type builds a Content. For video or any other type, content stays
                // null and is passed to the view model that way.
                if (type.equals("video")) ;
                else if (type.equals("news")) {
                    // Only id and type are known here; the other fields stay unset until onContent
                    // replaces this object.
                    content = new Content();
                    content.setContentID(id);
                    content.setType(1);
                }
            }
        } else {
            content = getIntent().getParcelableExtra("news");
        }
        viewModel = new SingleNewsViewModel(this, this, content);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.circle_back_icon));
        binding.setVm(viewModel);
        // Bound now, before any data arrives, and bound again when onContent supplies the full
        // item.
        binding.setContent(content);
        // setNestedScrollingEnabled on a view exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.description.setNestedScrollingEnabled(true);
        }
        // Both adapters wrap the list fields themselves, so a later addAll followed by
        // notifyDataSetChanged is enough to show new items.
        relatedAdapter = new MyBindingAdapter(this, related, ContentViewHolder.class, new int[]{R.layout.book_viewholder});
        // reverseLayout is true, so in a left-to-right layout item 0 appears at the right edge.
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        binding.relatedRecycler.setAdapter(relatedAdapter);
        TagAdapter = new MyBindingAdapter(this, mytagsList, NewsTagViewHolder.class, new int[]{R.layout.tag_item_new});
        // Chips are centered with at most five per row. Rows also break at the positions the
        // breaker returns true for: 2, 6 and 11.
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(5)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {

                        return Gravity.CENTER;

                    }

                })
                .setRowBreaker(new IRowBreaker() {
                    @Override
                    public boolean isItemBreakRow(@IntRange(from = 0) int position) {
                        return position == 6 || position == 11 || position == 2;

                    }
                })
                .setOrientation(1)


                .setRowStrategy(6)
                .withLastRow(true)
                .build();

        binding.tagsListRecycler.setLayoutManager(layoutManager);
        binding.tagsListRecycler.setAdapter(TagAdapter);
    }

    @Override
    public void onContent(Content content) {
        this.content = content;
        binding.setContent(this.content);
        // Both title states use the app typeface. The expanded title is transparent, so the title
        // shows only once the toolbar collapses.
        binding.collapsingToolbar.setExpandedTitleTypeface(AndroidUtils.getTypeFace(SingleNewsActivity.this));
        binding.collapsingToolbar.setCollapsedTitleTypeface(AndroidUtils.getTypeFace(SingleNewsActivity.this));
        binding.collapsingToolbar.setTitle(this.content.getTitle());
        binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        // The thumbnail URL is parsed to a Uri and center-cropped into the header image.
        Glide.with(MyApplication.getContext()).load(Uri.parse(this.content.getThumbImage())).centerCrop().into(binding.newsImage);
        // Only the liked state changes the icon here; an unliked item keeps whatever drawable the
        // layout gives it.
        if (this.content.getLikeStatus())
            binding.likeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heart_filled, 0, 0, 0);
    }

    @Override
    public void onHtml(String html) {
        // Right after every "<style>" tag, a link color and a font face named MyFont pointing at
        // the bundled byekan.ttf asset are inserted. HTML with no style tag passes through
        // unchanged.
        String newHtml = html.replace("<style>", "<style>" +
                "a {color:#a88f66;} " +
                "@font-face {" +
                "font-family: \"MyFont\";" +
                "src: url('file:///android_asset/byekan.ttf');" +
                "}");
        binding.description.loadDataWithBaseURL("file:///android_asset/", newHtml, "text/html", "utf-8", null);
    }

    @Override
    public void onLikeClicked() {
        // Picks the filled or empty heart from the content's current like status. invalidateAll
        // then re-evaluates every binding expression against the same content object.
        if (content.getLikeStatus())
            binding.likeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heart_filled, 0, 0, 0);
        else
            binding.likeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heart, 0, 0, 0);

        binding.invalidateAll();
    }

    @Override
    public void onLoginNeeded() {
        Snack.show(binding.getRoot(), getString(R.string.login_required));
    }

    @Override
    public void onCommentClicked() {
        Intent i = new Intent(SingleNewsActivity.this, CommentListActivity.class);
        // The whole Content goes along as the "obj" extra for the comment list.
        i.putExtra("obj", content);
        startActivity(i);
    }

    @Override
    public void onRelated(ArrayList<Content> related) {
        // Appends rather than replaces, keeping the same list instance the adapter holds; onTags
        // does the same for tags.
        this.related.addAll(related);
        relatedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTags(ArrayList<Tags> related) {
        mytagsList.addAll(related);
        TagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onContent(int id, int type) {
        // The id and type arguments are not passed on; getData takes none.
        viewModel.getData();
    }
}
