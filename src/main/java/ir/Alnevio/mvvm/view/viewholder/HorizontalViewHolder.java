/*
 * Shows one titled section of a list, with its items in a two-column grid. The constructor casts
 * the binding to ListLayoutNoRefreshBinding and wires a GridLayoutManagerRTL and a
 * MyBindingAdapter to the inner RecyclerView. It starts the grid on a shimmer placeholder.
 * bindView then sets the title, the show-more routing and the header colour, and either shows the
 * empty view or fills the grid. The adapter is given the items list once, and setItems refills
 * that same list in place, so the adapter keeps the list that later binds fill.
 */
package ir.Alnevio.mvvm.view.viewholder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.Alnevio.databinding.ListLayoutNoRefreshBinding;
import ir.Alnevio.mvvm.model.AcademyTopChart;
import ir.Alnevio.mvvm.view.activity.AcademyContinueListActivity;
import ir.Alnevio.mvvm.view.activity.AcademyFavoriteActivity;
import ir.Alnevio.mvvm.view.activity.AcademyListActivity;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.util.GridLayoutManagerRTL;
import ir.ucan.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalViewHolder extends RecyclerView.ViewHolder {

    private ListLayoutNoRefreshBinding listLayoutNoRefreshBinding;
    Context context;
    MyBindingAdapter adapter;
    /**
     * This instance is handed to the adapter in the constructor and is never reassigned, only
     * cleared and refilled.
     */
    private List<Object> items = new ArrayList();
    /**
     * Serves as both the grid's span count and the minimum item count for showing the show-more
     * controls.
     */
    private final int COUNT = 2;

    public HorizontalViewHolder(ViewDataBinding binding, Context context, @LayoutRes int layoutId, Class<?> viewModel) {
        super(binding.getRoot());
        // The cast throws ClassCastException if the caller passes a binding for any other layout.
        listLayoutNoRefreshBinding = (ListLayoutNoRefreshBinding) binding;
        adapter = new MyBindingAdapter(context, items, viewModel, new int[]{layoutId});
        this.context = context;
        listLayoutNoRefreshBinding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(context, COUNT));
        listLayoutNoRefreshBinding.recyclerView.setAdapter(adapter);
        listLayoutNoRefreshBinding.recyclerView.setNestedScrollingEnabled(false);
        listLayoutNoRefreshBinding.recyclerView.showShimmerAdapter();
    }

    public void setItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * The AcademyTopChart parameter named items hides the items field, so inside the click
     * listener items means this chart, not the list.
     */
    public void bindView(List<Object> data, final AcademyTopChart items, int position) {
        listLayoutNoRefreshBinding.sectionTitle.setText(items.getTitle());
        listLayoutNoRefreshBinding.showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag ids 100 and 300 both open AcademyListActivity with the id, 400 opens the
                // continue list and 200 opens favourites. Any other id makes the click do nothing.
                switch (items.getTagId()) {
                    case 100:
                        context.startActivity(AcademyListActivity.getIntent(context, items.getTagId()));
                        break;
                    case 400:
                        context.startActivity(AcademyContinueListActivity.getIntent(context));
                        break;
                    case 200:
                        context.startActivity(AcademyFavoriteActivity.getIntent(context));
                        break;
                    case 300:
                        context.startActivity(AcademyListActivity.getIntent(context, items.getTagId()));
                        break;
                }
            }
        });

        // For example, 2 or 3 items show the show-more link and its icon, while 0 or 1 item hide
        // both.
        if (data.size() >= COUNT) {
            listLayoutNoRefreshBinding.showMore.setVisibility(View.VISIBLE);
            listLayoutNoRefreshBinding.moreIcon.setVisibility(View.VISIBLE);
        } else {
            listLayoutNoRefreshBinding.showMore.setVisibility(View.GONE);
            listLayoutNoRefreshBinding.moreIcon.setVisibility(View.GONE);
        }

        // Alternates the header colour by row, so position 0 gets the light colour, 1 the dark, 2
        // the light again.
        if (position % 2 == 0) { // even
            listLayoutNoRefreshBinding.sectionHeaderBack.setBackgroundColor(context.getResources().getColor(R.color.academy_row_light));
        } else {
            listLayoutNoRefreshBinding.sectionHeaderBack.setBackgroundColor(context.getResources().getColor(R.color.academy_row_dark));
        }

        // With no data the grid is hidden and the empty view shown. The shimmer is not stopped and
        // the held list keeps whatever it had.
        if (data.size() == 0) {
            listLayoutNoRefreshBinding.recyclerView.setVisibility(View.GONE);
            listLayoutNoRefreshBinding.empty.setVisibility(View.VISIBLE);

        } else {
            listLayoutNoRefreshBinding.recyclerView.setVisibility(View.VISIBLE);
            listLayoutNoRefreshBinding.empty.setVisibility(View.GONE);
            // The shimmer is hidden before the refill, and notifyDataSetChanged follows setItems
            // so the grid redraws from the refilled list.
            listLayoutNoRefreshBinding.recyclerView.hideShimmerAdapter();
            setItems(data);
            adapter.notifyDataSetChanged();
        }
    }


}
