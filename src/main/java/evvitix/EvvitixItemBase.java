/*
 * Binds one post card in a scrolling feed: author header, follow button, like, comment and share
 * controls, topic tags, a description cut to two lines, and up to two comment previews. Subclasses
 * fill the content area and supply the abstract hooks. The constructor finds the views and sends
 * most taps to one shared click listener. bind takes the item for a position from the
 * EvvitixItemCallback and runs the refresh methods, each of which redraws one part from that item.
 * Like and follow change the item first, undo the change on error, touch views only while the same
 * item is still bound, and broadcast their results as events.
 */
package evvitix;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.heytap.login.common.LoginUtil2;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.view.LikeLottieAnimationView;
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixBasePage;
import com.cyberia.haokan.lehualock.business.main.jubao.ReportActivity;
import com.cyberia.haokan.lehualock.business.tab_home.recommend.Evvitix_Recommend;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.customview.DoubleClickFrameLayout;
import com.cyberia.haokan.lehualock.common.customview.FlexboxWrapper;
import com.cyberia.haokan.lehualock.common.customview.FollowButton;
import com.cyberia.haokan.lehualock.common.permission.PermissionRequester;

import app.author.InteractionStats;
import app.author.StatEvent;
import app.event.LikeEvent;
import app.footer.FooterAdapter;
import com.cyberia.haokan.lehualock.common.glide.CircleCropTransformation;
import app.settings.AppSettings;
import app.support.ClickThrottle;
import app.support.JumpUtils;

import org.greenrobot.eventbus.EventBus;

import com.cyberia.haokan.event.DetailStartedEvent;

import events.DeleteEvent;
import events.FollowEvent;
import events.ReportEvent;

import follow.FollowRepository;

import v2.TransitionOptionsFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import syrotro.util.AppInstallChecker;
import syrotro.util.DimensUtils;
import syrotro.util.LogUtil2;
import syrotro.util.NumberFormatter;
import syrotro.util.TimeAgoFormatter;
import syrotro.util.ToastHelper;

import request.RequestCallback;

import pictorial.like.LikeModel;

import share.ShareUtils;
import share.VideoShareUtils;

import ui.dialog2.DialogBuilder;

//首页 详情页列表
public abstract class EvvitixItemBase extends FooterAdapter.FooterHolder
        implements FlexboxWrapper.OnItemClickListener {
    /**
     * Used as the log tag and also sent as the sender tag inside the LikeEvent posted after a
     * successful like.
     */
    private static final String TAG = "FeedflowItem0Base";
    public BaseActivity activity;
    /**
     * The item currently bound. bind replaces it, so each async callback compares the item it
     * captured against this field before it touches any view.
     */
    public EvvitixPojo bean;
    /**
     * Set just before a like request is sent. While it is true, onLikeClicked ignores taps.
     */
    public boolean likeInProgress;
    public View divider;
    //用户信息
    public View userLayout;
    public ImageView portraitView;
    public TextView nameView;
    public View vipSign;
    public TextView timeView;
    public FollowButton followButton;
    public final TextView authorTagView;
    public LikeLottieAnimationView likeAnimation;
    public TextView likeCountView;
    public TextView commentButton;
    public ImageView shareButton;
    public ImageView moreButton;
    public final FlexboxWrapper topicsWrapper;
    public TextView titleView;
    public TextView descView;
    //评论框
    public TextView commentCountView;
    public LinearLayout commentListLayout;
    public final DoubleClickFrameLayout contentLayout;
    public CircleCropTransformation imageOptions;
    /**
     * Adapter position from the last bind. It is only sent in stats reports.
     */
    public int position;
    /**
     * Width used to measure the description. The two-line cut in refreshDesc matches what descView
     * really shows only when descView's width equals this value.
     */
    public int contentWidth;
    public EvvitixItemCallback callback;
    /**
     * Sent as the page id in topic stats. It becomes "recommend" in the constructor when the
     * callback's page is an Evvitix_Recommend.
     */
    public String source = "unknown";
    public String extra = "";

    /**
     * One-shot overlay animation. A listener added in the constructor hides it each time a run
     * ends.
     */
    public LottieAnimationView animView;

    /**
     * Needs a non-null callback. The holder registers itself with that callback during
     * construction.
     */
    public EvvitixItemBase(BaseActivity activity, ViewGroup parent,
                            EvvitixItemCallback callback) {
        // Inflated with attachToRoot false, so the RecyclerView machinery attaches the view, not
        // this call.
        super(LayoutInflater.from(activity).inflate(R.layout.evvitix_item0, parent, false));
        this.callback = callback;
        // Fails hard before any view is looked up. Every later path calls the callback without a
        // null check.
        if (this.callback == null) {
            throw new Error("HeaderItemBaseCallBack can not be null");
        }
        if (this.callback.getPage() instanceof Evvitix_Recommend) {
            source = "recommend";
        }

        this.activity = activity;
        // Screen width minus 30dp of horizontal margin, computed once per holder.
        contentWidth = App.sScreenW - DimensUtils.dp2px(30.0F);

        divider = itemView.findViewById(R.id.divider);
        userLayout = itemView.findViewById(R.id.user_layout);
        portraitView = userLayout.findViewById(R.id.iv_portrait);

        nameView = userLayout.findViewById(R.id.tv_name);
        vipSign = userLayout.findViewById(R.id.vip_sign);
        timeView = userLayout.findViewById(R.id.tv_time);
        followButton = userLayout.findViewById(R.id.follow);
        // Adds touch feedback to the follow button only. Its click still goes through
        // clickListener below.
        TouchFeedbackHelper touchFeedbackHelper = new TouchFeedbackHelper();
        touchFeedbackHelper.setupTouchFeedback(followButton, null);

        authorTagView = userLayout.findViewById(R.id.tv_author_tag);

        likeAnimation = itemView.findViewById(R.id.like_animation);
        likeCountView = itemView.findViewById(R.id.zan);
        commentButton = itemView.findViewById(R.id.comment);
        shareButton = itemView.findViewById(R.id.share);
        moreButton = itemView.findViewById(R.id.iv_more);
        topicsWrapper = itemView.findViewById(R.id.flex_wrapper);
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);

        commentCountView = itemView.findViewById(R.id.tv_commentnum);
        commentListLayout = itemView.findViewById(R.id.commentlistlayout);

        // clickListener is a field initializer, so Java has already run it by this point even
        // though it is declared after the constructor.
        titleView.setOnClickListener(clickListener);
        descView.setOnClickListener(clickListener);
        likeAnimation.setOnClickListener(clickListener);
        commentButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        moreButton.setOnClickListener(clickListener);
        portraitView.setOnClickListener(clickListener);
        nameView.setOnClickListener(clickListener);
        // Topic tag taps skip clickListener and arrive at onItemClick on this holder.
        topicsWrapper.setItemClickListener(this);
        timeView.setOnClickListener(clickListener);

        commentCountView.setOnClickListener(clickListener);
        commentListLayout.setOnClickListener(clickListener);

        followButton.setOnClickListener(clickListener);

        imageOptions = new CircleCropTransformation(activity);
        // Registration happens before animView and contentLayout are found and before
        // onInitContent runs. Anything the callback does with the holder at this point must not
        // rely on those fields.
        this.callback.registerItem(this);

        animView = itemView.findViewById(R.id.anim_view);
        // Hiding the view at the end lets each later playback start from a visible view that a
        // subclass shows again.
        animView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animView.setVisibility(View.GONE);
            }
        });

        contentLayout = itemView.findViewById(R.id.contentlayout);
        // Called from the base constructor. Any field initializers in a subclass have not run yet
        // when its override executes, so such fields still hold default values.
        onInitContent();
    }

    /**
     * No-op hook for subclasses to set up their own views inside contentLayout.
     */
    public void onInitContent() {
    }

    /**
     * One listener serves every control in the card and branches on the view id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap that comes too soon after the last one on the same view is dropped before any
            // branch runs.
            if (ClickThrottle.isFastClick(v)) {
                return;
            }

            int id = v.getId();
            if (id == R.id.tv_name || id == R.id.tv_time || id == R.id.iv_portrait) {
                // Opens the author's personal page through the router, passing the author id as a
                // string extra "uid".
                ReadyGate.awaitInstance().build("/mainapp/personal_center").withString("uid", "" + bean.authorId).navigation();
                onAuthorClicked();
            } else if (id == R.id.tv_desc || id == R.id.tv_title) {
                // Tapping the title or description opens the detail page without scrolling to the
                // comments.
                boolean isScrollToComment = false;
                openBrowser(isScrollToComment);
            } else if (id == R.id.commentlistlayout || id == R.id.tv_commentnum || id == R.id.comment) {
                // Tapping any comment area opens the same detail page but asks it to scroll to the
                // comments.
                boolean isScrollToComment = true;
                openBrowser(isScrollToComment);
            } else if (id == R.id.like_animation) {
                onLikeClicked(v);
                // Runs after onLikeClicked has already flipped bean.isLike, so subclasses get the
                // new state with playAnimation false. If the tap was ignored because a request was
                // in flight, they get the unchanged state.
                onLikeChanged(bean.isLike, false);
            } else if (id == R.id.share) {
                onShareClicked();
                // Sharing goes ahead only if at least one of three checked share apps is
                // installed. Otherwise a resource message is shown.
                if (AppInstallChecker.isQqInstalled() || AppInstallChecker.isWeiboInstalled() || AppInstallChecker.isWeChatInstalled()) {
                    // An item with no images cannot be shared, so a plain toast is shown instead
                    // of asking for permissions.
                    if (bean != null && bean.childImages.size() > 0) {
                        shareImage();
                    } else {
                        ToastHelper.showMessage(activity, "Error! Content is empty");
                    }
                } else {
                    ToastHelper.showMessage(activity, activity.getResources().getString(R.string.lh_share_not_exist));
                }

            } else if (id == R.id.iv_more) {
                showMoreDialog();
            } else if (id == R.id.follow) {
                // Only an author who is not yet followed can be followed from here. Unfollowing
                // goes through the more menu.
                if (bean != null && !bean.isFollow) {
                    // 防止重复点击
                    if (followButton.isAnimating()) {
                        return;
                    }
                    // A tap made while the user is not logged in on the server is reported with
                    // result 2, before the login check runs.
                    if (!LoginUtil2.isServerLogin()) {
                        trackFollowAction(2, "1");
                    }
                    // The follow request is sent only from the login success callback, whatever
                    // the hasLogin value is.
                    new LoginUtil2().verify(activity, 0, new LoginUtil2.Callback2() {
                        @Override
                        public void onSucceeded(boolean hasLogin) {
                            followUser(bean, true);
                        }
                    });
                }
            }
        }
    };

    public abstract void onDetailOpened();

    /**
     * Flips the like state at once in the UI and in the item, then sends the request. On a network
     * or server error it flips the item back.
     */
    public void onLikeClicked(View likeIcon) {
        try {
            // While likeInProgress is set, further taps are ignored. refreshLikeState clears it,
            // which bind and the failure callbacks call, and so does the success callback.
            if (likeInProgress) {
                return;
            }
            // The animation is chosen from the state before the flip: an item already liked plays
            // the unlike animation.
            if (bean.isLike) {
                stopLikeAnimation(likeAnimation);
            } else {
                playLikeAnimation(likeAnimation);
            }

            String contentId = bean.groupId;
            // Builds a comma-separated list of every image id in the item. For example, ids a, b
            // and c give "a,b,c", and one image gives just its id with no comma.
            StringBuilder imgIds = new StringBuilder();
            for (int i = 0; i < bean.childImages.size(); i++) {
                imgIds.append(bean.childImages.get(i).imageId);
                if (i != bean.childImages.size() - 1) {
                    imgIds.append(",");
                }
            }
            boolean isFrom = bean.isLike;
            // The item is changed before the request is sent. The error callbacks below undo this.
            bean.isLike = !isFrom;

            if (!isFrom) {
                bean.likeNum = bean.likeNum + 1;
            } else {
                // Floored at zero. For example, unliking with a count of 0 leaves it at 0, and the
                // label shows the plain like text.
                bean.likeNum = Math.max(0, bean.likeNum - 1);
            }

            // A count of zero or less shows the plain like text instead of a number, the same as
            // refreshLikeState does.
            if (bean.likeNum <= 0) {
                likeCountView.setText(R.string.lh_like);
            } else {
                likeCountView.setText(NumberFormatter.formatCount(activity, bean.likeNum));
            }
            // Captures the item so the callbacks still update the right post if this holder has
            // been rebound to another one in the meantime.
            final EvvitixPojo target = bean;
            likeInProgress = true;
            LikeModel.like(contentId, imgIds.toString(), target.isLike, new RequestCallback<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onDataSuccess(Object model) {
                    // After a rebind, likeInProgress stays set here, but the next bind's
                    // refreshLikeState clears it anyway.
                    if (target == bean) {
                        likeInProgress = false;
                    }
                    LogUtil2.info(TAG, "---ModelLike.like onDataSucess = " + contentId + ", isLike=" + target.isLike);
                    // Built from the captured item, so listeners get the final like state and
                    // count for that post, not for whatever is bound now.
                    LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED").postDelay(new LikeEvent(target.authorId + "", contentId, target.isLike, target.likeNum, EvvitixBasePage.class, TAG), 0);

                }

                @Override
                public void onDataNetError(Throwable throwable) {
                    LogUtil2.info(TAG, "---ModelLike.like onDataNetError = " + throwable.getMessage());
                    ToastHelper.showNetError(activity);

                    //前端维护假数据
                    boolean isFrom = target.isLike;
                    // This flip is the same as the one before the request, so it undoes it. For
                    // example, 7 unliked becomes 8 liked on the tap and goes back to 7 unliked
                    // here.
                    target.isLike = !isFrom;

                    if (!isFrom) {
                        target.likeNum = target.likeNum + 1;
                    } else {
                        target.likeNum = Math.max(0, target.likeNum - 1);
                    }

                    // Views are redrawn only if the holder still shows this item. refreshLikeState
                    // also clears likeInProgress.
                    if (target == bean) {
                        refreshLikeState();
                    }
                }

                @Override
                public void onDataServerError(Throwable throwable) {
                    LogUtil2.info(TAG, "---ModelLike.like onDataServerError = " + throwable.getMessage());
                    ToastHelper.showMessage(activity, throwable.getMessage());

                    boolean isFrom = target.isLike;
                    // Same undo as in the network error path. Only the toast differs: here it
                    // shows the server's message.
                    target.isLike = !isFrom;

                    if (!isFrom) {
                        target.likeNum = target.likeNum + 1;
                    } else {
                        target.likeNum = Math.max(0, target.likeNum - 1);
                    }
                    if (target == bean) {
                        refreshLikeState();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onLikeChanged(boolean isLike, boolean playAnimation);

    /**
     * Reads the author and rid from the currently bound item, so it fits calls made synchronously
     * from a click.
     */
    public void trackFollowAction(int followResult, String button) {
        new InteractionStats()
                .setPageId(callback.getPage().getPageId())
                .setModuleId("list")
                .setPosition(position)
                .setAuthorId(bean.authorId)
                .setRid(bean.rid)
                .setSetting(button)
                .setResult(followResult)
                .reportFollow();
    }

    /**
     * Takes the item explicitly, so follow callbacks that arrive after a rebind still report the
     * author that was followed.
     */
    private void trackFollowActionFor(EvvitixPojo item, int followResult, String button) {
        new InteractionStats()
                .setPageId(callback.getPage().getPageId())
                .setModuleId("list")
                .setPosition(position)
                .setAuthorId(item.authorId)
                .setRid(item.rid)
                .setSetting(button)
                .setResult(followResult)
                .reportFollow();
    }

    /**
     * Asks for media permissions first and shares only if none are denied.
     */
    public void shareImage() {
        String[] permissions;
        if (VersionUtil.isAndroid13OrLater()) {
            // From Android 13 on, the granular media read permissions are requested. Earlier
            // versions ask for the external storage read and write pair.
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        PermissionRequester.getInstance().requestPermissions(activity, permissions, 201, 201, false, "",
                "", new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onResult(String[] requestPermission, List<String> grantPermission, List<String> deniedPermission) {
                        // A single denied permission is enough to cancel the share and show a
                        // toast.
                        if (deniedPermission != null && deniedPermission.size() > 0) {
                            ToastHelper.showResourceMessage(activity, R.string.lh_releaseworks_save_permission_toast);
                        } else {
                            // Type 0 shares the image at the current slot together with author and
                            // text fields. Type 1 shares the first image's entry as a video with
                            // the share URL. Any other type does nothing.
                            if (bean.type == 0) {
                                ShareUtils.getInstance().share(activity, bean.childImages.get(bean.currentImageSlot).imageUrl, bean.childImages.get(bean.currentImageSlot).imageId, bean.groupId,
                                        bean.authorName, bean.authorUrl, bean.title, bean.description, null);
                            } else if (bean.type == 1) {
                                VideoShareUtils.getInstance().shareVideo(activity, bean.childImages.get(0).imageUrl, bean.childImages.get(0).imageId, bean.title, bean.description, bean.shareUrl);
                            }
                        }
                    }
                });
    }

    public abstract void onShareClicked();

    @Override
    public void recycle() {
        portraitView.setImageDrawable(null);
        // Clearing through the application context cancels any pending portrait load aimed at this
        // ImageView.
        Glide.with(activity.getApplicationContext()).clear(portraitView);
        // Hook for subclasses to release their own content.
        onUnbindExtra();
    }

    public void onUnbindExtra() {
    }
    @Override
    public void bind(int position) {
        this.position = position;
        // getFeedItem is declared @NonNull, so the lines below read bean without a null check.
        bean = callback.getFeedItem(position);
        bean.cachedImage = true;
        // The callback is told about the bind before any view is updated.
        callback.onItemBound(position);
        LogUtil2.info("FeedflowItem0", "pos : " + this.position + " , mBean.childImages : " + bean.childImages.size());
        // Subclass content binds before the shared header and footer views are filled.
        onBindExtra(position);
        // The default portrait is shown while loading and also on failure, and the circular
        // transform from the constructor is applied.
        Glide.with(activity).load(bean.authorUrl)
                .placeholder(R.drawable.lh_ic_defaultportrait)
                .error(R.drawable.lh_ic_defaultportrait)
                .transform(imageOptions)
                .transition(TransitionOptionsFactory.defaultOptions())
                .into(portraitView);
        nameView.setText(bean.authorName);

        // The stored creation time is divided by 1000 before it goes to the relative-time
        // formatter.
        timeView.setText(TimeAgoFormatter.formatRelativeTime(bean.createTime / 1000, activity));
        LogUtil2.info(TAG, "createtime  ==" + bean.createTime);

        // The sign appears only for level 4. Every other value hides it and frees its space.
        if (bean.vipLevel == 4) {
            vipSign.setVisibility(View.VISIBLE);
        } else {
            vipSign.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.identityLabel)) {
            authorTagView.setText(bean.identityLabel);
            authorTagView.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so a reused holder keeps no old label.
            authorTagView.setText(null);
            authorTagView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(bean.title);
        }
        // With no topics the wrapper is hidden and the tag list is not rebuilt.
        topicsWrapper.setVisibility(bean.topics.size() == 0 ? View.GONE : View.VISIBLE);
        if (bean.topics.size() > 0) {
            // A topic impression is reported each time an item with topics is bound, so scrolling
            // back re-reports it.
            new StatEvent<>()
                    .setPageId(source)
                    .setContentId(bean.groupId)
                    .setTopicId("" + bean.topicId)
                    .setPosition(position)
                    .reportTopicShow();
            topicsWrapper.setMaxCount(bean.topics.size());
            // The tags are cleared before they are rebuilt because the holder is reused for other
            // items.
            topicsWrapper.clearItems();
            for (EvvitixPojo.TopicsItem topicsItem : bean.topics) {
                LogUtil2.info(TAG, "EvvitixPojo.TopicsItem==" + topicsItem.toString());
                // Above API 25 every topic becomes a tag. On API 25 and below, topics that have a
                // deeplink are skipped, and only those without one are shown.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 || TextUtils.isEmpty(topicsItem.topicDeeplink)) {
                    FlexboxWrapper.TagItem tag = new FlexboxWrapper.TagItem();
                    // Margins, paddings and drawable padding are plain numbers that FlexboxWrapper
                    // interprets. The text size comes from a dimension resource.
                    tag.marginLeft = tag.marginRight = 5;
                    tag.marginTop = tag.marginBottom = 5;
                    tag.paddingLeft = 9;
                    tag.paddingTop = 4;
                    tag.paddingRight = 9;
                    tag.paddingBottom = 4;
                    tag.drawablePadding = 3;
                    tag.leftDrawableRes = R.drawable.icon_topic;
                    tag.id = "" + topicsItem.topicId;
                    // The same topic name is used for the shown text and for contentName.
                    tag.text = tag.contentName = topicsItem.topicName;
                    tag.deeplink = topicsItem.topicDeeplink;
                    tag.textSizeRes = R.dimen.sp_13;
                    topicsWrapper.addItem(tag);
                }
            }
        }

        refreshDesc();
        refreshLikeState();

        refreshCommentCount();
        refreshShareVisibility();
        // If a follow animation or request is still running for this item, the button is hidden
        // first. refreshFollowState then returns early, so it stays hidden.
        if (followButton.isAnimating() || bean.pending) {
            followButton.setVisibility(View.GONE);
        }
        followButton.reset();
        refreshFollowState();
        refreshComments();
    }

    public abstract void onImageOpened();

    public abstract void onAuthorClicked();

    public void onBindExtra(int position) {
    }

    public abstract void onItemClicked();
    public void onFeedChanged(int datasetVers) {
    }

    /**
     * INVISIBLE keeps the button's space, so the footer layout does not shift. Only card status 1
     * shows it.
     */
    public final void refreshShareVisibility() {
        if (bean == null || bean.cardStatus != 1) {
            shareButton.setVisibility(View.INVISIBLE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the description in at most two lines, ending in "... " plus a colored "more" label
     * from settings. The result is cached in bean.ellipsised.
     */
    public void refreshDesc() {
        if (TextUtils.isEmpty(bean.description)) {
            descView.setVisibility(View.GONE);

        } else {
            descView.setVisibility(View.VISIBLE);
            String ellipsis = AppSettings.INSTANCE.loadEllipsis(activity);
            // State 1 means the text was measured and fits, so it is shown as is. State 2 means
            // bean.description already holds the cut text, so only the suffix is added again. Any
            // other value means it has not been measured yet.
            if (bean.ellipsised == 1) {
                descView.setText(bean.description);

            } else if (bean.ellipsised == 2) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                stringBuilder.append(bean.description);
                // The suffix here must match the one built in the measuring branch below.
                // Otherwise a cached cut could wrap to a third line.
                stringBuilder.append("... ");
                stringBuilder.append(ellipsis, new ForegroundColorSpan(activity.getResources().getColor(R.color.feedflowitem_descmore_color)),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                descView.setText(stringBuilder);

            } else {
                String descText = bean.description;
                try {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(descText);

                    // Measured with the TextView's paint and spacing but at contentWidth, not at
                    // the view's current width, which may still be zero before layout.
                    Layout staticLayout = buildStaticLayout(descView, spannableString);

                    int lineCount = staticLayout.getLineCount();
                    //  超过两行的
                    if (lineCount > 2) {
                        int end = staticLayout.getLineEnd(1);
                        descText = descText.substring(0, end - 1);

                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.feedflowitem_descmore_color));
                        SpannableStringBuilder dots = new SpannableStringBuilder(descText);
                        dots.append("... ");
                        // wrap makes a new span object each time, so the same color span can be
                        // attached inside several builders during the loop.
                        dots.append(ellipsis, ForegroundColorSpan.wrap(foregroundColorSpan),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        staticLayout = buildStaticLayout(descView, dots);

                        // Removes one character per pass until text plus suffix fits in two lines.
                        // A long suffix makes more passes.
                        while (staticLayout.getLineCount() > 2) {
                            descText = descText.substring(0, descText.length() - 1);
                            dots = new SpannableStringBuilder(descText);
                            dots.append("... ");
                            dots.append(ellipsis, ForegroundColorSpan.wrap(foregroundColorSpan),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            staticLayout = buildStaticLayout(descView, dots);
                        }

                        // bean.description is overwritten with the cut text, so any later reader
                        // of the item gets the shortened version, not the full one.
                        bean.description = descText;
                        bean.ellipsised = 2;

                        descView.setText(dots);

                    } else {
                        // Text that fits in two lines is cached as state 1 and is not measured
                        // again on later binds.
                        bean.ellipsised = 1;
                        bean.description = descText;
                        descView.setText(descText);
                    }
                } catch (Exception e) {
                    // If measuring fails, the full description is shown and the state is left as
                    // it was, so the next bind tries to measure again.
                    LogUtil2.info("FeedflowItem0Base", "staticlayout error = " + e.getMessage());
                    e.printStackTrace();
                    descView.setText(bean.description);
                }
            }
        }
    }

    public final Layout buildStaticLayout(TextView tv, SpannableStringBuilder spannableString) {
        // The whole builder text is laid out at contentWidth with the view's paint. Include-pad
        // and line spacing are copied so the line count matches what descView would render.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                spannableString, 0, spannableString.length(),
                tv.getPaint(), contentWidth);
        builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
        builder.setIncludePad(tv.getIncludeFontPadding());
        builder.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier());
        StaticLayout layout = builder.build();
        return layout;
    }

    @Override
    public void onItemClick(String topicId, String topicTitle, String topicDeeplink) {
        new StatEvent<>()
                .setPageId(source)
                .setTopicId("" + topicId)
                .setContentId(bean.groupId)
                .setPosition(position)
                .reportContentClick();
        LogUtil2.info(TAG, "topicDeeplink:" + topicDeeplink);
        if (!TextUtils.isEmpty(topicDeeplink)) {
            JumpUtils.openDeepLink(activity, topicDeeplink);
        }
    }

    public void refreshComments() {
        // The callback can turn previews off for a given item. In that case the old preview rows
        // are left in the layout but hidden.
        if (!callback.canShowComments(bean)) {
            commentCountView.setVisibility(View.GONE);
            commentListLayout.setVisibility(View.GONE);
            return;
        }
        // Rows from the previously bound item are removed before new ones are added.
        commentListLayout.removeAllViews();
        if (bean.childComments == null || bean.childComments.size() == 0) {
            commentCountView.setVisibility(View.GONE);
            commentListLayout.setVisibility(View.GONE);
        } else {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText(activity.getString(R.string.lh_evvitix_commentnum,
                    NumberFormatter.formatTenThousand((int) bean.commentNum)));
            commentListLayout.setVisibility(View.VISIBLE);

            int count = bean.childComments.size();
            // At most two previews are shown. For example, five child comments give two rows.
            if (bean.childComments.size() > 2) {
                count = 2;
            }
            for (int i = 0; i < count; i++) {
                EvvitixPojo.ChildComment comment = bean.childComments.get(i);
                // A new row is inflated on every bind. The holder is stored as the view's tag.
                View item = LayoutInflater.from(activity).inflate(R.layout.evvitix_item0_commentitem, commentListLayout, false);
                CommentItemHolder holder = new CommentItemHolder(item);
                item.setTag(holder);
                holder.bind(comment, bean);
                commentListLayout.addView(holder.rootView);
            }
        }
    }

    public void refreshFollowState() {
        // Skipped while a follow is animating or in flight so the optimistic state shown by
        // followUser is not overwritten.
        if (followButton.isAnimating() || bean.pending) {
            return;
        }
        LogUtil2.info(TAG, "LhEventFollowUserChange refreshFollowState mBean.isFollow = " + bean.isFollow + " , name = " + bean.authorName);
        if (bean.isFollow) {
            // Following hides the button. Only an author who is not followed shows it.
            followButton.setButtonVisibility(View.GONE);
        } else {
            followButton.setButtonVisibility(View.VISIBLE);
        }
    }

    public void refreshLikeState() {
        // Clears the in-flight flag, so bind and the error paths both unlock taps on the like
        // control here.
        likeInProgress = false;
        // Draws the like state without animation. Rebinding must not replay it.
        likeAnimation.setLiked(bean.isLike, false, null);
        LogUtil2.info(TAG, "mBean.isLike==" + bean.isLike);
        if (bean.likeNum <= 0) {
            likeCountView.setText(R.string.lh_like);
        } else {
            likeCountView.setText(NumberFormatter.formatCount(activity, bean.likeNum));
        }
    }

    public void refreshCommentCount() {
        // Zero or a negative count shows the plain comment title instead of a number.
        if (bean.commentNum <= 0) {
            commentButton.setText(R.string.lh_comment_title);
        } else {
            commentButton.setText(NumberFormatter.formatCount(activity, bean.commentNum));
        }
    }


    /**
     * Synchronized on the holder. The same bean is also guarded by pending, which stops a
     * second request for it until the first one returns.
     */
    public final synchronized void followUser(final EvvitixPojo target, final boolean isAdd) {
        // Applies the follow change to the item at once, sends it, and on error restores the
        // opposite state. isAdd true follows, false unfollows.
        LogUtil2.info(TAG, "NearAlertDialog followUser isAdd = " + isAdd + " , mFollowBtn.isAnimating : " + followButton.isAnimating());
        // A running button animation drops the call silently, with no toast.
        if (followButton.isAnimating()) {
            return;
        }

        // 防止重复点击
        if (target.pending) {
            ToastHelper.showResourceMessage(activity, R.string.lh_toast_following);
            return;
        }

        // The item shows the requested state before the server answers.
        target.isFollow = isAdd;
        // A follow plays the button's follow animation. An unfollow simply shows the button again.
        if (isAdd) {
            followButton.playFollowAnimation();
        } else {
            followButton.setButtonVisibility(View.VISIBLE);
        }
        // Set after the early returns, so a rejected call never marks the item pending.
        target.pending = true;

        FollowRepository.changeFollow(target.authorId, isAdd, new RequestCallback<FollowRepository.FollowResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onDataSuccess(FollowRepository.FollowResult result) {
                target.pending = false;
                // The unfollow toast is shown only while this holder still displays the same item.
                if (target == bean && !isAdd) {
                    ToastHelper.showResourceMessage(activity, R.string.lh_toast_cancelfollowed);
                }
                if (target == bean) {
                    refreshFollowState();
                }

                // Stats report result 1 for success and 0 for failure, with button "1" for follow
                // and "0" for unfollow.
                trackFollowActionFor(target, 1, isAdd ? "1" : "0");
                // The event is built from target, so after a rebind it still carries the followed
                // author id.
                EventBus.getDefault().post(new FollowEvent(target.authorId, isAdd));
            }

            @Override
            public void onDataNetError(Throwable throwable) {
                target.pending = false;
                // Rolls isFollow back to its value before the call. Only a holder still showing
                // this item resets and redraws the button.
                target.isFollow = !isAdd;
                if (target == bean) {
                    followButton.reset();
                    ToastHelper.showNetError(activity);
                    refreshFollowState();
                }

                trackFollowActionFor(target, 0, isAdd ? "1" : "0");
            }

            @Override
            public void onDataServerError(Throwable throwable) {
                target.pending = false;
                target.isFollow = !isAdd;
                if (target == bean) {
                    followButton.reset();
                    refreshFollowState();

                    // A server error whose message contains "1003" gets its own resource message.
                    // Any other server error gets the generic one.
                    if (throwable != null && throwable.getMessage() != null && throwable.getMessage().contains("1003")) {
                        ToastHelper.showResourceMessage(activity, R.string.lh_max_followers);
                    } else {
                        ToastHelper.showServerError(activity);
                    }
                }

                trackFollowActionFor(target, 0, isAdd ? "1" : "0");

            }

            @Override
            public void onDataEmpty() {

            }
        });
    }

    /**
     * The menu depends on the viewer. Their own post offers delete. Other posts offer unfollow
     * (only when followed), not interested, and report.
     */
    public final void showMoreDialog() {
        if (bean != null) {
            // The author id string is compared with the logged-in id turned into a string.
            if (bean.authorId.equals(String.valueOf(LoginManagerDelegate.getInstance().getBuuid()))) {//删除
                new DialogBuilder(activity, R.style.COUIAlertDialog_Bottom).setWindowGravity(Gravity.BOTTOM)
                        .setNeutralButton(activity.getString(R.string.lh_dialog_more_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Delete goes through a second confirmation dialog, not straight
                                // to the request.
                                showDeleteDialog();
                            }
                        }).setNegativeButton(R.string.lh_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            } else {//不删除
                String[] menus;
                if (bean.isFollow) {//已关注
                    // With three entries the indexes are 0 for unfollow, 1 for not interested and
                    // 2 for report.
                    menus = new String[]{activity.getString(R.string.lh_dialog_more_cancelfollow), activity.getString(R.string.lh_dialog_more_uninterested), activity.getString(R.string.lh_dialog_more_jubao)};
                    new DialogBuilder(activity, R.style.COUIAlertDialog_Bottom).setWindowGravity(Gravity.BOTTOM)
                            .setItems(menus, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (which == 0) {//取消关注
                                        // Reads bean when the menu item is tapped, then unfollows
                                        // that item through the same optimistic path as follow.
                                        followUser(bean, false);
                                    } else if (which == 1) {//不再推荐
                                        uninterested();
                                    } else if (which == 2) {//举报
                                        // Report opens a separate screen with the post's group id
                                        // as extra "group_id" and waits for a result.
                                        Intent intent = new Intent(activity, ReportActivity.class);
                                        intent.putExtra("group_id", bean.groupId);
                                        activity.startActivityForResult(intent, 123);
                                    }
                                }
                            }).setNegativeButton(R.string.lh_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {//未关注
                    // Without the unfollow entry every index shifts down by one: 0 is not
                    // interested and 1 is report.
                    menus = new String[]{activity.getString(R.string.lh_dialog_more_uninterested), activity.getString(R.string.lh_dialog_more_jubao)};
                    new DialogBuilder(activity, R.style.COUIAlertDialog_Bottom).setWindowGravity(Gravity.BOTTOM)
                            .setItems(menus, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    if (which == 0) {//不再推荐
                                        uninterested();
                                    } else if (which == 1) {//举报
                                        Intent intent = new Intent(activity, ReportActivity.class);
                                        intent.putExtra("group_id", bean.groupId);
                                        LogUtil2.info(TAG, "jubao mBean.groupId = " + bean.groupId + " , authorId = " + bean.authorId);
                                        activity.startActivityForResult(intent, 123);
                                    }
                                }
                            }).setNegativeButton(R.string.lh_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            }
        }

    }

    public final void showDeleteDialog() {
        // The delete request is sent only after the neutral button of this confirmation is tapped.
        new DialogBuilder(activity, R.style.COUIAlertDialog_Bottom).setMessage(R.string.lh_dialog_more_delete_desc).setWindowGravity(Gravity.BOTTOM)
                .setNeutralButton(R.string.lh_dialog_more_delete_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DeleteCardModel.deleteCard(bean.groupId, new RequestCallback<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onDataSuccess(Object o) {
                                // Listeners get a DeleteEvent with the group id. This holder does
                                // not change the item itself.
                                EventBus.getDefault().post(new DeleteEvent(bean.groupId));

                                ToastHelper.showResourceMessage(activity, R.string.lh_delete_success);
                            }

                            @Override
                            public void onDataNetError(Throwable throwable) {
                                ToastHelper.showNetError(activity);

                            }

                            @Override
                            public void onDataServerError(Throwable throwable) {
                                ToastHelper.showServerError(activity);

                            }
                        });
                    }
                }).setNegativeButton(R.string.lh_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Marks the post as not interesting for this user.
     */
    public final void uninterested() {
        // The subclass hook runs before the request is sent, so it is not undone if the request
        // fails.
        onUninterestedStart();
        LikeModel.notInterested(bean.groupId, new RequestCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onDataSuccess(Object model) {
                LogUtil2.info(TAG, "unInterested success mBean.groupId : " + bean.groupId);
                // Posts a ReportEvent with only the group id filled in.
                EventBus.getDefault().post(new ReportEvent(bean.groupId, null, null, 0));
                // The group id is added to the string set held by AppSettings.
                AppSettings.INSTANCE.getStringSet().add(bean.groupId);
                ToastHelper.showResourceMessage(activity, R.string.lh_uninterested_toast);
            }

            @Override
            public void onDataNetError(Throwable throwable) {
                ToastHelper.showNetError(activity);
            }

            @Override
            public void onDataServerError(Throwable throwable) {
                ToastHelper.showServerError(activity);
            }

        });
    }

    public abstract void onUninterestedStart();


    /**
     * Both title and comment taps enter the detail page through this path, with the fixed source
     * "browser_image".
     */
    public final void openBrowser(final boolean scrollTocomment) {
        startBrowser("browser_image", scrollTocomment);
    }

    /**
     * Opens the detail page for the bound item, then runs the subclass hook and posts
     * DetailStartedEvent.
     */
    public void startBrowser(String prefrom, final boolean isScrollToComment) {
        LogUtil2.info("videoTest", "start position evvitixItem:" + bean.videoStartPosition);
        LogUtil2.info("isScrollToComment", "isScrollToComment:" + isScrollToComment);
        try {
            // The first image gives the main id and URL. The image at currentImageSlot gives the
            // child id, so the detail page can open on the slot shown now.
            EvvitixPojo.ChildImage item = bean.childImages.get(0);
            boolean needPay = false;
            String childId = bean.childImages.get(bean.currentImageSlot).imageId;
            // needPay is always false here.
            JumpUtils.jumpToDetail(activity, bean.groupId, item.imageId, App.referer, isScrollToComment,
                    childId, item.imageUrl, needPay, prefrom);
            // Inside the try, so if the item has no images, get(0) throws and neither the hook nor
            // the event runs.
            onDetailOpened();
            EventBus.getDefault().post(new DetailStartedEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点赞动画
     */
    public final void playLikeAnimation(LikeLottieAnimationView counterView) {
        // A null view is allowed and skipped.
        if (counterView == null) {
            return;
        }
        // The end callback does nothing. It returns null, which is fine for a Function0 of Unit
        // written in Java.
        counterView.setLiked(true, true, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    /**
     * 取消点赞
     */
    public final void stopLikeAnimation(LikeLottieAnimationView counterView) {
        if (counterView == null) {
            return;
        }
        // Same as playLikeAnimation but animates to the not-liked state.
        counterView.setLiked(false, true, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    /**
     * Shows one comment preview row. A tap opens the detail page of the item it was bound with.
     */
    public class CommentItemHolder {
        public EvvitixPojo feedItem;
        public TextView contentView;
        public View rootView;
        public EvvitixPojo.ChildComment comment;

        public CommentItemHolder(View root) {
            rootView = root;
            contentView = root.findViewById(R.id.tv_content);
            // The listener reads feedItem when tapped, so it uses the item passed to the last bind
            // call.
            rootView.setOnClickListener((v) -> {
                try {
                    EvvitixPojo.ChildImage item = feedItem.childImages.get(0);
                    boolean needPay = false;
                    String childId = feedItem.childImages.get(feedItem.currentImageSlot).imageId;
                    // No scroll to comments and an empty source, unlike the title and comment
                    // paths in clickListener.
                    JumpUtils.jumpToDetail(activity, feedItem.groupId, item.imageId, App.referer, false,
                            childId, item.imageUrl, needPay, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs outside the try, so the hook and event fire even when the jump throws,
                // unlike startBrowser.
                onDetailOpened();
                EventBus.getDefault().post(new DetailStartedEvent());

            });
        }

        public void bind(EvvitixPojo.ChildComment comment, EvvitixPojo feedItem) {
            this.comment = comment;
            this.feedItem = feedItem;
            // Drawn as "name: content".
            contentView.setText(comment.userName + ": " + comment.commentContent);
        }
    }

    /**
     * The page-side contract the holder relies on for data, page identity and registration.
     */
    public interface EvvitixItemCallback {
        EvvitixBasePage getPage();

        /**
         * bind reads the returned item without a null check.
         */
        @NonNull
        EvvitixPojo getFeedItem(int position);

        /**
         * Decides per item whether comment previews are shown at all.
         */
        boolean canShowComments(EvvitixPojo feedItem);

        /**
         * Called once from the constructor with the new holder.
         */
        void registerItem(FooterAdapter.FooterHolder header);

        /**
         * Called from bind before any view of that position is updated.
         */
        void onItemBound(int position);
    }
}
