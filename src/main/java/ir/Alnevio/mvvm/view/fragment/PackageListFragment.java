/*
 * Shows packages in a three-column grid inside a data-bound layout. onCreateView inflates the
 * binding, creates the view model with this fragment as its DataListener, and hands the adapter
 * the packages list. onList later appends whatever the view model delivers to that same list and
 * refreshes the adapter. Item clicks arrive through RecyclerItemClick, but nothing is done with
 * them.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.databinding.FragmentPackageBinding;
import ir.Alnevio.mvvm.model.Package;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.PackageViewHolder;
import ir.Alnevio.mvvm.viewmodel.PackageListViewModel;
import ir.Alnevio.util.GridLayoutManagerRTL;
import ir.ucan.R;

import java.util.ArrayList;

public class PackageListFragment extends Fragment implements MyBindingAdapter.RecyclerItemClick, PackageListViewModel.DataListener{

    FragmentPackageBinding binding;
    PackageListViewModel viewModel;
    MyBindingAdapter adapter;

    /**
     * Backing list given to the adapter. It is created with the fragment, not with the view, so a
     * recreated view starts out with the earlier items still in it.
     */
    ArrayList<Package> packages = new ArrayList<>();

    public PackageListFragment() {

    }

    /**
     * Attaches an empty arguments bundle, so getArguments() is non-null for instances made here.
     */
    public static PackageListFragment newInstance() {
        Bundle args = new Bundle();
        PackageListFragment fragment = new PackageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_package,container,false);
        viewModel = new PackageListViewModel(getActivity(),this);

        adapter = new MyBindingAdapter(getActivity(),packages, PackageViewHolder.class,new int[]{R.layout.package_viewholder_new});

        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.canScrollVertically(10);
            }
        });

        return binding.getRoot();

    }

    @Override
    public void onList(ArrayList<Package> arrayList) {
        // Appends rather than replaces, so successive calls add up. notifyDataSetChanged redraws
        // every row because no inserted range is tracked.
        packages.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, int position) {

    }
}
