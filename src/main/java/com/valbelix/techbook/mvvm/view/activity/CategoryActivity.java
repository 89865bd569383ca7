/*
 * Shows one category as tabbed pages. The category id from the launching intent goes to
 * CategoryPagerAdapter, with -1 when the extra is missing, and the tab layout is linked to the
 * pager.
 */
package com.valbelix.techbook.mvvm.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.valbelix.techbook.databinding.ActivityCategoryBinding;
import com.valbelix.techbook.mvvm.base.BaseActivity;
import com.valbelix.techbook.mvvm.view.adapter.CategoryPagerAdapter;

import ir.ucan.R;

public class CategoryActivity extends BaseActivity<ActivityCategoryBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        final int categoryId = getIntent().getIntExtra("categoryId", -1);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_arrow_right));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setDrawable(R.drawable.ucan_logo_type);
        binding.toolbar.inflateMenu(R.menu.search);
        binding.viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), categoryId));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Custom tab views are applied after setupWithViewPager, because that call rebuilds the
        // tabs from the adapter's pages and would replace custom views set earlier.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.custom_tab_layout);
        }

        // Opens on the second page (index 1) instead of the first.
        binding.viewPager.setCurrentItem(1);
    }
}
