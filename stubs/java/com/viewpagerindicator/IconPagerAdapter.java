/*
 * Stand-in for ViewPagerIndicator's IconPagerAdapter (not served as a jar): the pager adapter
 * names an icon per page.
 */
package com.viewpagerindicator;

public interface IconPagerAdapter {

    int getIconResId(int index);

    int getCount();
}
