/*
 * Lists the contents of one academy category in a two-column grid and lets the user change the
 * sort order. The category id comes from the launching intent. An AcademyViewModel built with that
 * id and the order delivers results to onList. The filter screen's result replaces that view model
 * with one built from the chosen category and order.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import ir.Alnevio.databinding.ActivityAcademyCategoryBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.AcademyViewModel;
import ir.ucan.R;

import java.util.ArrayList;

public class AcademyCategoryActivity extends BaseActivity<ActivityAcademyCategoryBinding> implements AcademyViewModel.DataListener {

    ArrayList<Content> contents = new ArrayList<>();
    private MyBindingAdapter adapter;
    private int categoryId;
    private AcademyViewModel vm;
    int REQUEST_CODE;
    private OrderType orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_academy_category);
        // Without the extra the id is -1; without an intent the field keeps its default of 0.
        if (getIntent() != null)
            categoryId = getIntent().getIntExtra("categoryId", -1);
        orderType = OrderType.DESC;
        vm = new AcademyViewModel(this,categoryId, this, orderType);
        init();
    }

    private void init() {
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // setDrawable returns the image view it places at the end of the toolbar, and that view
        // becomes the filter button below.
        ImageView iv = binding.toolbar.setDrawable(R.drawable.ic_filter, Gravity.END);
        binding.toolbar.setDrawable(R.drawable.academy_logotype, Gravity.CENTER, 90, 50);
        adapter = new MyBindingAdapter(this, contents, ContentViewHolder.class, new int[]{R.layout.item_academy_category});
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // REQUEST_CODE is never assigned, so its default of 0 is both sent here and
                // matched in onActivityResult.
                startActivityForResult(ActivityFilter.getIntent(AcademyCategoryActivity.this), REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String type = data.getStringExtra("order");
            // The filter screen supplies its own category id, defaulting to 0, and the new view
            // model gets this local value.
            int categoryId = data.getIntExtra("categoryId", 0);

            // Only this exact order text selects descending; any other value selects ascending.
            if (type.equals("نزولی"))
                orderType = OrderType.DESC;
            else
                orderType = OrderType.ASC;

           vm = new AcademyViewModel(this,categoryId, this, orderType);
        }
    }

    @Override
    public void onList(ArrayList<Content> contents) {
        // The adapter holds this same list object, so it is refilled in place and then redrawn as
        // a whole.
        this.contents.clear();
        this.contents.addAll(contents);
        adapter.notifyDataSetChanged();
    }
}
