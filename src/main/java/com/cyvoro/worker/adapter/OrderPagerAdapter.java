/*
 * Supplies a fixed list of fragments to a ViewPager, together with optional page titles and tab
 * icons for an indicator.
 */
package com.cyvoro.worker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvoro.worker.widget.viewpagerindicator.IconPagerAdapter;

import java.util.List;

/**
 * Passing null for titles or icons, or using a shorter constructor, switches to the defaults set
 * in getPageTitle and getIconResId.
 */
public class OrderPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    private List<Integer> icons;

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, List<Integer> icons) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles wrap by modulo and are upper-cased, so three titles at position 4 give
        // titles.get(1). With no titles the text is "title 4".
        if (titles != null && titles.size() > 0) {
            return titles.get(position % titles.size()).toUpperCase();
        }
        return "title " + position;
    }

    @Override
    public int getIconResId(int index) {
        // Icons wrap the same way, and 0 is returned when none were given.
        if (icons != null && icons.size() > 0) {
            return icons.get(index % icons.size());
        }

        return 0;
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages, while getItem would still fail on it.
        return fragments == null ? 0 : fragments.size();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

}
