/*
 * Displays a list of users as rows with an avatar, name, works and fans counts, a level badge, a
 * follow button and up to three cover thumbnails, on top of FooterAdapter's footer support. Every
 * holder created is kept in mCreatedHolders so follow changes can be pushed to all of them, while
 * mAttachedHolders tracks the rows on screen for the onStop, onRestart and resetViewedState hooks.
 * Each holder has one throttled click listener that follows the user, opens the user's media page,
 * or hands a cover tap to the ImageClickListener. Following is optimistic: isFollow is changed
 * first and rolled back if the request fails. Exposure statistics are deduplicated by each item's
 * hasFlag, which the card, user and follow reports share.
 */
package com.cyberia.haokan.lehualock.business.finduser.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.utils.UiSpManager;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.customview.FollowButton;

import app.support.ClickThrottle;
import follow.FollowRepository;
import app.footer.FooterAdapter;
import request.RequestCallback;
import app.author.InteractionStats;
import app.author.StatEvent;
import com.cyberia.haokan.lehualock.common.glide.CircleCropTransformation;
import transition.ImageTransitions;
import app.pictorial.group.UserInfoList;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import syrotro.util.LogUtil2;
import syrotro.util.MediaLaunchHelper;
import syrotro.util.NumberFormatter;
import syrotro.util.ToastHelper;

public class FindUserItemAdapter extends FooterAdapter {

    /**
     * Supplies the inflater, Glide request scope, resources and toast context for every row.
     */
    public Activity activity;

    /**
     * Row data, read by position in bind; each entry's isFollow and hasFlag are changed in place
     * by follow handling and exposure reporting.
     */
    public List<UserInfoList.UserInfo2> items = new ArrayList<UserInfoList.UserInfo2>();


    /**
     * Log tag for PictorialLog and LogUtil2 messages.
     */
    public String tag = "FindUserItemAdapter";

    public boolean enabled = false;

    /**
     * Built once from the activity and applied to every avatar load, so each avatar is drawn
     * circle-cropped.
     */
    public CircleCropTransformation imageOptions;

    /**
     * Receives cover thumbnail taps; when null, taps are only logged.
     */
    public ImageClickListener imageClickListener;


    /**
     * Stores the given list reference without copying it or notifying the RecyclerView, so the
     * caller must trigger a refresh; a null list makes getContentItemCount report zero rows.
     */
    public void setItems(List<UserInfoList.UserInfo2> items) {
        this.items = items;
    }

    public FindUserItemAdapter(Activity activity, ImageClickListener clickListener) {
        this.activity = activity;
        this.imageOptions = new CircleCropTransformation(activity);
        this.imageClickListener = clickListener;
    }

    /**
     * Copies the user's id, nickname, description and avatar URL into the MediaData the media page
     * is opened with; a null user yields an unfilled MediaData rather than null.
     */
    private MediaData buildMediaData(UserInfoList.UserInfo2 user){
        MediaData mediaData = new MediaData();
        if(user==null){
            return mediaData;
        }
        mediaData.setMediaId(user.userId);
        mediaData.setName(user.nickName);
        mediaData.setDesc(user.mediaDesc);
        mediaData.setIcon(user.headUrl);
        return mediaData;
    }

    @Override
    public int getContentItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Holders currently attached to the window, added on attach and removed on detach; onStop,
     * onRestart and resetViewedState act only on these.
     */
    public ArrayList<FindUserViewHolder> mAttachedHolders = new ArrayList<FindUserViewHolder>();

    /**
     * Every holder this adapter has created; nothing here removes entries, so updateFollowState
     * also reaches holders that are off screen.
     */
    public ArrayList<FindUserViewHolder> mCreatedHolders = new ArrayList<FindUserViewHolder>();

    /**
     * Maps a card's source code to the statistics label: any value below 100, such as 42, gives
     * "screen", while 100 and above give "ugc".
     */
    public final String getSource(int cardSource) {
        if (cardSource < 100) {
            return "screen";

        }else{
            return "ugc";
        }
    }

    /**
     * Applies a follow change made elsewhere: every item whose userId matches is updated, so
     * duplicate rows of the same user all change, then every created holder redraws its button.
     */
    public void updateFollowState(String userId, boolean follow) {
        for (int i = 0; i < items.size(); i++) {
            // String.valueOf turns a null id into the text "null", so a null argument is compared
            // as text instead of throwing.
            if (String.valueOf(userId).equals(items.get(i).userId)) {
                if (follow) {
                    items.get(i).isFollow = 1;
                } else {
                    items.get(i).isFollow = 0;
                }

            }
        }
        // An exception from one holder's refresh ends the loop, so holders after it keep their old
        // button state; the item data above is already updated either way.
        try {
            for (int i = 0; i < mCreatedHolders.size(); i++) {
                mCreatedHolders.get(i).refreshFollowState();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Callback for cover taps: index is the thumbnail slot from 0 to 2 and userInfo is the entry
     * at the row's current adapter position.
     */
    public interface ImageClickListener{
        void onImageClick(ImageView imageView, int index, UserInfoList.UserInfo2 userInfo);
    }


    @Override
    public FooterHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means layout_ attributes on the layout's root view are not
        // resolved against the parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_find_user_layout, null, false);
        FindUserViewHolder holder = new FindUserViewHolder(view);
        // Registered so updateFollowState can refresh it later, whether or not it is attached.
        mCreatedHolders.add(holder);
        return holder;
    }


    @Override
    public void onViewAttachedToWindow(FooterHolder viewHolder) {
        if(viewHolder instanceof FindUserViewHolder){
            FindUserViewHolder findUserViewHolder = (FindUserViewHolder) viewHolder;
            // Card exposure runs before user exposure and both test and set the item's hasFlag, so
            // when the card report marks a row with non-null cardGroups, the user report then
            // returns without sending.
            findUserViewHolder.reportCardExposure();
            findUserViewHolder.reportUserExposure();
            mAttachedHolders.add(findUserViewHolder);
        }
        super.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FooterHolder viewHolder) {
        if(viewHolder instanceof FindUserViewHolder){
            FindUserViewHolder findUserViewHolder = (FindUserViewHolder) viewHolder;
            // Removes one matching entry; holders that were never attached leave the list
            // unchanged.
            mAttachedHolders.remove(findUserViewHolder);
        }
        super.onViewDetachedFromWindow(viewHolder);
    }

    /**
     * Holds one user row; item and position are set by bind and read by the click listener, the
     * follow request callbacks and the reports, so they refer to whatever the holder was last
     * bound to.
     */
    public class FindUserViewHolder extends FooterHolder {
        public ImageView avatar;
        public ImageView levelIcon;
        public TextView nameText;
        public TextView infoText;
        public FollowButton followButton;
        public ImageView coverImage1;
        public ImageView coverImage2;
        public ImageView coverImage3;
        /**
         * The row's entry from items, null until bind runs.
         */
        public UserInfoList.UserInfo2 item;

        public CardView cardView1,cardView2,cardView3;
        public RelativeLayout headerContainer;
        public RelativeLayout infoContainer;

        public RecyclerView imageRecycler;

        /**
         * Same value as position; used only in click logging.
         */
        public int boundPosition = 0;

        /**
         * Used by onRestart to rebind the holder to its last position.
         */
        public int position;//绑定位置

        /**
         * True from the request callback's onBegin until a result or onComplete; together with the
         * button's loading state it blocks a second follow request.
         */
        public boolean followInProgress;


        /**
         * clickListener is a field initializer, so it is already assigned when this constructor
         * body runs and can be attached here.
         */
        public FindUserViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            levelIcon = itemView.findViewById(R.id.iv_user_level);
            nameText = itemView.findViewById(R.id.user_name);
            infoText = itemView.findViewById(R.id.user_post_info);
            followButton = itemView.findViewById(R.id.iv_follow);
            followButton.setOnClickListener(clickListener);
            coverImage1 = itemView.findViewById(R.id.imageview1);
            coverImage2 = itemView.findViewById(R.id.imageview2);
            coverImage3 = itemView.findViewById(R.id.imageview3);
            cardView1 = itemView.findViewById(R.id.card_view_1);
            cardView2 = itemView.findViewById(R.id.card_view_2);
            cardView3 = itemView.findViewById(R.id.card_view_3);
            headerContainer = itemView.findViewById(R.id.user_header_container);
            infoContainer = itemView.findViewById(R.id.info_container);
            headerContainer.setOnClickListener(clickListener);
            infoContainer.setOnClickListener(clickListener);

            // Covers start unclickable and their cards INVISIBLE, which keeps their layout space,
            // until bind finds a card group for that slot.
            coverImage1.setOnClickListener(null);
            coverImage2.setOnClickListener(null);
            coverImage3.setOnClickListener(null);

            cardView1.setVisibility(View.INVISIBLE);
            cardView2.setVisibility(View.INVISIBLE);
            cardView3.setVisibility(View.INVISIBLE);

            imageRecycler = itemView.findViewById(R.id.image_recycle);
            imageRecycler.setOnClickListener(clickListener);
        }

        @Override
        public void recycle() {
            coverImage1.setImageDrawable(null);
            coverImage2.setImageDrawable(null);
            coverImage3.setImageDrawable(null);
            avatar.setImageDrawable(null);

            Glide.with(activity.getApplicationContext()).clear(coverImage1);
            Glide.with(activity.getApplicationContext()).clear(coverImage2);
            Glide.with(activity.getApplicationContext()).clear(coverImage3);
            Glide.with(activity.getApplicationContext()).clear(avatar);
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            this.position = position;
            boundPosition = position;

            // Throws if position is outside items; the row's data is read from the current list at
            // bind time.
            item = items.get(this.position);

            if(null != item){

                // The default portrait shows while loading and when the URL fails.
                Glide.with(activity).load(item.headUrl)
                        .placeholder(R.drawable.lh_ic_defaultportrait)
                        .error(R.drawable.lh_ic_defaultportrait)
                        .transform(imageOptions)
                        .transition(ImageTransitions.defaultTransition())
                        .into(avatar);
                nameText.setText(item.nickName);

                String numberText1 = NumberFormatter.formatCount(activity,item.worksCount);
                String numberStr1 = activity.getResources().getString(R.string.lh_works);

                String numberText2 = NumberFormatter.formatCount(activity,item.fansCount);
                String numberStr2 = activity.getResources().getString(R.string.lh_fans);

                // Builds the formatted works count, a space, the works label, then two spaces, a
                // bar and two spaces, then the formatted fans count, a space and the fans label.
                infoText.setText(numberText1 + " " + numberStr1 + "  |  " + numberText2 + " " + numberStr2);

                // The level badge shows only for level 4 and above; level 3 or lower removes it
                // with GONE.
                if(item.level>=4){
                    levelIcon.setVisibility(View.VISIBLE);
                }else {
                    levelIcon.setVisibility(View.GONE);
                }
                // A reused holder may still show a spinner from an earlier request, so it is
                // stopped before the button state is decided.
                if(followButton.isLoading()){
                    followButton.stopLoading();
                }
                // The button is hidden once followed, and also on the logged-in user's own row,
                // whose id is compared as text with the login buuid; it shows only for other,
                // unfollowed users.
                if(item.isFollow > 0){
                    followButton.setButtonVisibility(View.GONE);
                }else if(item.userId.equals(""+ LoginManagerDelegate.getInstance().getBuuid())){
                    followButton.setButtonVisibility(View.GONE);
                }else{
                    followButton.setButtonVisibility(View.VISIBLE);
                }

                if(item.cardGroups!=null && item.cardGroups.size()>0) {
                    for (int i = 0; i < item.cardGroups.size(); i++) {
                        String str = "";
                        PbSyrotroResponse.CardGroupInfo iteminfo = item.cardGroups.get(i);
                        if (null != iteminfo) {
                            // Card type 2 uses the first card's cover URL and any other type the
                            // first card's own URL; str stays empty if the group is null or has no
                            // cards.
                            if (iteminfo.getCardType() == 2) {
                                if (null != iteminfo.getCardInfosList() && iteminfo.getCardInfosList().size() > 0) {
                                    str = iteminfo.getCardInfosList().get(0).getCardCoverUrl();
                                    String specUrl = iteminfo.getCardInfosList().get(0).getSpecUrls();
                                    LogUtil2.info("FindUserItem","视频 itemPos : " + this.position + " , index : " + i + "specUrls : " + specUrl);
                                    if(null != specUrl){
                                        LogUtil2.info("FindUserItem","specUrls : " + specUrl);
                                    }

                                }
                            } else {
                                if (null != iteminfo.getCardInfosList() && iteminfo.getCardInfosList().size() > 0) {
                                    str = iteminfo.getCardInfosList().get(0).getCardUrl();
                                    String specUrl = iteminfo.getCardInfosList().get(0).getSpecUrls();
                                    LogUtil2.info("FindUserItem","图片 itemPos : " + this.position + " , index : " + i + "specUrls : " + specUrl);
                                    if(null != specUrl){
                                        LogUtil2.info("FindUserItem","specUrls : " + specUrl);
                                    }
                                }
                            }
                        }
                        PictorialLog.logInfo(tag,"find user item image url:" + str);


                        // Only the first three groups map to the three thumbnail slots; a fourth
                        // or later group is logged but not shown. Each shown slot also gains the
                        // click listener.
                        if (i == 0) {
                            coverImage1.setOnClickListener(clickListener);
                            coverImage1.setVisibility(View.VISIBLE);
                            cardView1.setVisibility(View.VISIBLE);
                            Glide.with(activity).load(str)
                                    .placeholder(R.color.glide_placeholder)
                                    .error(R.color.glide_placeholder)
                                    .transition(ImageTransitions.defaultTransition())
                                    .into(coverImage1);
                        } else if (i == 1) {

                            coverImage2.setOnClickListener(clickListener);
                            coverImage2.setVisibility(View.VISIBLE);
                            cardView2.setVisibility(View.VISIBLE);
                            Glide.with(activity).load(str)
                                    .placeholder(R.color.glide_placeholder)
                                    .error(R.color.glide_placeholder)
                                    .transition(ImageTransitions.defaultTransition())
                                    .into(coverImage2);
                        }  else if (i == 2) {

                            coverImage3.setOnClickListener(clickListener);
                            coverImage3.setVisibility(View.VISIBLE);
                            cardView3.setVisibility(View.VISIBLE);
                            Glide.with(activity).load(str)
                                    .placeholder(R.color.glide_placeholder)
                                    .error(R.color.glide_placeholder)
                                    .transition(ImageTransitions.defaultTransition())
                                    .into(coverImage3);
                        }
                    }
                    // Hides slots beyond the group count, since a reused holder may still show
                    // cards from an earlier row; more than three groups leaves the loop's three
                    // visible cards as they are.
                    if(item.cardGroups.size() == 1){
                        cardView1.setVisibility(View.VISIBLE);
                        cardView2.setVisibility(View.INVISIBLE);
                        cardView3.setVisibility(View.INVISIBLE);
                    }else if(item.cardGroups.size() == 2){
                        cardView1.setVisibility(View.VISIBLE);
                        cardView2.setVisibility(View.VISIBLE);
                        cardView3.setVisibility(View.INVISIBLE);
                    }else if(item.cardGroups.size() == 3){
                        cardView1.setVisibility(View.VISIBLE);
                        cardView2.setVisibility(View.VISIBLE);
                        cardView3.setVisibility(View.VISIBLE);
                    }
                }else{
                    // No groups: all thumbnails become unclickable and all three cards are hidden.
                    coverImage1.setOnClickListener(null);
                    coverImage2.setOnClickListener(null);
                    coverImage3.setOnClickListener(null);

                    cardView1.setVisibility(View.INVISIBLE);
                    cardView2.setVisibility(View.INVISIBLE);
                    cardView3.setVisibility(View.INVISIBLE);
                }

            }
        }

        public View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throttled clicks are dropped before any view is handled.
                if (ClickThrottle.isFastClick(view)) {
                    return;
                }
                int i = view.getId();
                if (i == R.id.iv_follow) {
                    // This click only follows; an already-followed row ignores it and no unfollow
                    // is started from here.
                    if (item.isFollow <= 0) {
                        updateFollow(true);
                    }
                } else if (i == R.id.user_header_container || i == R.id.info_container || i == R.id.image_recycle) {
                    //media
                    BasePictorialData basePictorialData = new BasePictorialData("","");
                    // Opens the user's media page with a MediaData built from the bound item, then
                    // records a user click statistic.
                    basePictorialData.setMedia(buildMediaData(item));
                    MediaLaunchHelper.INSTANCE.openThrottled(activity, basePictorialData, "referer_find_user");
                    reportUserClick();
                } else if (i == R.id.imageview1 || i == R.id.imageview2 || i == R.id.imageview3) {
                    PbSyrotroResponse.CardGroupInfo cardGroupInfo = null;
                    PictorialLog.logDebug(tag,"[findUserItem] click position:" + boundPosition + ",adapterPosition:"+getAdapterPosition()+",userInfo:" + item.nickName);

                    // Stays -1 for any other id, which blocks the listener call below.
                    int clickPosition = -1;
                    if (i == R.id.imageview1) {
                        clickPosition = 0;
                        cardGroupInfo = item.cardGroups.get(0);
                    }
                    if (i == R.id.imageview2) {
                        clickPosition = 1;
                        cardGroupInfo = item.cardGroups.get(1);
                    }
                    if (i == R.id.imageview3) {
                        clickPosition = 2;
                        cardGroupInfo = item.cardGroups.get(2);
                    }

                    if(cardGroupInfo!=null && cardGroupInfo.getCardInfosList().size() > 0){
                        PictorialLog.logDebug(tag,"[findUserItem] cardGroupInfo:"+cardGroupInfo.getCardInfosList().get(0).getCardUrl()+",clickPosition:"+ clickPosition);
                    }
                    // getAdapterPosition is NO_POSITION while the holder is being removed or
                    // before layout; the listener gets the entry at the current adapter position
                    // rather than the bound item.
                    if(imageClickListener!=null && clickPosition!=-1 && getAdapterPosition() != RecyclerView.NO_POSITION){
                        imageClickListener.onImageClick((ImageView) view,clickPosition,items.get(getAdapterPosition()));
                    }
                }
            }
        };

        /**
         * Writes the new state into item first, then asks FollowRepository to apply it; failure
         * callbacks restore the opposite value and every outcome redraws the button and reports a
         * statistic.
         */
        public final void updateFollow(boolean follow) {
            // followInProgress is only set once the callback's onBegin fires, so for a follow the
            // spinner started below is what blocks a second tap before then.
            if (followInProgress || followButton.isLoading()) {
                return;
            }
            item.isFollow = (follow ? 1 : 0);
            if (follow) {
                followButton.startLoading();
            } else {
                followButton.setButtonVisibility(View.VISIBLE);
            }
            if (follow) {
                // Records locally that the user has followed someone, written before the request
                // result is known.
                UiSpManager.writeValue("UI_LocalRecords", "key_has_follow_new_user", Boolean.TRUE);
            }
            FollowRepository.requestFollow(item.userId, follow, new RequestCallback<FollowRepository.FollowResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onDataSuccess(FollowRepository.FollowResult followResult) {
                    followInProgress = false;
                    if (follow) {
                        ToastHelper.showResourceMessage(activity, R.string.lh_followed);
                    } else {
                        ToastHelper.showResourceMessage(activity, R.string.lh_toast_cancelfollowed);
                    }

                    LogUtil2.info("test", "findUserItem follow onDataSucess");
                    // The spinner must stop before refreshFollowState, which leaves the button
                    // untouched while loading.
                    followButton.stopLoading();
                    refreshFollowState();
                    // Result 1 marks success; label "1" is sent for every outcome here.
                    reportFollowResult(1, "1");

                }

                @Override
                public void onServerError(Throwable throwable) {
                    followInProgress = false;
                    // A server message containing "1003" gets the follow-limit toast; any other or
                    // missing message gets the generic server error toast.
                    if(throwable!=null && throwable.getMessage()!=null && throwable.getMessage().contains("1003")){
                        ToastHelper.showResourceMessage(activity, R.string.lh_max_followers);
                    }else {
                        ToastHelper.showServerError(activity);
                    }
                    // Rolls back the optimistic change: a failed follow returns to 0, a failed
                    // unfollow to 1.
                    if (follow) {
                        item.isFollow = 0;
                    } else {
                        item.isFollow = 1;
                    }
                    followButton.stopLoading();
                    refreshFollowState();
                    reportFollowResult(0, "1");
                }

                @Override
                public void onNetError(Throwable throwable) {
                    // Same rollback and result 0 as a server error, but with the network error
                    // toast.
                    followInProgress = false;
                    followButton.stopLoading();
                    ToastHelper.showNetError(activity);

                    if (follow) {
                        item.isFollow = 0;
                    } else {
                        item.isFollow = 1;
                    }
                    refreshFollowState();
                    reportFollowResult(0, "1");
                }

                @Override
                public void onBegin() {
                    // Marks the request as running so updateFollow refuses a second one.
                    followInProgress = true;
                }

                @Override
                public void onComplete() {
                    // Clears the flag again after the result callbacks, which already reset it.
                    followInProgress = false;
                }
            });
        }

        /**
         * Reports one content-show event per displayed cover, at most three, and only once per
         * item until resetViewedState clears hasFlag.
         */
        public void reportCardExposure() {
            // Layout position is the on-screen row index; slot is that index plus one, so row 0
            // reports slot 1.
            final int onScreenPosition = getLayoutPosition();

            if(null == item || null == item.cardGroups || item.hasFlag){
                return;
            }
            // The flag is set before reporting, so an empty cardGroups list or a stop on a group
            // without cards still counts as reported.
            item.hasFlag = true;

            // Three or more groups report groups 0 to 2, two report 0 and 1, one reports group 0;
            // for example five groups send three events.
            if(null != item && item.cardGroups.size() > 2){
                for (int i = 0; i <= 2; i++) {
                    // A group with no cards ends the whole report, so earlier groups are sent and
                    // later ones are not; with groups 0 and 1 where 1 is empty, only group 0 is
                    // reported.
                    if(null == item.cardGroups.get(i).getCardInfosList() || item.cardGroups.get(i).getCardInfosList().size() == 0){
                        return;
                    }
                    new StatEvent<>()
                            .setPageId("find_users")
                            .setModuleId("list")
                            .setPosition(onScreenPosition)
                            .setSlot(onScreenPosition + 1)

                            .setContentType("pic")
                            .setContentId(item.cardGroups.get(i).getCardGroupId())
                            .setItemId(item.cardGroups.get(i).getCardInfos(0).getCardId())

                            .setContentSource(getSource(item.cardGroups.get(i).getCardSource()))
                            .setImageCategory(item.cardGroups.get(i).getCardInfos(0).getCategory())
                            .setLabel(item.cardGroups.get(i).getCardInfos(0).getLabel())
                            .setRid(item.cardGroups.get(i).getRid())
                            .reportContentShow();
                }
            }else if(null != item && item.cardGroups.size() > 1){
                for (int i = 0; i <= 1; i++) {
                    if(null == item.cardGroups.get(i).getCardInfosList() || item.cardGroups.get(i).getCardInfosList().size() == 0){
                        return;
                    }
                    new StatEvent<>()
                            .setPageId("find_users")
                            .setModuleId("list")
                            .setPosition(onScreenPosition)
                            .setSlot(onScreenPosition + 1)

                            .setContentType("pic")
                            .setContentId(item.cardGroups.get(i).getCardGroupId())
                            .setItemId(item.cardGroups.get(i).getCardInfos(0).getCardId())

                            .setContentSource(getSource(item.cardGroups.get(i).getCardSource()))
                            .setImageCategory(item.cardGroups.get(i).getCardInfos(0).getCategory())
                            .setLabel(item.cardGroups.get(i).getCardInfos(0).getLabel())
                            .setRid(item.cardGroups.get(i).getRid())
                            .reportContentShow();
                }
            }else if(null != item && item.cardGroups.size() > 0){
                if(null == item.cardGroups.get(0).getCardInfosList() || item.cardGroups.get(0).getCardInfosList().size() == 0){
                    return;
                }
                new StatEvent<>()
                        .setPageId("find_users")
                        .setModuleId("list")
                        .setPosition(onScreenPosition)
                        .setSlot(onScreenPosition + 1)

                        .setContentType("pic")
                        .setContentId(item.cardGroups.get(0).getCardGroupId())
                        .setItemId(item.cardGroups.get(0).getCardInfos(0).getCardId())

                        .setContentSource(getSource(item.cardGroups.get(0).getCardSource()))
                        .setImageCategory(item.cardGroups.get(0).getCardInfos(0).getCategory())
                        .setLabel(item.cardGroups.get(0).getCardInfos(0).getLabel())
                        .setRid(item.cardGroups.get(0).getRid())
                        .reportContentShow();
            }

        }

        /**
         * Sends a user-click event with the row's layout position and the user id, or empty text
         * when the id is null or empty.
         */
        public void reportUserClick(){
            final int onScreenPosition = getLayoutPosition();
            if(item==null){
                return;
            }
            String userId =item==null?"": !TextUtils.isEmpty(item.userId)?item.userId :"";

            new StatEvent<>()
                    .setPageId("find_users")
                    .setModuleId("list")
                    .setPosition(onScreenPosition)
                    .setContentType("user")
                    .setAuthorId(userId)
                    .reportContentClick();
        }

        /**
         * Sends a follow result event, 1 for success and 0 for failure, with an empty rid, then
         * marks the item so later attach calls skip its exposure reports; the casts return the
         * chained setters to InteractionStats so reportFollow is reachable.
         */
        public void reportFollowResult(int followedResult,String label){
            final int onScreenPosition = getLayoutPosition();
            String userId =item==null?"": !TextUtils.isEmpty(item.userId)?item.userId :"";
            ((InteractionStats) ((InteractionStats) new InteractionStats()
                    .setPageId("find_users")
                    .setModuleId("list")
                    .setPosition(onScreenPosition)
                    .setAuthorId(userId)
                    .setActionLabel(label))
                    .setResult(followedResult)
                    .setRid(""))
                    .reportFollow();

            if(null != item && !item.hasFlag){
                item.hasFlag = true;
            }
        }

        /**
         * Sends one user-show event per item until resetViewedState clears hasFlag; a row already
         * marked by reportCardExposure or reportFollowResult is skipped here.
         */
        public void reportUserExposure(){
            if(item==null){
                return;
            }
            if(item.hasFlag){
                return;
            }
            final int onScreenPosition = getLayoutPosition();

            item.hasFlag = true;

            String userId = !TextUtils.isEmpty(item.userId) ? item.userId : "";

            new StatEvent<>()
                    .setPageId("find_users")
                    .setModuleId("list")
                    .setPosition(onScreenPosition)
                    .setContentType("user")
                    .setAuthorId(userId)
                    .reportContentShow();
        }

        /**
         * Clears followInProgress, then redraws the button from item.isFollow unless a spinner is
         * running, so an in-flight request keeps its spinner.
         */
        public void refreshFollowState() {
            followInProgress = false;
            if(followButton.isLoading()){
                return;
            }
            LogUtil2.info("test", "LhEventFollowUserChange refreshFollowState mBean.isFollow = " + item.isFollow + " , name = " + item.nickName);
            if (item.isFollow > 0) {
                followButton.setButtonVisibility(View.GONE);
            } else {
                followButton.setButtonVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Rebinds each attached holder at its stored position, reloading the images that onStop
     * cleared.
     */
    public void onRestart() {

        final int sizee1 = mAttachedHolders.size();
        for (int i = 0; i < sizee1; i++) {
            FindUserViewHolder item0Base = mAttachedHolders.get(i);
            item0Base.bind(item0Base.position);
            LogUtil2.info(tag, "[onRestart] item0Base mPosition = " + item0Base.position);
        }

    }

    /**
     * Clears hasFlag on every item and reports exposures again for attached rows, so rows on
     * screen count as seen anew and others report when next attached.
     */
    public void resetViewedState() {

        // A null or empty list returns before anything is reset or reported.
        if(items == null || items!=null && items.size()==0){
            return;
        }
        final int sizee1 = items.size();
        for (int i = 0; i < sizee1; i++) {
            items.get(i).hasFlag = false;
        }

        int sizee2 = mAttachedHolders.size();
        for(int i = 0;i<sizee2;i++){
            FindUserViewHolder item0Base = mAttachedHolders.get(i);
            item0Base.reportCardExposure();
            item0Base.reportUserExposure();
            LogUtil2.info("test", "mAttachedHolders item0Base mPosition = " + item0Base.position);
        }

    }

    /**
     * Releases images and pending loads for attached rows only; detached rows are not cleared
     * here.
     */
    public void onStop() {

        final int sizee1 = mAttachedHolders.size();
        for (int i = 0; i < sizee1; i++) {
            FindUserViewHolder item0Base = mAttachedHolders.get(i);
            item0Base.recycle();
            LogUtil2.info(tag, "[onStop] item0Base mPosition = " + item0Base.position);
        }

    }

}
