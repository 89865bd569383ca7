/*
 * Builds the home feed as one vertical RecyclerView with mixed rows: an optional slider, then a
 * header and a horizontal list for each category. Callers set the slider contents and categories,
 * then call updateItems. That rebuilds mItems as a flat list of LineItems, each holding a view
 * type and an index into categories. getItemViewType reads the type from that list,
 * onCreateViewHolder makes the matching holder, and onBindViewHolder uses the stored index to find
 * the category to show.
 */
package com.valbelix.techbook.mvvm.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.LineItem;
import com.valbelix.techbook.mvvm.model.TopChart;
import com.valbelix.techbook.mvvm.view.activity.ContentListByTagActivity;
import com.valbelix.techbook.mvvm.view.viewholder.ContentViewHolder;
import com.valbelix.techbook.mvvm.view.viewholder.HorizontalViewHolder;
import com.valbelix.techbook.mvvm.view.viewholder.NewsHorizontalViewHolder;
import com.valbelix.techbook.mvvm.view.viewholder.SectionHeaderViewHolder;
import com.valbelix.techbook.mvvm.view.viewholder.SliderViewHolder;

import ir.ucan.R;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Context context;
    /**
     * These values are stored in LineItem.type by updateItems and returned as RecyclerView view
     * types.
     */
    private final int TYPE_SLIDER = 0, TYPE_TAB = 1, TYPE_STATIC_HEADER = 2, TYPE_HEADER = 3, TYPE_NEWS = 4;
    /**
     * The slider holder receives whatever list this field refers to at the moment it is created.
     */
    private ArrayList<Content> sliderContents=new ArrayList<>();
    private ArrayList<TopChart> categories=new ArrayList<>();
    /**
     * Each row holds a view type and, for category rows, an itemPosition index into categories.
     */
    private ArrayList<LineItem> mItems=new ArrayList<>();

    public HomeAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType)
        {
            case TYPE_STATIC_HEADER:
            case TYPE_HEADER:
                // Both header types use the same holder and click listener; the clicked view's tag
                // must be a TopChart.
                viewHolder = new SectionHeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.simple_section_header, parent, false),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TopChart category=(TopChart)view.getTag();
                        // The type extra is read from the first content, so an empty category
                        // returns early instead of throwing IndexOutOfBoundsException.
                        if (category.getContents().isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent(context, ContentListByTagActivity.class);
                        intent.putExtra("title", category.getTitle());
                        intent.putExtra("categories", category.getTagId());
                        intent.putExtra("type", category.getContents().get(0).getType());
                        context.startActivity(intent);
                    }
                });
                break;
            case TYPE_TAB:
                // A category row becomes a horizontal list of book_viewholder items.
                viewHolder = new HorizontalViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_layout_no_refresh, parent, false), context, R.layout.book_viewholder, ContentViewHolder.class);
                break;
            case TYPE_NEWS:
                // Same layout as TYPE_TAB, but the items use news_viewholder.
                viewHolder = new NewsHorizontalViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_layout_no_refresh, parent, false), context, R.layout.news_viewholder, ContentViewHolder.class);
                break;
            case TYPE_SLIDER:
                viewHolder = new SliderViewHolder(context, parent,sliderContents);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position)
    {
        return mItems.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        LineItem lineItem=mItems.get(position);
        switch (lineItem.type)
        {
            case TYPE_STATIC_HEADER:
                SectionHeaderViewHolder staticHeaderVH = (SectionHeaderViewHolder) holder;
                // For static headers, itemPosition is not a category index: -1 selects the feature
                // tab title and -2 the category title.
                switch (lineItem.itemPosition)
                {
                    case -1:
                        staticHeaderVH.bindView(context.getString(R.string.feature_tab), 1, 0);
                        break;
                    case -2:
                        staticHeaderVH.bindView(context.getString(R.string.category_name), 1, 0);
                        break;
                }
                // Static headers hide their show-more control, while category headers show it.
                staticHeaderVH.binding.showMore.setVisibility(View.GONE);
                break;
            case TYPE_HEADER:
                ((SectionHeaderViewHolder) holder).bindView(categories.get(lineItem.itemPosition).getTitle(), categories.get(lineItem.itemPosition), categories.get(lineItem.itemPosition).getTagId());
                ((SectionHeaderViewHolder) holder).binding.showMore.setVisibility(View.VISIBLE);
                break;
            case TYPE_TAB:
                ((HorizontalViewHolder) holder).bindView(categories.get(lineItem.itemPosition).getContents());
                break;
            case TYPE_NEWS:
                ((NewsHorizontalViewHolder) holder).bindView(categories.get(lineItem.itemPosition).getContents());
                break;
            case TYPE_SLIDER:
                ((SliderViewHolder) holder).bindView();
                break;
        }
    }

    /**
     * This only stores the reference and does not refresh the list; call updateItems afterwards.
     * Passing null makes the next updateItems throw NullPointerException.
     */
    public void setCategories(ArrayList<TopChart> categories) {
        this.categories = categories;
    }

    public void setSliderContents(ArrayList<Content> sliderContents) {
        this.sliderContents = sliderContents;
    }

    @Override
    public int getItemCount()
    {
        return mItems.size();
    }

    /**
     * Example: with a non-empty slider and categories tagged [3, 7], the rows become SLIDER,
     * HEADER(0), NEWS(0), HEADER(1), TAB(1), which is five items.
     */
    public synchronized void updateItems() {
        mItems.clear();
        // The slider row is added only when there are slider contents, so an empty list gives no
        // slider row.
        if (sliderContents.size() > 0) {
            mItems.add(new LineItem.Builder()
                    .type(TYPE_SLIDER)
                    .itemSectionType(0)
                    .build());
        }
        if (categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                // Tag id 3 gets a news-style horizontal row; every other tag gets the book-style
                // row.
                switch (categories.get(i).getTagId()) {
                    case 3:
                        mItems.add(new LineItem.Builder()
                                .type(TYPE_HEADER)
                                .itemPosition(i)
                                .itemSectionType(0)
                                .build());
                        mItems.add(new LineItem.Builder()
                                .type(TYPE_NEWS)
                                .itemPosition(i)
                                .itemSectionType(0)
                                .build());
                        break;
                    default:
                        mItems.add(new LineItem.Builder()
                                .type(TYPE_HEADER)
                                .itemPosition(i)
                                .itemSectionType(0)
                                .build());
                        mItems.add(new LineItem.Builder()
                                .type(TYPE_TAB)
                                .itemPosition(i)
                                .itemSectionType(0)
                                .build());
                        break;
                }
            }
        }
        // The whole list is rebuilt, so a full refresh notification is used instead of per-item
        // changes.
        notifyDataSetChanged();
    }
}
