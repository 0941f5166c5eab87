/*
 * Feeds a ViewPager a fixed list of fragments and their tab titles: page i shows fragment i, with
 * element i of the title list as its title.
 */
package com.weltedor.shezheng.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * This raw list is read by position in getPageTitle. Each element must be a CharSequence, and
     * the list must be at least as long as fragments, or the cast or the lookup fails.
     */
    private List title ;
    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragments,List Stringlist) {
        super(fm);
        fragments = mFragments;
        title = Stringlist;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) title.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from fragments, so titles beyond that size are never asked
        // for.
        return fragments.size();
    }
}
