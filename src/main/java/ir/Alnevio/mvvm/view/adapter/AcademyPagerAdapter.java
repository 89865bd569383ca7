/*
 * Supplies the four academy tabs to a ViewPager, creating one fragment per page index.
 * FragmentPagerAdapter calls getItem only when a page's fragment is first needed. The TAB_*_POS
 * constants give callers the index of each tab.
 */
package ir.Alnevio.mvvm.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.view.fragment.AcademyCategoryFragment;
import ir.Alnevio.mvvm.view.fragment.AcademyMainListFragment;
import ir.Alnevio.mvvm.view.fragment.ProfileFragment;
import ir.Alnevio.mvvm.view.fragment.PurchasedCoursesFragment;

public class AcademyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page indices read by getItem; they must stay in step with its case labels and with getCount.
     */
    public static final int TAB_PROFILE_POS = 0;
    public static final int TAB_PURCHASED_POS = 1;
    public static final int TAB_CATEGORIES_POS = 2;
    public static final int TAB_VIDEOS_POS = 3;
    private final Context context;

    public AcademyPagerAdapter(Context context, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case TAB_PROFILE_POS:
                fragment = ProfileFragment.newInstance(Zone.ZONE_ACADEMY);
                break;
            case TAB_PURCHASED_POS:
                fragment = PurchasedCoursesFragment.newInstance();
                break;
            case TAB_CATEGORIES_POS:
                fragment = AcademyCategoryFragment.newInstance();
                break;
            // Index 3, and any index outside 0 to 2, falls through to the main list fragment,
            // which is the page at TAB_VIDEOS_POS.
            default:
                fragment = AcademyMainListFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at four pages, so only positions 0 to 3 are requested.
        return 4;
    }
}
