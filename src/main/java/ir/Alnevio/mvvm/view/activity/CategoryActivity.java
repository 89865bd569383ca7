/*
 * Shows category pages in a tabbed view pager for the category ID passed as the "categoryId"
 * extra, or -1 when that extra is absent. The toolbar back arrow goes through onBackPressed.
 */
package ir.Alnevio.mvvm.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import ir.Alnevio.databinding.ActivityCategoryBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.view.adapter.CategoryPagerAdapter;
import ir.ucan.R;

public class CategoryActivity extends BaseActivity<ActivityCategoryBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        int categoryID = getIntent().getIntExtra("categoryId",-1);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_arrow_right));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.toolbar.setDrawable(R.drawable.ucan_logo_type);
        binding.viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), categoryID));
        // setupWithViewPager creates the tabs from the adapter's pages, so custom tab views can
        // only be set after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.custom_tab_layout);
        }
        // Index 1 opens the pager on its second page rather than the first.
        binding.viewPager.setCurrentItem(1);
    }
}
