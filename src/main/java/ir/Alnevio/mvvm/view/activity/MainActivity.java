/*
 * Builds the main screen in onCreate: it sets the binding, puts a NavigationFragment in the
 * drawer, ties five tab views to a ViewPager of list fragments and routes a launching intent's
 * contentId. The tabs array is the shared state: its order fixes which page each tab opens, and
 * its length fixes the page count and the offscreen limit. Tab clicks and drawer picks go through
 * setViewPagerPosition, and onPageSelected keeps the highlighted tab in step with the current
 * page.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.nt.googleplaysearch.views.SearchView;

import ir.Alnevio.databinding.ActivityMainNewBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.view.fragment.AcademyFragment;
import ir.Alnevio.mvvm.view.fragment.NavigationFragment;
import ir.Alnevio.mvvm.view.fragment.PackageListFragment;
import ir.Alnevio.mvvm.view.fragment.PodCastListFragment;
import ir.Alnevio.mvvm.view.fragment.PurchasedCoursesFragment;
import ir.Alnevio.mvvm.view.fragment.VideoListFragment;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.PrefsUtil;
import ir.ucan.R;

import java.util.Arrays;

/**
 * Main screen: the navigation drawer, the pager of the app's lists with its tab bar, search, the
 * survey banner and the switch to the academy. A push intent's contentId opens that content.
 */
public class MainActivity extends BaseActivity<ActivityMainNewBinding> implements View.OnClickListener, SearchView.OnQueryTextListener {
    /**
     * Tab views in page order: purchased, packages, podcasts, academy, videos.
     */
    private View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before any line below touches the views, since BaseActivity
        // only declares the field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        getSupportFragmentManager().beginTransaction().replace(R.id.navigationView, new NavigationFragment()).commit();

        // The array order must match the switch in getItem, because a tab's index here is the page
        // it opens.
        tabs = new View[]{binding.tabLayout.findViewById(R.id.tab_purchased), binding.tabLayout.findViewById(R.id.tab_packages),
                binding.tabLayout.findViewById(R.id.tab_podcasts), binding.tabLayout.findViewById(R.id.tab_academy),
                binding.tabLayout.findViewById(R.id.tab_videos)};
        for (View tab : tabs)
            tab.setOnClickListener(this);
        binding.tabLayout.findViewById(R.id.tab_switch).setOnClickListener(this);
        // FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs
        // only the first time a position is needed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return PurchasedCoursesFragment.newInstance();
                    case 1:
                        return PackageListFragment.newInstance();
                    case 2:
                        return PodCastListFragment.newInstance();
                    case 3:
                        return AcademyFragment.newInstance();
                    // Position 4, and any higher index, gets the videos list.
                    default:
                        return VideoListFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // A limit of tabs.length - 1, which is 4, keeps all five pages alive, so switching tabs
        // never rebuilds a list.
        binding.viewPager.setOffscreenPageLimit(tabs.length - 1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Marks exactly one tab as selected. The first jump from page 0 to page 4 also
                // comes through here, which highlights the videos tab.
                for (int i = 0; i < tabs.length; i++)
                    tabs[i].setSelected(i == position);
            }
        });
        // Starts on the videos page.
        setViewPagerPosition(tabs.length - 1);

        // The drawer opens only from this button; closing it is handled in setViewPagerPosition
        // and onBackPressed.
        binding.menuButton.setOnClickListener(v -> binding.drawerLayout.openDrawer(binding.navigationView));
        binding.searchButton.setOnClickListener(v -> binding.search.openSearch());
        binding.search.setOnQueryTextListener(this);
        binding.search.setTypeFace(AndroidUtils.getTypeFace(this));
        // The banner opens PrizeActivity. onResume decides on every return whether the banner is
        // still shown.
        binding.banner.setOnClickListener(v -> startActivity(new Intent(this, PrizeActivity.class)));

        // Same routing as NotificationHandlerActivity: type 1 is news, 2 and 4 play.
        int contentId = getIntent().getIntExtra("contentId", 0);
        // 0 is both the default for a missing extra and the value meaning no content, so a content
        // id of 0 is never routed.
        if (contentId != 0) {
            int type = getIntent().getIntExtra("contentType", 0);
            if (type == 1) {
                // The news screen gets a Content that holds only the id, under the "news" key.
                Content content = new Content();
                content.setContentID(contentId);
                startActivity(new Intent(this, SingleNewsActivity.class).putExtra("news", content));
            } else if (type == 2 || type == 4)
                startActivity(new Intent(this, SingleVideoActivity.class).putExtra("id", contentId).putExtra("type", type));
        }
    }

    /**
     * The survey banner shows until PrizeActivity records the answer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The BANNER flag defaults to false, so the banner stays visible until that flag is stored
        // as true.
        binding.banner.setVisibility(PrefsUtil.getFromPrefs(this, AndroidUtils.BANNER, false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Position 0 is the purchased courses page.
     */
    public void setViewPagerPosition(int position) {
        // ViewPager calls onPageSelected only when position differs from the current page, and in
        // that case the tab highlight follows.
        binding.viewPager.setCurrentItem(position);
        // Also closes the drawer, so a page chosen from the navigation drawer ends with the drawer
        // shut.
        binding.drawerLayout.closeDrawers();
    }

    @Override
    public void onClick(View v) {
        // Only the five tabs and tab_switch register this listener, so the else branch always gets
        // a view from tabs, and indexOf returns its page.
        if (v.getId() == R.id.tab_switch)
            startActivity(AcademyMainActivity.getIntent(this));
        else
            setViewPagerPosition(Arrays.asList(tabs).indexOf(v));
    }

    @Override
    public void onQuery(String query) {
        // An empty or null query leaves the search open and does nothing.
        if (!TextUtils.isEmpty(query))
            startActivity(new Intent(this, SearchActivity.class).putExtra("query", query));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and only otherwise leaves the activity.
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView))
            binding.drawerLayout.closeDrawers();
        else
            super.onBackPressed();
    }
}
