/*
 * Feeds a ViewPager with pages from two parallel arrays, one of titles and one of fragments,
 * indexed by position. The fragments array is refreshed with whatever instance the base adapter
 * actually attaches.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public String[] titles;
    public Fragment[] fragments;

    public TabPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        // Both arrays are kept by reference, so the writes in instantiateItem land in the caller's
        // fragments array too.
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager re-attaches the page the fragment manager still holds; getItem then returns it.
        return fragments[position] = (Fragment) super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so fragments must be at least as long as titles or
        // getItem goes out of bounds.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
