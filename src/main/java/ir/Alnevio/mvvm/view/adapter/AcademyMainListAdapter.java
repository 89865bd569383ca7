/*
 * Shows a vertical list of AcademyTopChart entries in which each row is itself a horizontal list.
 * Every row uses the same HorizontalViewHolder, which receives the row's contents, the chart
 * itself and the row position on bind. setTopCharts swaps in a whole new list and redraws
 * everything.
 */
package ir.Alnevio.mvvm.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.Alnevio.mvvm.model.AcademyTopChart;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.view.viewholder.HorizontalViewHolder;
import ir.ucan.R;

import java.util.ArrayList;

public class AcademyMainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setTopCharts is called.
     */
    private ArrayList<AcademyTopChart> categories = new ArrayList<>();

    public AcademyMainListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // There is only one view type, so every row inflates the same container layout and passes
        // on the inner item layout and the ContentViewHolder class used for the inner items.
        return new HorizontalViewHolder(DataBindingUtil.inflate(inflater, R.layout.list_layout_no_refresh, parent, false), context, R.layout.item_academy_category, ContentViewHolder.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HorizontalViewHolder) holder).bindView(categories.get(position).getContents(), categories.get(position), position);
    }

    public void setTopCharts(ArrayList<AcademyTopChart> categories) {
        // Keeps the caller's list reference rather than a copy; passing null would make
        // getItemCount throw.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}
