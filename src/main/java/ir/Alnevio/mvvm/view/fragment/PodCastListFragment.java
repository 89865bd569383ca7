/*
 * Lists podcast contents with paging and pull-to-refresh. The view model is created once in
 * onCreate, so it outlives a recreated view. onCreateView builds the adapter over the fragment's
 * contents list, wraps it in a scale-in animation and wires two triggers: reaching the bottom
 * calls vm.loadMore and swiping calls vm.refresh. Results come back through onList, which uses the
 * refresh spinner's state to decide whether the batch replaces the list or is appended to it.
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
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.PodCastListViewModel;
import ir.ucan.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class PodCastListFragment extends BaseFragment<ListLayoutBinding> implements PodCastListViewModel.DataListener {

    PodCastListViewModel vm;
    MyBindingAdapter adapter;
    ArrayList<Content> contents = new ArrayList<>();

    public PodCastListFragment() {
        // Required empty public constructor
    }

    public static PodCastListFragment newInstance() {
        return new PodCastListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = new PodCastListViewModel(getContext(), this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);

        adapter = new MyBindingAdapter(getContext(), contents, ContentViewHolder.class, new int[]{R.layout.item_podcast});

        ScaleInAnimationAdapter animation = new ScaleInAnimationAdapter(adapter);
        // False makes the scale-in animation run every time a row is bound, not only the first
        // time it appears.
        animation.setFirstOnly(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(animation);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive direction asks whether the list can scroll further down. False means
                // the bottom has been reached, so the next page is requested.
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
    public void onList(ArrayList<Content> data) {
        if (binding.str.isRefreshing()) {
            binding.str.setRefreshing(false);
            // The refresh result replaces the list, emptied only now that it has arrived.
            contents.clear();
            contents.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            // Append path: with 20 rows already shown and 10 arriving, rows 20 to 29 are reported
            // as inserted, so the existing rows are not rebound.
            int startIndex = contents.size();
            contents.addAll(data);
            adapter.notifyItemRangeInserted(startIndex, data.size());
        }
    }
}
