/*
 * A TabLayout that, after each tab added through addTab(Tab), applies the typeface from
 * AndroidUtils.getTypeFace to the text shown in that tab.
 */
package ir.Alnevio.mvvm.view.customviews;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.Alnevio.util.AndroidUtils;

public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }


    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addTab(@NonNull Tab tab) {
        super.addTab(tab);
        // The first child is taken as the container holding one view per tab, and the tab's
        // position indexes into it; only direct TextView children of that tab view are restyled,
        // not deeper descendants.
        ViewGroup mainViewGroup = (ViewGroup) getChildAt(0);
        ViewGroup tabViewGroup = (ViewGroup) mainViewGroup.getChildAt(tab.getPosition());
        int tabChildCount = tabViewGroup.getChildCount();
        for (int i = 0; i < tabChildCount; i++)
        {
            View tabView = tabViewGroup.getChildAt(i);
            if (tabView instanceof TextView)
                ((TextView) tabView).setTypeface(AndroidUtils.getTypeFace(tabView.getContext()));

        }

    }
}
