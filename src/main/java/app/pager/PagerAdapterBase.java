package app.pager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the app's view-pager adapters: a {@link PagerAdapter} whose subclasses give the pages.
 */
public abstract class PagerAdapterBase extends PagerAdapter {
}
