package tabwidget;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter whose pages name an item id: the tab indicator shows a positive id as the
 * tab's icon (a drawable resource) and falls back to the page title otherwise.
 */
public abstract class ItemIdPagerAdapter extends PagerAdapter {

    /** The drawable resource of the page's tab icon, or 0 or less for a text tab. */
    public abstract int getItemId(int position);
}
