/*
 * Profile tabs for a zone: comments, favourites, downloads and, only in ZONE_UCAN, purchased
 * courses. getCount hides the fourth page for other zones. getItem and getPageTitle share the same
 * index order, and both send every index from 3 up to the purchased-courses page.
 */
package ir.Alnevio.mvvm.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.view.fragment.DownloadListFragment;
import ir.Alnevio.mvvm.view.fragment.FavoriteFragment;
import ir.Alnevio.mvvm.view.fragment.MyCommentsFragment;
import ir.Alnevio.mvvm.view.fragment.PurchasedCoursesFragment;
import ir.ucan.R;

public class ProfilePagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    /**
     * The zone id decides the page count and is passed to the favourites fragment.
     */
    private int zoneId;

    public ProfilePagerAdapter(Context context, FragmentManager fm, int zoneId) {
        super(fm);
        this.context = context;
        this.zoneId = zoneId;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            // The index order here must match getPageTitle.
            case 0:
                fragment = MyCommentsFragment.newInstance();
                break;
            case 1:
                fragment = FavoriteFragment.newInstance(zoneId);
                break;
            case 2:
                fragment =  DownloadListFragment.newInstance();
                break;
            default:
                fragment = PurchasedCoursesFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Example: ZONE_UCAN gives 4 pages (0 to 3), including purchased courses; any other zone
        // gives 3, so index 3 is never requested.
        return zoneId == Zone.ZONE_UCAN ? 4 : 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                // This title is a literal string in the source, unlike the other titles, which are
                // read from resources.
                title = "نظرات من";
                break;
            case 1:
                title = context.getResources().getString(R.string.FavoriteList);
                break;
            case 2:
                title = context.getResources().getString(R.string.downloadList);
                break;
            default:
                title = context.getResources().getString(R.string.purchased_courses);
                break;
        }
        return title;
    }
}
