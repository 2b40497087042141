/*
 * Builds the pages of a friends pager: position 0 is a MyFollowPage and every other position a
 * MySubscribePage, each initialised with userId. The adapter also serves as the subscribe page's
 * follow listener and forwards each change to the friends activity.
 */
package app.follow;

import android.view.View;
import android.view.ViewGroup;

import com.heytap.pictorial.syrotro.ui.myfriend.MyFollowPage;
import com.heytap.pictorial.syrotro.ui.myfriend.MyFriendsActivity;
import com.heytap.pictorial.syrotro.ui.myfriend.MySubscribePage;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;

import app.pager.PagerAdapterBase;

public class FriendsPagerAdapter extends PagerAdapterBase implements FollowStateListener {

    public BaseActivity activity;
	public int pageCount;
    public long userId;
    public MyFriendsActivity friendsActivity;


	public FriendsPagerAdapter(BaseActivity activity, int pageCount, final long userId, final MyFriendsActivity friendsActivity) {
        this.activity = activity;
        this.pageCount = pageCount;
        this.userId = userId;
        this.friendsActivity = friendsActivity;
	}

	/**
	 * Forwards the new state to the activity's album count; does nothing when no activity was
	 * given.
	 */
	@Override
    public void onFollowStateChanged(final boolean isFollow) {
        if (friendsActivity != null) {
            friendsActivity.updateAlbumCount(isFollow);
        }
    }

	/**
	 * Builds a per-position tag, e.g. position 1 gives personpage1.
	 */
	public String getPageTag(int position) {
		return "personpage" + position;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The page is destroyed before its view is removed from the container.
		if (object instanceof BasePage) {
		    ((BasePage) object).destroy();
        }

		container.removeView((View) object);
	}

	@Override
	public int getCount() {
        return pageCount;
    }

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page is itself the view added to the container, so identity comparison is enough.
		return object == view;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		BasePage page;
		// Any position beyond 0 builds a MySubscribePage, which receives this adapter as its
		// follow listener.
		switch (position) {
        case 0: {
            page = new MyFollowPage(activity);
            ((MyFollowPage) page).init(activity, userId);
            break;
        }
        default: {
            page = new MySubscribePage(activity);
            ((MySubscribePage) page).init(activity, userId, this);
            break;
        }
		}

		page.setTag(getPageTag(position));
		container.addView(page);
		return page;
	}
}
