/*
 * Shows packages in a three-column grid. onCreateView creates PackageListViewModel with this
 * fragment as its listener and builds the adapter over the packages list. The view model delivers
 * results through onList, which adds them to that list and redraws the grid.
 */
package com.valbelix.techbook.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbelix.techbook.databinding.FragmentPackageBinding;
import com.valbelix.techbook.mvvm.model.Package;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import com.valbelix.techbook.mvvm.view.viewholder.PackageViewHolder;
import com.valbelix.techbook.mvvm.viewmodel.PackageListViewModel;
import com.valbelix.techbook.util.GridLayoutManagerRTL;

import ir.ucan.R;

import java.util.ArrayList;

public class PackageListFragment extends Fragment implements MyBindingAdapter.RecyclerItemClick, PackageListViewModel.DataListener {
    PackageListViewModel viewModel;
    /**
     * The adapter holds this same list, so it is only added to and never reassigned.
     */
    ArrayList<Package> packages = new ArrayList<>();
    MyBindingAdapter adapter;
    FragmentPackageBinding binding;

    public static PackageListFragment newInstance() {

        Bundle args = new Bundle();

        PackageListFragment fragment = new PackageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_package, container, false);
        viewModel = new PackageListViewModel(getActivity(), this);
        // Every cell uses PackageViewHolder with the package_viewholder_new layout, reading rows
        // from packages directly.
        adapter = new MyBindingAdapter(getActivity(), packages, PackageViewHolder.class, new int[]{R.layout.package_viewholder_new});
        // The grid has three spans per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.canScrollVertically(10)) {
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onItemClick(View itemView, int position) {

    }

    @Override
    public void onList(ArrayList<Package> packageList) {
        // Each batch is appended without clearing first. Delivering the same list twice therefore
        // shows each package twice.
        packages.addAll(packageList);
        adapter.notifyDataSetChanged();
    }
}
