/*
 * Shows academy top-chart entries in a list that displays a shimmer placeholder until the first
 * result arrives. The view model is built in onCreate with this fragment as its listener.
 * Pull-to-refresh calls vm.refresh. Each onTopCharts result replaces the whole list, stops any
 * refresh spinner and swaps the shimmer for the real rows.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.databinding.FragmentAcademyMainlistBinding;
import ir.Alnevio.mvvm.base.BaseFragment;
import ir.Alnevio.mvvm.model.AcademyTopChart;
import ir.Alnevio.mvvm.view.adapter.AcademyMainListAdapter;
import ir.Alnevio.mvvm.viewmodel.AcademyMainViewModel;
import ir.ucan.R;

import java.util.ArrayList;

public class AcademyMainListFragment extends BaseFragment<FragmentAcademyMainlistBinding> implements AcademyMainViewModel.DataListener {

    AcademyMainViewModel vm;
    AcademyMainListAdapter adapter;
    /**
     * Handed to the adapter via setTopCharts on each result, so the adapter and fragment share one
     * list.
     */
    private ArrayList<AcademyTopChart> topCharts = new ArrayList<>();

    public static AcademyMainListFragment newInstance() {
        return new AcademyMainListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        vm = new AcademyMainViewModel(getContext(), this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_academy_mainlist, container, false);

        adapter = new AcademyMainListAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The placeholder stays until onTopCharts hides it.
        binding.recyclerView.showShimmerAdapter();

        binding.str.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vm.refresh();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onTopCharts(ArrayList<AcademyTopChart> academyTopCharts) {
        if(binding.str.isRefreshing()) {

            binding.str.setRefreshing(false);
        }

        // Every result replaces the list rather than appending, so a full notifyDataSetChanged
        // follows instead of a range insert.
        topCharts.clear();
        topCharts.addAll(academyTopCharts);
        adapter.setTopCharts(topCharts);
        binding.recyclerView.hideShimmerAdapter();
        adapter.notifyDataSetChanged();
    }
}
