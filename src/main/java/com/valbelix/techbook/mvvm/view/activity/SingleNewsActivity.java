/*
 * Shows one news item. The header image and title sit in a collapsing toolbar, the HTML body in a
 * web view, and below them a like button, a horizontal list of related content and a grid of tag
 * chips. onCreate gets the item from a VIEW intent's data Uri or from a Parcelable extra, then
 * builds SingleNewsViewModel. The view model reports back through DataListener callbacks that fill
 * these views. The related and tag lists belong to the activity and are shared with their
 * adapters, so the callbacks add to them in place and notify the adapters. A ContentObserver call
 * only asks the view model to reload.
 */
package com.valbelix.techbook.mvvm.view.activity;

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
import com.valbelix.techbook.MyApplication;
import com.valbelix.techbook.databinding.SingleNewsNewBinding;
import com.valbelix.techbook.mvvm.base.BaseActivity;
import com.valbelix.techbook.mvvm.interfaces.ContentObserver;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.Tags;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import com.valbelix.techbook.mvvm.view.fragment.CommentFragment;
import com.valbelix.techbook.mvvm.view.viewholder.ContentViewHolder;
import com.valbelix.techbook.mvvm.view.viewholder.NewsTagViewHolder;
import com.valbelix.techbook.mvvm.viewmodel.SingleNewsViewModel;
import com.valbelix.techbook.util.AndroidUtils;
import com.valbelix.techbook.util.Snack;

import ir.ucan.R;

import java.util.ArrayList;

public class SingleNewsActivity extends BaseActivity<SingleNewsNewBinding> implements ContentObserver, SingleNewsViewModel.DataListener {
    /**
     * Stays null when a VIEW Uri has a type other than "news"; the view model is still built with
     * that value.
     */
    Content content;
    SingleNewsViewModel viewModel;

    //recyclerView
    private ArrayList<Content> related = new ArrayList<>();
    private MyBindingAdapter relatedAdapter;
    private ArrayList<Tags> mytagsList = new ArrayList<>();
    private MyBindingAdapter TagAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.single_news_new);

        Intent intent = getIntent();
        if (intent != null && intent.getAction() != null && intent.getAction().equals("android.intent.action.VIEW")) {
            Uri uri = intent.getData();
            if (uri != null) {
                String content = uri.toString();
                String[] tmp = content.split("://");
                if (tmp.length < 2) return;
                String path = tmp[1];
                tmp = path.split("/");
                if (tmp.length < 3) return;
                String type = tmp[1];
                int id = Integer.parseInt(tmp[2]);
                if (type.equals("news")) {
                    this.content = new Content();
                    this.content.setContentID(id);
                    // 1 marks a news item
                    this.content.setType(1);
                }
            }
        } else {
            // Otherwise the whole item arrives as a Parcelable under the "news" extra.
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
        binding.setContent(content);
        // setNestedScrollingEnabled exists on View only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.description.setNestedScrollingEnabled(true);
        }
        // The related list scrolls horizontally with reverseLayout set to true, so it fills from
        // the far end of the row.
        relatedAdapter = new MyBindingAdapter(this, related, ContentViewHolder.class, new int[]{R.layout.book_viewholder});
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true));
        binding.relatedRecycler.setAdapter(relatedAdapter);

        TagAdapter = new MyBindingAdapter(this, mytagsList, NewsTagViewHolder.class, new int[]{R.layout.tag_item_new});
        // Chips are top-aligned with each one centred, at most five per row. A row break is forced
        // at positions 2, 6 and 11, and the last row is included in the layout.
        final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).
                            setChildGravity(Gravity.TOP)
                            .setScrollingEnabled(true)
                           .setMaxViewsInRow(5)
                             .setGravityResolver(new IChildGravityResolver() {
                                 @Override
                                 public int getItemGravity(int i) {
                                     return Gravity.CENTER;
                                 }
                             })
                             .setRowBreaker(new IRowBreaker() {
                                 @Override
                                 public boolean isItemBreakRow(@IntRange(from = 0) int position) {

                                     return  position ==6||position ==11 || position ==2;

                                 }
                             })
                             .setOrientation(1)
                             .setRowStrategy(6)
                             .withLastRow(true)
                             .build();


        binding.tagsListRecycler.setLayoutManager(chipsLayoutManager);
        binding.tagsListRecycler.setAdapter(TagAdapter);

    }


    @Override
    public void onContent(Content content) {
        // Replaces the initial item with the loaded one and rebinds it. Both toolbar title states
        // use the app typeface, and the expanded title is transparent, so text only shows once the
        // toolbar collapses.
        this.content = content;
        binding.setContent(this.content);

        binding.collapsingToolbar.setExpandedTitleTypeface(AndroidUtils.getTypeFace(this));
        binding.collapsingToolbar.setCollapsedTitleTypeface(AndroidUtils.getTypeFace(this));

        binding.collapsingToolbar.setTitle(this.content.getTitle());
        binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        // Loads the thumbnail with the application context, centre-cropped into the header image.
        Glide.with(MyApplication.getContext()).load(Uri.parse(this.content.getThumbImage())).centerCrop().into(binding.newsImage);
        // Only sets the filled heart; when the item is not liked, the drawable from the layout
        // stays in place.
        if (this.content.getLikeStatus())
            binding.likeCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heart_filled, 0, 0, 0);
    }

    @Override
    public void onHtml(String description) {
        // String.replace affects every "<style>" tag. Each one gets a link colour rule and a
        // MyFont @font-face read from the asset byekan.ttf. For example, "<style>p{}" becomes
        // "<style>a {color:#a88f66;} @font-face {...}p{}". HTML without a "<style>" tag is loaded
        // unchanged.
        String css = "<style>";
        String font_family = "@font-face {" +
                "font-family: \"MyFont\";" +
                "src: url('file:///android_asset/byekan.ttf');" +
                "}";
        description = description.replace("<style>", css + "a {color:#a88f66;} " + font_family);
        binding.description.loadDataWithBaseURL("file:///android_asset/",description, "text/html", "utf-8", null);
    }

    @Override
    public void onLikeClicked() {
        // Redraws the heart from the item's current like status. invalidateAll then rebinds every
        // binding expression so other bound values, such as the count, refresh too.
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
        // Opens the comment dialog for this item's id.
        CommentFragment.getInstance(content.getContentID(), 0).show(getSupportFragmentManager(), "comments");
    }

    @Override
    public void onRelated(ArrayList<Content> data) {
        // Earlier items are kept, so a second call adds to the list instead of replacing it.
        this.related.addAll(data);
        relatedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTags(ArrayList<Tags> data) {
        // Like the related list, tags are appended and never cleared.
        this.mytagsList.addAll(data);
        TagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onContent(int id, int type) {
        // Ignores the given id and type and reloads the current item through the view model.
        viewModel.getData();
    }
}
