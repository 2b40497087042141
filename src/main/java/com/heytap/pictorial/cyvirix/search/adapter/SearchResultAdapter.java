/*
 * Lists author search results in a stream adapter. Each row shows an avatar, level badge, name,
 * description, fan count and follow button, and tapping the name or avatar opens the author's
 * media page. The adapter owns the AuthorInfo list and also records every holder it creates, so
 * updateFollowState can rewrite follow flags in the list and push them straight to each holder's
 * button. A follow tap turns the row's AuthorInfo into MediaData, writes it to the media
 * repository on a single-thread scheduler and notifies MediaFollowUtils. One shared click listener
 * per holder drops repeat taps on the same view within 600 ms.
 */
package com.heytap.pictorial.cyvirix.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.utils.MediaFollowUtils;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.feature.slide.stat.ModelStatSender;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.cyvirix.R;
import com.heytap.pictorial.cyvirix.search.ui.SearchActivity;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.service.IMediaRepo;
import com.heytap.pictorial.service.ui.ServiceLocator;
import com.heytap.pictorial.slide.utils.SlideIntentUtil;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.SpUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import baseadapter.BaseStreamAdapter;
import imaging.ImageHelper;
import kotlin.Pair;

import app.model.store.UserListPage.AuthorInfo;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SearchResultAdapter extends BaseStreamAdapter {
    public final String TAG = SearchResultAdapter.class.getSimpleName();
    public Context context;

    public ImageHelper helper;
    /**
     * Backing list for the rows; setItems swaps the reference without copying it or notifying the
     * adapter.
     */
    public List<AuthorInfo> items = new ArrayList<>();
    /**
     * Holds each holder created by onCreateContentViewHolder, in creation order; updateFollowState
     * walks this list to refresh buttons.
     */
    public ArrayList<UserViewHolder> viewHolders = new ArrayList<>();
    /**
     * Search term sent with row-click stats in openUserPage; it may be null.
     */
    public String keyword = null;

    public SearchResultAdapter(Context context) {
        this.context = context;
        helper = new ImageHelper(context);
    }

    /**
     * Matches on userId. For example, updateFollowState("42", true) sets follow to 1 on every item
     * whose userId is "42", replacing a prior 2 as well. mediaId must be non-null because equals
     * is called on it.
     */
    public void updateFollowState(String mediaId, boolean isFollow) {
        for (int i = 0; i < items.size(); i++) {
            if (mediaId.equals(items.get(i).getUserId())) {
                if (isFollow) {
                    items.get(i).setFollow(1);
                } else {
                    items.get(i).setFollow(0);
                }
            }
        }

        // Exceptions while refreshing a holder are printed and swallowed, and the loop moves on
        // to the next holder.
        for (int i = 0; i < viewHolders.size(); i++) {
            try {
                UserViewHolder holder = viewHolders.get(i);
                // Refreshes the button from holder.item, the author it was last bound to, which
                // may be the same object just changed in the list.
                holder.updateFollowButton();
                int position = holder.getAdapterPosition();
                // Only holders at a valid position that are bound to the matched user get a full
                // rebind; getAdapterPosition returns -1 for a holder with no position.
                if (position >= 0 && holder.item != null && mediaId.equals(holder.item.getUserId())) {
                    notifyItemChanged(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public BaseViewHolder2 onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_search_user, parent, false);
        UserViewHolder holder = new UserViewHolder(root);
        // Registers the holder so later follow changes can reach it.
        viewHolders.add(holder);
        return holder;
    }

    public void setItems(List<AuthorInfo> items) {
        this.items = items;
    }

    @Override
    public int getContentItemCount() {
        // A null list shows as zero rows.
        return items == null ? 0 : items.size();
    }

    public class UserViewHolder extends BaseViewHolder2 {


        public AuthorInfo item;
        public ImageView avatarView;
        public ImageView levelView;
        public TextView nameView;
        public TextView descView;
        public TextView fansLeftView;
        public TextView fansRightView;
        public COUIButton followButton;
        public RelativeLayout headerContainer;
        public View nameContainer;

        public final ILoginService loginService;

        /**
         * Finds the row views, picks the level badge for dark mode, wires all three clickable
         * views to one listener and looks up the login service. The cast throws unless the row's
         * context is a BaseActivity.
         */
        public UserViewHolder(View root) {
            super(root);
            avatarView = root.findViewById(R.id.iv_avatar);
            levelView = root.findViewById(R.id.iv_level);
            BaseActivity baseActivity = (BaseActivity) root.getContext();
            if (baseActivity != null && baseActivity.mIsDarkMode) {
                levelView.setImageResource(R.drawable.search_vip_small_night);
            } else {
                levelView.setImageResource(R.drawable.search_vip_small);
            }

            nameView = (TextView) root.findViewById(R.id.user_name);
            descView = (TextView) root.findViewById(R.id.user_media_desc);
            fansLeftView = (TextView) root.findViewById(R.id.user_fans_left);
            fansRightView = (TextView) root.findViewById(R.id.user_fans_right);
            followButton = (COUIButton) root.findViewById(R.id.tv_follow);
            headerContainer = (RelativeLayout) root.findViewById(R.id.user_header_container);
            nameContainer = root.findViewById(R.id.user_name_container);

            followButton.setOnClickListener(clickListener);
            nameContainer.setOnClickListener(clickListener);
            headerContainer.setOnClickListener(clickListener);

            // Resolves the login service by route; followUser and unfollowUser read the user name
            // from it.
            loginService = (ILoginService) ReadyGate.awaitInstance().build("/login/service").navigation();

            // Only the white theme overrides these text colors; other themes keep the colors from
            // the layout.
            if (SearchActivity.Companion.isWhiteTheme()) {
                descView.setTextColor(context.getColor(R.color.search_hei));
                nameView.setTextColor(context.getColor(R.color.search_hei_55));
                fansLeftView.setTextColor(context.getColor(R.color.search_hei_55));
                fansRightView.setTextColor(context.getColor(R.color.search_hei_55));
            }

        }


        @Override
        public void onViewRecycled() {
            // Removes the image and clears any pending Glide request so a recycled row does not
            // briefly show the previous author.
            avatarView.setImageDrawable(null);
            Glide.with(context.getApplicationContext()).clear(avatarView);
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            // Kept in item so the follow button and the follow tap use this row's author.
            item = items.get(position);

            //使用金刚等级显示
            if (item.getLevel() >= 4) {
                // Level 4 or above shows the badge; lower levels use GONE so the badge takes no
                // space.
                levelView.setVisibility(View.VISIBLE);
            } else {
                levelView.setVisibility(View.GONE);
            }
            //头像
            Glide.with(context)
                    .load(item.getHeadUrl())
                    .placeholder(R.drawable.search_ic_defaultportrait)
                    .error(R.drawable.search_ic_defaultportrait)
                    .transform(helper)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(avatarView);
            //名字
            nameView.setText(item.getNickName());
            //播主简介
            if (TextUtils.isEmpty(item.getMediaDesc())) {
                // TextUtils.isEmpty also treats null as empty, so a missing description collapses
                // the view.
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(item.getMediaDesc());
            }
            //粉丝
            String fans = "0";
            // Zero or negative counts show as "0"; only positive counts go through formatCount.
            if (item.getFansCount() > 0) {
                fans = NumberFormatUtils.INSTANCE.formatCount(context, item.getFansCount());
            }
            // In right-to-left layouts the label and number swap views: fansLeftView gets the
            // label and fansRightView the count.
            if (LayoutUtils.isRtl()) {
                fansLeftView.setText(context.getResources().getString(R.string.search_fans));
                fansRightView.setText(fans);
            } else {
                fansLeftView.setText(fans);
                fansRightView.setText(context.getResources().getString(R.string.search_fans));
            }

            // On the signed-in user's own row the button is hidden; INVISIBLE keeps its space so
            // the row layout does not shift. getBUUID() + "" turns the id into text so it can be
            // compared with the string userId.
            if (item.getUserId().equals(LoginManagerDelegate.getInstance().getBUUID() + "")) {
                followButton.setVisibility(View.INVISIBLE);
            } else {
                followButton.setVisibility(View.VISIBLE);
            }

            updateFollowButton();

        }

        private void updateFollowButton() {
            // updateFollowState can reach holders that have not been bound yet, whose item is
            // still null.
            if (item == null) {
                return;
            }
            // Follow values 1 and 2 both show a followed state, with different labels and the
            // not-following colors; any other value, including 0, shows the follow prompt.
            if (item.getFollow() == 1) {
                followButton.setText(R.string.search_friends_followed);
                followButton.setTextColor(getFollowColors(false).component1());
                followButton.setDrawableColor(getFollowColors(false).component2());
            } else if (item.getFollow() == 2) {
                followButton.setText(R.string.search_friends_followed_all);
                followButton.setTextColor(getFollowColors(false).component1());
                followButton.setDrawableColor(getFollowColors(false).component2());
            } else {
                followButton.setText(R.string.search_friends_follow);
                followButton.setTextColor(getFollowColors(true).component1());
                followButton.setDrawableColor(getFollowColors(true).component2());
            }
        }

        /**
         * Copies display fields into a new MediaData and returns an empty one for null input. Fan
         * and work counts are narrowed with an int cast, which keeps only the low 32 bits of
         * larger values.
         */
        public final MediaData toMediaData(AuthorInfo item) {
            MediaData md = new MediaData();
            if (item == null) {
                return md;
            }

            md.setMediaId(item.getUserId());
            md.setName(item.getNickName());
            md.setDesc(item.getMediaDesc());
            md.setSubscribeCnt((int) item.getFansCount());
            md.setProductCnt((int) item.getWorksCount());
            md.setLikeCnt(item.getLikeCount());
            md.setIcon(item.getHeadUrl());

            return md;
        }

        /**
         * Return colors for follow button
         * 0 - following color and background color
         * 1 - not following color and background color
         *
         * @return a pair, first is color, second background color
         */
        public final Pair<Integer, Integer> getFollowColors(boolean isFollow) {
            Pair<Integer, Integer> firstColors = new Pair<>(ContextCompat.getColor(context, R.color.search_858585), ContextCompat.getColor(context, R.color.search_333333));
            Pair<Integer, Integer> secondColors = new Pair<>(ContextCompat.getColor(context, R.color.search_hei), ContextCompat.getColor(context, R.color.search_bai));
            Pair<Integer, Integer> thirdColors = new Pair<>(ContextCompat.getColor(context, R.color.search_333333), ContextCompat.getColor(context, R.color.search_858585));
            Pair<Integer, Integer> forthColors = new Pair<>(ContextCompat.getColor(context, R.color.search_bai), ContextCompat.getColor(context, R.color.search_hei));
            // The four pairs cover isFollow crossed with the isWhiteTheme result. For example,
            // isFollow true in the white theme returns the fourth pair. Each call resolves all
            // eight colors before choosing.
            boolean isNight = SearchActivity.Companion.isWhiteTheme();
            if (!isFollow && !isNight) {
                return firstColors;
            } else if (isFollow && !isNight) {
                return secondColors;
            } else if (!isFollow) {
                return thirdColors;
            } else {
                return forthColors;
            }

        }

        public final void onFollowClick(View followButton, MediaData media) {
            // item is read before any check, so this must run on a bound holder.
            PictorialLog.logDebug(TAG, "Click Follow status " + (item.getFollow() == 1));
            // When offline, a snackbar is shown on the activity's decor view and nothing else
            // happens; context must be an Activity for this cast.
            if (!NetWorkController.getInstance(false).isNetworkConnected()) {
                SnackBarUtils.showViewSnackBarRes(
                        ((Activity) context).getWindow().getDecorView(),
                        R.string.sau_check_no_network_msg,
                        -1
                );
                return;
            }
            if (media == null) {
                return;
            }
            // Any positive follow value, 1 or 2, unfollows. Otherwise the tap follows, first
            // recording in preferences that the user has followed someone.
            if (item.getFollow() > 0) {
                unfollowUser(toMediaData(item));
            } else {
                SpUtils.writeValue(
                        "UI_LocalRecords",
                        "key_has_follow_new_user",
                        true);
                followUser(toMediaData(item));
            }
        }

        public void followUser(MediaData m) {
            m.setFollowUserName(loginService.getUserName());
            // The repository receives status 2 for a follow; unfollowUser sends 3.
            syncMediaToRepo(m, 2);
            MediaFollowUtils.updateFollowState(m, true);
        }


        /**
         * Stores the media with the given follow status in the media repository.
         */
        public final void syncMediaToRepo(MediaData m, final int followStatus) {
            // The single-thread scheduler runs repository writes one at a time in submission
            // order. A missing repository or a RemoteException means no write happens, and the
            // exception is only logged.
            Single.fromCallable(() -> {
                IMediaRepo mediaRepo = ServiceLocator.get(IMediaRepo.class);
                if (mediaRepo != null) {
                    try {
                        mediaRepo.insertOrUpdateMedia(m, followStatus);
                    } catch (RemoteException e) {
                        PictorialLog.logVerbose(TAG, "[followMediaSync] error = " + e.getMessage());
                    }
                }

                return true;
            }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
        }

        public void unfollowUser(MediaData m) {
            m.setFollowUserName(loginService.getUserName());
            syncMediaToRepo(m, 3);
            MediaFollowUtils.updateFollowState(m, false);
        }

        /**
         * Click-throttle state kept per holder, so each row throttles independently.
         */
        public int lastClickedId;
        public long lastClickTime;

        public final synchronized boolean isRapidClick(View v) {
            // uptimeMillis does not change with wall-clock adjustments, so the 600 ms window is
            // measured reliably.
            long now = SystemClock.uptimeMillis();
            int curClickedId = v.getId();
            // A repeat tap on the same view id within 600 ms is dropped without updating the
            // stored time. For taps at 0, 500 and 700 ms, the 500 tap is dropped and the 700 tap
            // passes because 700 - 0 is not below 600. A tap on a different id always passes.
            if (lastClickedId == curClickedId && now - lastClickTime < 600) {
                return true;
            }

            lastClickedId = curClickedId;
            lastClickTime = now;
            return false;
        }

        public final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRapidClick(v)) {
                    return;
                }
                int id = v.getId();
                if (id == R.id.tv_follow) {
                    // Follow taps act on item, the author this holder was last bound to.
                    onFollowClick(v, toMediaData(item));
                    return;
                }
                if (id == R.id.user_name_container || id == R.id.user_header_container) {
                    // Name and avatar taps reread the author from the adapter list at the layout
                    // position instead of using item.
                    int position = getLayoutPosition();
                    AuthorInfo item = SearchResultAdapter.this.items.get(position);
                    openUserPage(item, position);
                    return;
                }
            }
        };

        public final void openUserPage(AuthorInfo item, int pos) {
            // Reports the click with a 1-based position, so the first row is sent as 1, together
            // with keyword.
            ModelStatSender.INSTANCE.statSearchResultClick(0, "user", keyword, pos + 1,
                    null, null);
            BasePictorialData data = new BasePictorialData("", "");
            MediaData md = toMediaData(item);
            data.setMedia(md);

            // Wraps the author's MediaData in a BasePictorialData and opens it through the
            // throttled opener with the source tag search_list.
            SlideIntentUtil.INSTANCE.openMediaThrottled(context, data, "search_list");
        }

    }

}
