/*
 * Shows user search results as rows with avatar, name, optional description, fan count and a
 * follow button, built on FooterAdapter's footer handling. setUsers supplies the list that
 * getContentItemCount and bind read by position. Every created holder is also kept in holders, so
 * updateFollowState can redraw all follow buttons after a follow change made elsewhere. Tapping
 * the avatar or name area reports a click statistic and opens the user's media page. Tapping the
 * follow button flips the user's isFollow flag, sends the request through FollowRepository and
 * reports the outcome as a follow statistic tagged with source.
 */
package com.cyberia.haokan.lehualock.business.finduser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.utils.UiSpManager;
import com.cyberia.haokan.R;

import app.author.InteractionStats;
import app.author.StatEvent;
import app.footer.FooterAdapter;
import com.cyberia.haokan.lehualock.common.glide.CircleCropTransformation;
import app.pictorial.group.UserInfoList;
import app.support.ClickThrottle;

import syrotro.util.MediaLaunchHelper;
import syrotro.util.NumberFormatter;
import syrotro.util.ToastHelper;

import request.RequestCallback;
import v2.TransitionOptionsFactory;
import follow.FollowRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends FooterAdapter {

    public Context context;
    /**
     * May be set to null through setUsers, which getContentItemCount treats as an empty list.
     */
    public List<UserInfoList.UserInfo2> users = new ArrayList<>();
    /**
     * Grows by one for each holder created, and nothing in this adapter removes entries, so it
     * covers every holder built so far, including ones not on screen.
     */
    public ArrayList<UserViewHolder> holders = new ArrayList<>();
    public CircleCropTransformation imageOptions;
    public final String logTag = "SearchResultAdapter";

    /**
     * Page id for both click and follow statistics; the value "user_tab" also changes the module
     * id of click events.
     */
    public String source = "user_search";

    public boolean followable = false;

    public SearchResultAdapter(Context context) {
        this.context = context;
        imageOptions = new CircleCropTransformation(context);
    }

    public void setUsers(List<UserInfoList.UserInfo2> items) {
        users = items;
    }

    public void setFollowable(boolean followable) {
        this.followable = followable;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * For example, source "user_tab" reports module "list", while the default "user_search" or any
     * other value reports module "head"; slot is always -1.
     */
    public final void reportUserClick(int position, String authorId) {
        String moduleId = "head";
        if (source.equals("user_tab")) {
            moduleId = "list";
        }
        new StatEvent<>().setPageId(source)
                .setModuleId(moduleId)
                .setPosition(position)
                .setSlot(-1)
                .setContentType("user")
                .setAuthorId(authorId)
                .reportContentClick();


    }

    @Override
    public int getContentItemCount() {
        if (users == null) {
            return 0;
        }
        return users.size();
    }

    /**
     * Sets isFollow to 1 or 0 on every entry whose userId matches, so duplicates of one user all
     * change. It then redraws every kept holder from its own bound user. Any exception during the
     * redraw is printed and swallowed, so the data change still stands.
     */
    public void updateFollowState(String authorId, boolean follow) {
        for (int i = 0; i < users.size(); i++) {
            if (authorId.equals(users.get(i).userId)) {
                if (follow) {
                    users.get(i).isFollow = 1;
                } else {
                    users.get(i).isFollow = 0;
                }
            }
        }
        try {
            for (int i = 0; i < holders.size(); i++) {
                holders.get(i).updateFollowButton();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public FooterHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_layout, parent, false);
        UserViewHolder holder = new UserViewHolder(view);
        // Registering here is what lets updateFollowState reach this holder later.
        holders.add(holder);
        return holder;
    }

    public class UserViewHolder extends FooterAdapter.FooterHolder {
        public ImageView avatarView;
        public TextView nameView;
        public TextView fansView;
        public COUIButton followButton;
        public UserInfoList.UserInfo2 user;
        public RelativeLayout headerContainer;
        public View nameContainer;
        public TextView mediaDescView;

        public ImageView levelIcon;//等级图标

        /**
         * Blocks a second follow request while one is in flight; it is set in the callback's
         * onStart and cleared in each finishing callback.
         */
        public boolean followRequesting;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            levelIcon = itemView.findViewById(R.id.iv_level);
            // The item's context must be a BaseActivity or this cast throws; its dark-mode flag
            // picks the night or day level drawable once, when the holder is created.
            BaseActivity bActivity = ((BaseActivity) itemView.getContext());
            if (bActivity != null && bActivity.mIsDarkMode) {
                levelIcon.setImageResource(R.drawable.search_vip_small_night);
            } else {
                levelIcon.setImageResource(R.drawable.search_vip_small);
            }
            nameView = (TextView) itemView.findViewById(R.id.user_name);
            mediaDescView = (TextView) itemView.findViewById(R.id.user_media_desc);
            fansView = (TextView) itemView.findViewById(R.id.user_fans);
            followButton = (COUIButton) itemView.findViewById(R.id.tv_follow);
            headerContainer = (android.widget.RelativeLayout) itemView.findViewById(R.id.user_header_container);
            nameContainer = itemView.findViewById(R.id.user_name_container);
            // All three views share one listener that branches on the clicked view's id.
            followButton.setOnClickListener(followClickListener);
            nameContainer.setOnClickListener(followClickListener);
            headerContainer.setOnClickListener(followClickListener);
        }

        @Override
        public void recycle() {
            // Clears the avatar and cancels any pending Glide load, so a reused row does not
            // briefly show the previous user's picture.
            avatarView.setImageDrawable(null);
            Glide.with(context.getApplicationContext()).clear(avatarView);
        }


        @Override
        public void bind(int position) {
            super.bind(position);
            user = users.get(position);
            // For example, level 4 or higher shows the level icon, and level 3 hides it without
            // keeping its space.
            if (user.level >= 4) {
                levelIcon.setVisibility(View.VISIBLE);
            } else {
                levelIcon.setVisibility(View.GONE);
            }
            // Loads the avatar through the circle-crop transformation, with the default portrait
            // shown both while loading and when the load fails.
            Glide.with(context)
                    .load(user.headUrl)
                    .placeholder(R.drawable.lh_ic_defaultportrait)
                    .error(R.drawable.lh_ic_defaultportrait)
                    .transform(imageOptions)
                    .transition(TransitionOptionsFactory.defaultOptions())
                    .into(avatarView);
            nameView.setText(user.nickName);
            if (TextUtils.isEmpty(user.mediaDesc)) {
                mediaDescView.setVisibility(View.GONE);
            } else {
                mediaDescView.setVisibility(View.VISIBLE);
                mediaDescView.setText(user.mediaDesc);
            }

            String fansStr;
            // A fansCount of 0 or below shows "0". The text is the number, a space, then the
            // lh_fans string.
            if (user.fansCount > 0) {
                fansStr = NumberFormatter.formatCount(context, user.fansCount);
            } else {
                fansStr = "0";
            }
            StringBuilder stringBuilder = new StringBuilder(fansStr);
            stringBuilder.append(" ");
            stringBuilder.append(context.getResources().getString(R.string.lh_fans));
            fansView.setText(stringBuilder.toString());

            // On the signed-in user's own row the button is hidden but keeps its space; the buuid
            // is turned into a string so it can be compared with userId.
            if (user.userId.equals(""+ LoginManagerDelegate.getInstance().getBuuid())){
                followButton.setVisibility(View.INVISIBLE);
            }else{
                followButton.setVisibility(View.VISIBLE);
            }

            // Runs last so the button reflects the isFollow value of the user just bound.
            updateFollowButton();
        }

        public View.OnClickListener followClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.user_name_container:
                    case R.id.user_header_container:
                        // Uses the holder's current layout position both to pick the user reported
                        // in the click statistic and as the reported position.
                        int position = getLayoutPosition();
                        UserInfoList.UserInfo2 userInfo = users.get(position);
                        reportUserClick(position, userInfo.userId);
                        final BasePictorialData pictorialData = new BasePictorialData("", "");
                        // The launched page is built from the user stored by bind, not from the
                        // entry looked up just above.
                        pictorialData.setMedia(createMediaData(user));
                        MediaLaunchHelper.INSTANCE.openThrottled(context, pictorialData, "referer_find_explore");

                        break;
                    case R.id.tv_follow:
                        //禁止快速点击
                        if (!ClickThrottle.isFastClick(view)) {
                            // Any isFollow above 0, including 2, sends an unfollow; 0 sends a
                            // follow.
                            toggleFollow(user.isFollow > 0 ? false : true);
                        }
                        break;
                }
            }
        };

        /**
         * follow = true 关注，false 取消关注
         */
        private void toggleFollow(final boolean follow) {
            // Drops the tap while an earlier request has not finished; taps before the callback's
            // onStart runs are not blocked.
            if (followRequesting) {
                return;
            }

            // The local flag changes before the request is sent, so a later redraw shows the new
            // state at once.
            user.isFollow = follow ? 1 : 0;

            if (follow) {
                // Only a follow, never an unfollow, writes this local record.
                UiSpManager.writeValue("UI_LocalRecords", "key_has_follow_new_user", true);
            }

            FollowRepository.follow(user.userId, follow, new RequestCallback<FollowRepository.FollowResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onStart() {
                    followRequesting = true;
                }

                @Override
                public void onComplete() {
                    // Reports result 0, the same value the error callbacks report; only onSuccess
                    // reports 1.
                    followRequesting = false;
                    reportFollowResult(0, follow ? "1" : "0");
                }

                @Override
                public void onSuccess(FollowRepository.FollowResult result) {
                    followRequesting = false;
                    reportFollowResult(1, follow ? "1" : "0");
                }

                @Override
                public void onNetError(Throwable e) {
                    followRequesting = false;
                    ToastHelper.showNetError(context);
                    reportFollowResult(0, follow ? "1" : "0");
                }

                @Override
                public void onServerError(Throwable e) {
                    followRequesting = false;
                    // A server error whose message contains "1003" shows the lh_max_followers
                    // message; any other server error, or one with no message, shows the generic
                    // server error.
                    if (e != null && e.getMessage() != null && e.getMessage().contains("1003")) {
                        ToastHelper.showResourceMessage(context, R.string.lh_max_followers);
                    } else {
                        ToastHelper.showServerError(context);
                    }
                    reportFollowResult(0, follow ? "1" : "0");
                }
            });

        }

        private void updateFollowButton() {
            // Nothing to draw before the first bind has stored a user.
            if (user == null) {
                return;
            }
            // isFollow 1 and 2 both use the muted followed style but with different labels; any
            // other value, such as 0, shows the follow label in the other colors.
            if (user.isFollow == 1) {
                followButton.setText(R.string.lh_friends_followed);
                followButton.setTextColor(context.getResources().getColor(R.color.hei_40));
                followButton.setDrawableColor(context.getResources().getColor(R.color.lh_color_f5f5f5));
            } else if (user.isFollow == 2) {
                followButton.setText(R.string.lh_friends_followed_all);
                followButton.setTextColor(context.getResources().getColor(R.color.hei_40));
                followButton.setDrawableColor(context.getResources().getColor(R.color.lh_color_f5f5f5));
            } else {
                followButton.setText(R.string.lh_friends_follow);
                followButton.setTextColor(context.getResources().getColor(R.color.bai));
                followButton.setDrawableColor(context.getResources().getColor(R.color.hei));
            }
        }

        public final MediaData createMediaData(UserInfoList.UserInfo2 userInfo2) {
            MediaData mediaData = new MediaData();
            // A null user gives an empty MediaData rather than null, so the caller can always
            // attach it.
            if (userInfo2 == null) {
                return mediaData;
            }
            mediaData.setMediaId(userInfo2.userId);
            mediaData.setName(userInfo2.nickName);
            mediaData.setDesc(userInfo2.mediaDesc);
            mediaData.setIcon(userInfo2.headUrl);
            return mediaData;
        }

        public void reportFollowResult(int isSuccess, String isFollow) {
            ((InteractionStats) new InteractionStats().setPageId(source)
                    .setModuleId("list")
                    .setPosition(users.indexOf(user))
                    .setAuthorId(user.userId)
                    .setSetting(isFollow))
                    .setResult(isSuccess)
                    .reportFollow();


        }
    }

}
