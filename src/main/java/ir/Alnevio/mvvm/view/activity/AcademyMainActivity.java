/*
 * Hosts a ViewPager of AcademyPagerAdapter pages under a custom tab bar, with a toolbar that opens
 * a search view. Tab clicks move the pager. The pager's page-change listener clears four tab views
 * and marks the one for the new page, so tabs and pages stay in step whichever one the user moves.
 * Page 0 is profile, 1 is the tab_news view (held as tabPurchased), 2 is categories and 3 is
 * videos, where the screen opens. A non-empty search query starts SearchActivity, and the
 * tab_switch view finishes this activity.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.nt.googleplaysearch.views.SearchView;

import ir.Alnevio.databinding.ActivityMainAcademyBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.view.adapter.AcademyPagerAdapter;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

public class AcademyMainActivity extends BaseActivity<ActivityMainAcademyBinding> implements Toolbar.OnMenuItemClickListener, View.OnClickListener, SearchView.OnQueryTextListener {
    View tabProfile, tabCategories, tabPurchased, tabVideos;
    private View tabAcademy;
    private AcademyPagerAdapter adapter;


    /**
     * No extras are set here, so handleIntent sees "hasSurvey" as false and the screen stays on
     * the videos page.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, AcademyMainActivity.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_academy);
        init();
        handleIntent();
    }

    /**
     * This runs after init, so the click listeners exist. performClick goes through onClick and
     * moves the pager from its opening page 3 to page 1.
     */
    private void handleIntent() {
        if (getIntent().getBooleanExtra("hasSurvey", false)) {
            tabPurchased.performClick();
        }
    }

    private void init() {
        binding.toolbar.setDrawable(R.drawable.academy_logotype, Gravity.CENTER, 90, 50);
        binding.toolbar.inflateMenu(R.menu.search);
        adapter = new AcademyPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The pager keeps up to four pages on each side of the current one, so switching between
        // these tabs does not rebuild their pages.
        binding.viewPager.setOffscreenPageLimit(4);
        if (binding.toolbar != null) {
            binding.toolbar.setOnMenuItemClickListener(this);
        }
        binding.search.setOnQueryTextListener(this);
        binding.search.setTypeFace(AndroidUtils.getTypeFace(this));

        //tabbar
        tabProfile = binding.tabLayout.findViewById(R.id.tab_profile);
        // tabAcademy is left out of the page-change listener and never marked selected, because
        // clicking it leaves the screen.
        tabAcademy = binding.tabLayout.findViewById(R.id.tab_switch);
        tabCategories = binding.tabLayout.findViewById(R.id.tab_categories);
        tabPurchased = binding.tabLayout.findViewById(R.id.tab_news);
        tabVideos = binding.tabLayout.findViewById(R.id.tab_videos);

        tabProfile.setOnClickListener(this);
        tabAcademy.setOnClickListener(this);
        tabCategories.setOnClickListener(this);
        tabPurchased.setOnClickListener(this);
        tabVideos.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All four page tabs are cleared first, so only the tab for the new page stays
                // marked.
                tabProfile.setSelected(false);
                tabCategories.setSelected(false);
                tabPurchased.setSelected(false);
                tabVideos.setSelected(false);
                switch (position) {
                    case 0:
                        tabProfile.setSelected(true);
                        break;
                    case 1:
                        tabPurchased.setSelected(true);
                        break;
                    case 2:
                        tabCategories.setSelected(true);
                        break;
                    case 3:
                        tabVideos.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The screen opens on the videos page, and its tab is also marked here directly.
        tabVideos.setSelected(true);
        binding.viewPager.setCurrentItem(3);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                binding.search.openSearch();
                break;
        }
        // Every item is reported as not consumed, search included.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_profile:
                // The profile page needs a logged-in user. Otherwise a snackbar is shown and the
                // pager stays where it is.
                if (!User.getInstance(this).isLoggedIn()) {
                    Snack.show(binding.getRoot(), "برای مشاهده پروفایل وارد شوید");
                    return;
                }
                // The tab is marked here as well, because setCurrentItem on the page already shown
                // does not trigger onPageSelected.
                tabProfile.setSelected(true);
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_switch:
                // supportFinishAfterTransition finishes the activity and runs any exit transition
                // first.
                supportFinishAfterTransition();
                break;
            case R.id.tab_categories:
                tabCategories.setSelected(true);
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.tab_news:
                tabPurchased.setSelected(true);
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.tab_videos:
                tabVideos.setSelected(true);
                binding.viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero animations are passed after finishing, so the screen closes without a window
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onQuery(String query) {
        // TextUtils.isEmpty is true for both null and "", so neither starts a search.
        if (!TextUtils.isEmpty(query)) {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("query", query);
            startActivity(intent);

        }
    }
}
