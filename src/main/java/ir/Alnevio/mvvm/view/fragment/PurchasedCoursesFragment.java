/*
 * Shows the user's purchased courses with pull-to-refresh and an empty-state view. onCreateView
 * builds the view model with this fragment as its listener and an adapter over the contents list,
 * and swiping calls vm.refresh. The view model answers through onData, which replaces the whole
 * list, or through onEmpty, which swaps the list for the empty view. Both stop the refresh
 * spinner.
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

import ir.Alnevio.databinding.FragmentPurchasedCoursesBinding;
import ir.Alnevio.mvvm.base.BaseFragment;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.PurchasedListViewModel;
import ir.ucan.R;

import java.util.ArrayList;

public class PurchasedCoursesFragment extends BaseFragment<FragmentPurchasedCoursesBinding>
        implements PurchasedListViewModel.DataListener {

    private FragmentPurchasedCoursesBinding binding;
    PurchasedListViewModel vm;
    MyBindingAdapter adapter;
    ArrayList<Content> contents = new ArrayList<>();



    public PurchasedCoursesFragment() {
        // Required empty public constructor
    }


    public static PurchasedCoursesFragment newInstance() {
        Bundle args = new Bundle();

        PurchasedCoursesFragment fragment = new PurchasedCoursesFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchased_courses, container, false);
        // Created here rather than in onCreate, so a new view model is made each time the view is
        // recreated.
        vm = new PurchasedListViewModel(getContext(), this);

        adapter = new MyBindingAdapter(getContext(), contents, ContentViewHolder.class,new int[]{R.layout.purchased_viewholder});

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.canScrollVertically(10);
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
    public void onData(ArrayList<Content> contents) {
        // Undoes an earlier onEmpty by showing the list again and hiding the empty view.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.empty.setVisibility(View.GONE);
        binding.str.setRefreshing(false);
        // Every delivery replaces the list, so onData carries the complete set rather than a page.
        // The parameter shadows the field, hence this.contents.
        this.contents.clear();
        this.contents.addAll(contents);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        // The old rows stay in contents and are only hidden, so a later onData still clears them
        // before filling the list.
        binding.recyclerView.setVisibility(View.GONE);
        binding.empty.setVisibility(View.VISIBLE);
        binding.str.setRefreshing(false);
    }
}
