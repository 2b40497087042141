/*
 * Shows a list of users in a RecyclerView, one row per FollowerUser, with the loading footer
 * inherited from LoadMoreAdapter. Each FollowItemHolder binds its row from the shared followers
 * list, loads a circular avatar through Glide and draws a follow button from the user's isFollow
 * value. Tapping the button goes through a login check and then FollowModel.follow, whose
 * subscription is added to the shared disposables; tapping elsewhere on the row opens the user's
 * media page. Every item holder ever created is kept in holders, so refreshAll can redraw all
 * buttons and releaseResources can cancel requests and clear images.
 */
package app.follow;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gh.FriendCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garberex.appcompat.button.COUIButton;
import com.heytap.login.common.LoginUtil2;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.syrotro.viewmodel.FollowModel;
import com.heytap.pictorial.syrotro.viewmodel.MyFollowersModel.FollowersResult.FollowerUser;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.slide.utils.SlideIntentUtil;
import com.heytap.pictorial.stats.StatEventBuilder;
import com.heytap.pictorial.utils.UiSpManager;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import app.support.ClickThrottle;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 用于展示 关注/粉丝 用户列表
 *
 */
public class FollowListAdapter extends LoadMoreAdapter<FollowListAdapter.FollowHolderBase> {

    public List<FollowerUser> followers = new ArrayList<>();
    /**
     * Grows by one for each item holder built, since the FollowItemHolder constructor adds itself,
     * and nothing here removes entries, so refreshAll and releaseResources also reach offscreen
     * and recycled holders.
     */
    public List<FollowItemHolder> holders = new ArrayList<>();
    // 可见holder列表
    public ArrayList<FollowItemHolder> attachedHolders = new ArrayList<>();

    /**
     * Collects every follow request subscription through onSubscribe; releaseResources disposes
     * the whole container at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public BaseActivity activity;
    /**
     * Glide transformation that crops each avatar into a circle; built once in the constructor and
     * shared by every row.
     */
    public CircleCrop imageLoader;

    /**
     * Base holder type; footer rows use it directly, and its empty bind leaves them exactly as
     * inflated.
     */
    public class FollowHolderBase extends RecyclerView.ViewHolder {
        public FollowHolderBase(final View itemView) {
            super(itemView);
        }

        public void bind(final int position) {
        }
    }

    // 槽位类
    public class FollowItemHolder extends FollowHolderBase implements View.OnClickListener {

        public int position;
        public FollowerUser follower;
        public ImageView avatarView;
        public TextView nameView;
        public ImageView levelView;
        public TextView descView;
        public COUIButton followButton;
        /**
         * Set in the request's onStart and cleared by onComplete, onError or onNetworkError;
         * requestFollow returns early while it is true, and bind and refreshAll also reset it.
         */
        public boolean requesting = false;

        public FollowItemHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            avatarView  = itemView.findViewById(R.id.iv_portrait);
            nameView    = itemView.findViewById(R.id.tv_name);
            levelView   = itemView.findViewById(R.id.iv_protrait_level);
            descView    = itemView.findViewById(R.id.tv_desc);
            followButton = itemView.findViewById(R.id.tv_follow);
            followButton.setOnClickListener(this);
            holders.add(this);
        }

        @Override
        public void bind(final int position) {
            // Reads the user at the adapter position, so position must stay below
            // followers.size().
            this.follower = followers.get(position);
            this.position = position;
            // A recycled holder may still carry the flag from its previous row, so it starts
            // cleared for the new one.
            this.requesting = false;

            // Drops the previous row's picture at once, before the new Glide load delivers its
            // placeholder or image.
            avatarView.setImageBitmap(null);

            final RequestOptions options = new RequestOptions();
            options.transform(imageLoader);
            options.placeholder(R.drawable.lh_ic_move_default_portrait);
            options.error(R.drawable.lh_ic_move_default_portrait);
            // An empty or null URL loads the default portrait drawable itself; otherwise that same
            // drawable serves as placeholder and as the error image.
            if (TextUtils.isEmpty(follower.avatarUrl)) {
                Glide.with(activity).load(R.drawable.lh_ic_move_default_portrait).apply(options).into(avatarView);
            } else {
                Glide.with(activity).load(follower.avatarUrl).apply(options).into(avatarView);
            }

            nameView.setText(follower.nickname);
            descView.setText(follower.mediaDesc);
            updateFollowButton();
        }

        /**
         * Draws the button from follower.isFollow: 1 and 2 each show a followed label in grey, and
         * any other value shows the follow label in the accent colours. Called from bind and
         * refreshAll.
         */
        public void updateFollowButton() {
            // 先去掉关注本人按钮操作
            if (follower.buuid == LoginManagerDelegate.getInstance().getBuuid()) {
                followButton.setVisibility(View.GONE);
                return;
            }
            followButton.setVisibility(View.VISIBLE);
            int isFollowState = follower.isFollow;
            if (isFollowState == 1) {
                followButton.setText(R.string.lh_friends_move_followed);
                followButton.setTextColor(activity.getResources().getColor(R.color.black_40));
                followButton.setDrawableColor(activity.getResources().getColor(R.color.color_app_move_f5f5f5));
            } else if (isFollowState == 2) {
                followButton.setText(R.string.lh_friends_followed_move_all);
                followButton.setTextColor(activity.getResources().getColor(R.color.black_40));
                followButton.setDrawableColor(activity.getResources().getColor(R.color.color_app_move_f5f5f5));
            } else {
                followButton.setText(R.string.lh_friends_move_follow);
                followButton.setTextColor(activity.getResources().getColor(R.color.my_follow_color));
                followButton.setDrawableColor(activity.getResources().getColor(R.color.default_text_color));
            }
        }
        @Override
        public void onClick(View v) {
            // Rapid repeat taps on the same view are dropped by ClickThrottle before any other
            // step runs.
            if (ClickThrottle.isFastClick(v)) {
                return;
            }
            if (v.getId() == R.id.tv_follow) {
                LoginUtil2 loginUtil = new LoginUtil2();
                // The request is sent only after the login check succeeds; a failed check leaves
                // everything unchanged.
                loginUtil.verify(activity, 1, new LoginUtil2.Callback2() {
                    @Override
                    public void onSucceeded(boolean isProtect) {
                        // Only isFollow 0 leads to a follow; both 1 and 2 lead to an unfollow.
                        if (follower.isFollow == 0) {
                            requestFollow(follower, true);
                        } else {
                            requestFollow(follower, false);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }
                });

            } else {
                // Any tap on the row other than the button converts the user to MediaData and
                // opens their media page with the search_list source.
                BasePictorialData basePictorialData = new BasePictorialData("", "");
                basePictorialData.setMedia(convertUser(follower));
                SlideIntentUtil.INSTANCE.openMediaThrottled(activity, basePictorialData, "search_list");
            }
        }

        /**
         * Sends one follow or unfollow request for user. The button and follower.isFollow are not
         * changed here; updateFollowButton redraws from whatever isFollow holds.
         */
        public final void requestFollow(FollowerUser user, boolean follow) {
            try {
                if (requesting) {
                    return;
                }
                if (follow) {
                    // Records locally that a follow was attempted; written before the request, so
                    // it stays set even when the request fails.
                    UiSpManager.writeValue("UI_LocalRecords", "key_has_follow_new_user", Boolean.TRUE);
                }

                // The page is paused in onStart and resumed by startPage in onSuccess and in each
                // terminal callback.
                FollowModel.follow(user.buuid, follow, new FriendCallback<FollowModel.FollowResult>() {
                    @Override
                    public void onStart() {
                        requesting = true;
                        activity.pausePage();
                    }

                    @Override
                    public void onSuccess(FollowModel.FollowResult result) {
                        activity.startPage();

                        // Logs a follow or unfollow event with code 10006, the user's id and
                        // nickname, and follow_users as referer.
                        StatEventBuilder builder = StatEventBuilder.create();
                        if (follow) {
                            builder.setEventName("follow");
                        } else {
                            builder.setEventName("unfollow");
                        }
                        builder.setEventCode("10006");
                        builder.putLong("media_id", user.buuid);
                        builder.putString("media_name", user.nickname);
                        builder.putString("referer","follow_users");
                        builder.fire();
                    }

                    @Override
                    public void onComplete() {
                        requesting = false;
                        activity.startPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        requesting = false;
                        // An error whose message contains 1003 shows the maximum-follows notice;
                        // any other error, including one with a null message, shows the generic
                        // data error.
                        if (e != null && e.getMessage() != null && e.getMessage().contains("1003")) {
                            SnackBarUtils.showSnackBarRes(activity, R.string.lh_max_move_followers, -1);
                        } else {
                            SnackBarUtils.showSnackBarRes(activity, R.string.lh_user_edit_move_error_data, -1);
                        }
                        activity.startPage();
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        requesting = false;
                        SnackBarUtils.showSnackBarRes(activity, R.string.lh_toast_error_move_net, -1);
                        activity.startPage();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so releaseResources can dispose it later.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 标记为已展示
        public void markShown() {
            // Flags each user once; an unbound holder with a null follower and an already-shown
            // user are both skipped.
            if (follower == null || follower.hasShown) {
                return;
            }
            follower.hasShown = true;
        }
    }


    public FollowListAdapter(BaseActivity activity, List<FollowerUser> followers) {
        this.activity = activity;
        this.followers = followers;
        imageLoader = new CircleCrop();
    }

    /**
     * Maps a user to MediaData for the media page; buuid becomes a decimal string, e.g. 12345
     * gives "12345". A null user yields an empty MediaData.
     */
    public final MediaData convertUser(FollowerUser value) {
        MediaData mediaData = new MediaData();
        if (value == null) {
            return mediaData;
        }
        mediaData.setMediaId(value.buuid + "");
        mediaData.setName(value.nickname);
        mediaData.setDesc(value.mediaDesc);
        mediaData.setIcon(value.avatarUrl);
        return mediaData;
    }

    /**
     * Wraps footer views in the plain base holder, whose bind does nothing.
     */
    @Override
    public FollowHolderBase createViewHolder(View view) {
        return new FollowHolderBase(view);
    }

    @Override
    public void onBindItemViewHolder(FollowHolderBase holder, int position) {
        holder.bind(position);
    }

    @Override
    public void onBindHeaderViewHolder(FollowHolderBase holder, int position) {
        holder.bind(position);
    }

    @Override
    public FollowHolderBase onCreateHeaderViewHolder(final ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public FollowHolderBase onCreateItemViewHolder(final ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so RecyclerView can measure the row and
        // attach it itself.
        final View view = LayoutInflater.from(activity).inflate(R.layout.adapter_myfollowers_item, parent, false);
        return new FollowItemHolder(view);
    }

    // 释放资源
    public void releaseResources() {
        // Disposes pending follow subscriptions first, before the avatar images are cleared.
        if (disposables != null) {
            disposables.dispose();
        }
        // Glide rejects requests for a destroyed activity, so avatar cleanup is skipped then;
        // otherwise every holder ever created is cleared, not only the visible ones.
        if (!this.holders.isEmpty() && activity != null && !activity.isDestroyed()) {
            for (int i = 0; i < this.holders.size(); i++) {
                final FollowItemHolder h = this.holders.get(i);
                h.avatarView.setImageDrawable(null);
                Glide.with(activity).clear(h.avatarView);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(FollowHolderBase holder) {
        // Only item rows are tracked; footer holders are passed straight to the base class.
        if (holder instanceof FollowItemHolder) {
            final FollowItemHolder h = (FollowItemHolder) holder;
            h.markShown();

            this.attachedHolders.add(h);
        }

        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FollowHolderBase holder) {
        if (holder instanceof FollowItemHolder) {
            this.attachedHolders.remove(holder);
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    /**
     * Resumes the page, then for each created holder clears the in-flight flag and redraws its
     * button from the current follower data.
     */
    public void refreshAll() {
        this.activity.startPage();

        for (int i = 0; i < this.holders.size(); i++) {
            final FollowItemHolder h = holders.get(i);
            h.requesting = false;
            h.updateFollowButton();
        }
    }

    /**
     * Counts users only; the footer row is reported separately through getFooterCount.
     */
    @Override
    public int getItemCount() {
        return followers.size();
    }
}
