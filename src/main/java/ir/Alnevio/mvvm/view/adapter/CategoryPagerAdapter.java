/*
 * Two-page ViewPager for a single category id: page 0 shows a content list and page 1 shows news,
 * both built for the same category. Titles come from string resources through the application
 * context, so no Context is stored here.
 */
package ir.Alnevio.mvvm.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ir.Alnevio.MyApplication;
import ir.Alnevio.mvvm.base.BaseFragment;
import ir.Alnevio.mvvm.view.fragment.ContentListFragment;
import ir.Alnevio.mvvm.view.fragment.NewsTabFragment;
import ir.ucan.R;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Category id passed to each fragment's newInstance.
     */
    private int category;

    public CategoryPagerAdapter(FragmentManager fm, int category) {
        super(fm);
        this.category = category;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = MyApplication.getContext().getString(R.string.video);
                break;
            // Any index other than 0 gets the news title, matching the default in getItem.
            default:
                title = MyApplication.getContext().getString(R.string.news);
                break;
        }

        return title;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0:
                fragment = ContentListFragment.newInstance(category);
                break;
            // Same default rule as getPageTitle, so each title stays paired with its page.
            default:
                fragment = NewsTabFragment.newInstance(category);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
