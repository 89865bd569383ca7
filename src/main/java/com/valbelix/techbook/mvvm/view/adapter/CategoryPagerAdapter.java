/*
 * Supplies a two-tab pager for one category, with a news tab and a video tab. Position 1 gives the
 * video title and a ContentListFragment; every other position gives the news title and a
 * NewsTabFragment. Both fragments are created with the category id passed to the constructor.
 */
package com.valbelix.techbook.mvvm.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valbelix.techbook.MyApplication;
import com.valbelix.techbook.mvvm.base.BaseFragment;
import com.valbelix.techbook.mvvm.view.fragment.ContentListFragment;
import com.valbelix.techbook.mvvm.view.fragment.NewsTabFragment;

import ir.ucan.R;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

    private int category;

    public CategoryPagerAdapter(FragmentManager fm, int category) {
        super(fm);
        this.category = category;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String result = "";
        switch (position) {
            // Although default comes first, it still only matches positions other than 1, so
            // position 0 gets the news title.
            default:
                result = MyApplication.getContext().getString(R.string.news);
                break;
            case 1:
                result = MyApplication.getContext().getString(R.string.video);
                break;
        }
        return result;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment result = null;
        switch (position) {
            default:
                // FragmentPagerAdapter calls getItem only when it has no fragment for that
                // position yet.
                result = NewsTabFragment.newInstance(category);
                break;
            case 1:
                result = ContentListFragment.newInstance(category);
                break;
        }
        return result;
    }

    @Override
    public int getCount() {
        // With a count of 2, the pager only asks for positions 0 and 1.
        return 2;
    }

}
