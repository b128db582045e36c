package com.cyvoro.worker.widget.viewpagerindicator;

/**
 * A pager adapter whose pages also have an icon, for page indicators that show icons.
 */
public interface IconPagerAdapter {

    /** Drawable resource of the page's icon. */
    int getIconResId(int index);

    int getCount();
}
