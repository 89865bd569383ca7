/*
 * Shows a paged list of content items in a pull-to-refresh RecyclerView that a view model fills
 * through the onList callback. onCreate builds the view model with -1, descending order and this
 * fragment as listener. onCreateView wires an adapter over the shared contents list and sends
 * scroll-to-bottom to vm.loadMore and pull-to-refresh to vm.refresh. onList uses the refresh
 * spinner's state to choose between replacing the list and appending a page to it.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.databinding.ListLayoutBinding;
import ir.Alnevio.mvvm.base.BaseFragment;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.AcademyViewModel;
import ir.ucan.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class AcademyFragment extends BaseFragment<ListLayoutBinding> implements AcademyViewModel.DataListener {

    AcademyViewModel vm;
    MyBindingAdapter adapter;
    /**
     * The adapter gets this same list object, so every change to it must be followed by a notify
     * call on the adapter.
     */
    ArrayList<Content> contents = new ArrayList<>();

    public static AcademyFragment newInstance() {
        return new AcademyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onList reads binding, which is only set in onCreateView, so results are expected only
        // after the view exists.
        vm = new AcademyViewModel(getContext(), -1, this, OrderType.DESC);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);

        adapter = new MyBindingAdapter(getContext(), contents, ContentViewHolder.class, new int[]{R.layout.item_video});
        // The scale-in wrapper is what the RecyclerView gets; setFirstOnly(false) makes items
        // animate on every bind, not just their first appearance.
        ScaleInAnimationAdapter x = new ScaleInAnimationAdapter(adapter);
        x.setFirstOnly(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(x);

        // canScrollVertically only checks the sign of its argument, so 10 asks the same thing as
        // 1: whether scrolling down is still possible.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list can no longer scroll down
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
    public void onList(ArrayList<Content> Data) {
        // A showing spinner means this result answers vm.refresh; otherwise it is a loadMore page.
        if (binding.str.isRefreshing()) {
            binding.str.setRefreshing(false);
            // The list was cleared, so all positions changed and a full rebind is needed.
            // The refresh result replaces the list, emptied only now that it has arrived.
            contents.clear();
            contents.addAll(Data);
            adapter.notifyDataSetChanged();
        } else {
            // The size must be read before addAll: with 20 items held and 10 arriving, itemCount
            // is 20, so positions 20 to 29 are reported as inserted.
            int itemCount = contents.size();
            contents.addAll(Data);
            adapter.notifyItemRangeInserted(itemCount, Data.size());
        }

    }
}
