/*
 * Shows packages in a two-column right-to-left grid and reports back to the caller whether the
 * first package is available. PackageListViewModel delivers lists through onList, which appends
 * them to the same list the adapter was given, so a change notification is all the adapter needs.
 * Item clicks are received but do nothing.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import ir.Alnevio.databinding.ActivityPackageListBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.Package;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.PackageViewHolder;
import ir.Alnevio.mvvm.viewmodel.PackageListViewModel;
import ir.Alnevio.util.GridLayoutManagerRTL;
import ir.ucan.R;

import java.util.ArrayList;

public class PackageListActivity extends BaseActivity<ActivityPackageListBinding> implements MyBindingAdapter.RecyclerItemClick,PackageListViewModel.DataListener {

    PackageListViewModel viewModel;
    MyBindingAdapter adapter;
    /**
     * The same list instance is passed to the adapter, and onList appends to it before notifying.
     */
    ArrayList<Package> packages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_list);
        viewModel = new PackageListViewModel(this,this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_arrow_back_white_24dp));
        binding.toolbar.setTitle(R.string.packages);
        adapter = new MyBindingAdapter(this,packages, PackageViewHolder.class,this,new int[]{R.layout.package_viewholder_new});

        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(this,2));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View v, int pos) {

    }

    @Override
    public void onList(ArrayList<Package> items) {
        // Appends rather than replaces, so repeated deliveries accumulate.
        packages.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The result depends only on the first package. With at least one loaded, RESULT_OK
        // carries its available value as "canPlay". With none delivered yet, the caller gets
        // RESULT_CANCELED.
        if (packages.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("canPlay",packages.get(0).available);
            setResult(RESULT_OK,intent);
        }else setResult(RESULT_CANCELED);
        // setResult has to run before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        super.onBackPressed();
    }
}
