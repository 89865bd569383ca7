/*
 * Shows the academy categories in a two-column grid where every third cell spans the full width,
 * using a background image loaded with Glide. The fragment builds the view, the grid layout and
 * the adapter, then creates the view model with itself as listener. The view model's list arrives
 * through onList, which keeps only categories with a non-zero parent id and refreshes the grid.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import ir.Alnevio.databinding.AcademyCategoryFragmentBinding;
import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.CategoryViewHolder;
import ir.Alnevio.mvvm.viewmodel.AcademyCategoryListViewModel;
import ir.ucan.R;

import java.util.ArrayList;

public class AcademyCategoryFragment extends Fragment implements AcademyCategoryListViewModel.DataListener {
    AcademyCategoryFragmentBinding binding;
    private AcademyCategoryListViewModel vm;
    MyBindingAdapter adapter;
    ArrayList<Category> categories = new ArrayList<>();

    public static AcademyCategoryFragment newInstance() {
        return new AcademyCategoryFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.academy_category_fragment, container, false);
        Glide.with(getContext()).load(R.drawable.academy_bg).into(binding.categoryBg);

        adapter = new MyBindingAdapter(getActivity(), categories, CategoryViewHolder.class, new int[]{R.layout.academy_category_item});
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Positions repeat in groups of three: the first two take one column each and the third
        // takes both, so position 5 gives 5 % 3 = 2 and fills a whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position % 3) {
                    case 0:
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                }
                // Adapter positions are never negative, so the remainder is always 0, 1 or 2 and
                // one of the cases above returns.
                throw new IllegalStateException("internal error");
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Built after the adapter is set, so the adapter already exists whenever the view model
        // delivers a list to onList.
        vm = new AcademyCategoryListViewModel(getContext(), this);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onList(ArrayList<Category> categories) {
        // Clears and refills the same list object given to the adapter rather than assigning a new
        // one, then notifies the adapter. Categories with parent id 0 are dropped.
        this.categories.clear();
        for (Category category : categories) {
            if (category.getParentID() != 0) {
                this.categories.add(category);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
