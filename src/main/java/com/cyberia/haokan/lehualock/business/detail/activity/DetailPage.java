/*
 * Hosts a content detail screen as a page view: it inflates its layout, and once bindData supplies
 * an activity and a feed item (or fetches one by group id) it wires the author header, follow
 * button, comment list and bottom comment bar. Comment text flows from CommentInputDialog into
 * sendComment, which routes by commentTarget to one of three CommentApi calls; success updates
 * dataLoader's list, the adapter, the footer count and an EventBus CommentEvent. The fields
 * commentTarget, commentBean, replyBean, commentIndex and commentPosition are shared state:
 * setReplyTarget or the bar click sets them, and the send and report methods read them. bindData
 * must run before the lifecycle, event and send methods, since they use the views, adapter and
 * loader it creates, and onDestroy undoes its registrations.
 */
package com.cyberia.haokan.lehualock.business.detail.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.heytap.lehua.avatar.AvatarManager;
import com.heytap.login.common.AccountManager;
import com.heytap.login.common.LoginHelper;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.CommentDeleteEvent;
import com.cyberia.haokan.event.CommentEvent;
import com.cyberia.haokan.event.FollowChangeEvent;
import com.cyberia.haokan.event.LikeChangeEvent;
import com.cyberia.haokan.event.LoginEvent;
import com.cyberia.haokan.event.NetworkChangeEvent;
import com.cyberia.haokan.event.VolumeChangeEvent;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.detail.adapter.DetailAdapter;
import com.cyberia.haokan.lehualock.business.detail.api.GroupApi;
import com.cyberia.haokan.lehualock.business.detail.bean.CommentBean;
import com.cyberia.haokan.lehualock.business.detail.bean.CommentReply;
import com.cyberia.haokan.lehualock.business.detail.data.api.CommentApi;
import com.cyberia.haokan.lehualock.business.detail.data.loader.CommentDataLoader;
import com.cyberia.haokan.lehualock.business.detail.item0.CommentInputDialog;
import com.cyberia.haokan.lehualock.business.detail.item0.CommentItemHolder;
import com.cyberia.haokan.lehualock.business.detail.item0.GuideScienceAnimView;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.tab_personal.myfriends.FollowApi;
import com.cyberia.haokan.lehualock.business.tab_personal.usercentermain.PersonalCenterActivity;
import com.cyberia.haokan.lehualock.business.videoplay.VideoManager;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.glide.CircleCropTransformation;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.nearme.common.util.NetworkUtil;
import com.cyberia.haokan.lehualock.common.stat.PririNexEvent;
import com.cyberia.haokan.lehualock.common.stat.EventTracker;
import com.cyberia.haokan.lehualock.common.adapter.StateProvider;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ClickFilter;
import com.cyberia.haokan.lehualock.common.util.DeviceHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

public class DetailPage extends BasePage {

    /**
     * Result codes passed as the third argument of reportCommentResult; scrollToTop is also sent
     * there to record the comment dialog being opened, not a send outcome.
     */
    public static int resultSuccess = 1;  //评论成功
    public static int resultFailed = 0;  //评论失败
    public static int scrollToTop = 2; //滚动到列表最上方
    /**
     * Type codes for reportCommentResult's second argument; resultNormal and resultSuccess share
     * the value 1 but go to different parameters.
     */
    public static int resultNormal = 1; //正常评论
    public static int resultReply = 2; //回复
    /**
     * Set in the follow request's onDataBegin and cleared by each of its outcome callbacks;
     * requestFollow returns early while it is true.
     */
    private boolean requesting;
    private BaseActivity activity;
    /**
     * Starts empty; bindData overwrites it and, once a feed item is present, replaces it with
     * feedPojo.groupId so later API and statistics calls use the item's own id.
     */
    private String groupId = "";//评论组id
    private String intentCode = "";
    /**
     * Kept as a string; the header click converts it with Long.parseLong when opening the author's
     * personal page.
     */
    private String userId;//用户id
    /**
     * The feed item shown; null until passed to bindData or loaded by getGroupById. The send,
     * report and event handlers below dereference it, so they rely on bindData having reached the
     * point where it is non-null.
     */
    public EvvitixPojo feedPojo;
    /**
     * Carried through bindData and passed again on retries; setVideoAudio and a volume-change
     * event during playback also set autoPlay.
     */
    private boolean autoPlay = true;
    private boolean mute = false;
    /**
     * Position of commentBean in dataLoader's list, or 0 for a comment on the item itself; it is
     * only sent to statistics, never used to index the list.
     */
    private int commentIndex = 0;//将要评论或者回复的索引
    /**
     * Statistics position: "comments" when a list item opened the dialog through setReplyTarget,
     * "bar" when the bottom input did.
     */
    private String commentPosition = "comments";//评论或回复位置
    /**
     * Together with commentTarget, selects the send path; the reply success paths and an
     * empty-text update from the dialog clear it.
     */
    private CommentReply replyBean;//要回复的item
    private CommentBean commentBean;//要评论的item
    /**
     * Load-finished signals still awaited before the loading overlay is removed; onLoadFinished
     * counts it down from 2, so the second call ends the wait.
     */
    private int pendingLoadCount = 2;

    //底部全局评论入口
    public View inputLayout;
    // 底部评论input
    public TextView commentInput;
    //    底部发送评论按钮
    public TextView sendView;
    // 弹起评论键盘
    private CommentInputDialog commentDialog;
    /**
     * The signed-in user's own avatar in the comment bar, filled by loadAvatar and avatarListener;
     * userHeaderView below shows the author instead.
     */
    private ImageView portraitView;
    private ImageView userHeaderView;
    /**
     * Lottie view that doubles as the follow button: its click listener is removed once following,
     * and while its animation runs requestFollow ignores further clicks.
     */
    private LottieAnimationView followAnimView;

    /**
     * Set when the user retries a network error and is sent to wireless settings; onResume runs it
     * on return, and it clears itself before rebinding so it runs only once.
     */
    public Runnable retryAction;

    public RecyclerView recyclerView;
    public View loadingView;

    public LinearLayoutManager layoutManager;
    /**
     * Obtained lazily by getVideoPlayerManager from the VideoManager singleton; the lifecycle
     * methods skip playback work while it is still null.
     */
    public VideoManager videoPlayerManager;//播放器manager
    public DetailAdapter adapter;
    /**
     * Owns the comment list; the adapter is built over the same list from getData(), so any insert
     * made here must be followed by the matching adapter notification.
     */
    public CommentDataLoader dataLoader;

    /**
     * Stored only from getGroupById's onDataSubscribe and disposed in onDestroy, so a fetch still
     * in flight is cancelled when the page goes away.
     */
    private Disposable disposable;//用于取消GroupApi的请求
    private GuideScienceAnimView guideAnimView;
    /**
     * Non-null only while the first-visit guide exists; onBackPressed checks it to dismiss the
     * guide instead of leaving the page.
     */
    public View guideView;//引导View
    /**
     * When equal to "my_works", clicks on the author's title or header do not open the personal
     * center.
     */
    private String sourceTag;//来源标记

    private String avatarUrl;
    /**
     * Registered in bindData and removed in onDestroy; on an avatar change it reloads the bar
     * portrait with a circle crop, doing nothing once the activity is destroyed.
     */
    private AvatarManager.OnAvatarChangeListener avatarListener = new AvatarManager.OnAvatarChangeListener() {
        @Override
        public void loadAvatar() {
            if (DetailPage.this.activity != null && !DetailPage.this.activity.isDestroyed()) {
                DetailPage.this.avatarUrl = AccountManager.getInstance().getAvatarUrl();
                AppLog.info("FootItemHolder", "avatarUrl : " + DetailPage.this.avatarUrl);
                CircleCropTransformation transformation = new CircleCropTransformation(DetailPage.this.activity);
                RequestBuilder<Drawable> requestBuilder;
                if (!TextUtils.isEmpty(DetailPage.this.avatarUrl)) {
                    // Using the avatar version as the Glide signature makes a new version a new
                    // cache key, so a changed avatar at the same URL is fetched again rather than
                    // served from cache.
                    requestBuilder = Glide.with(DetailPage.this.activity).load(DetailPage.this.avatarUrl).signature(new ObjectKey(AvatarManager.getAvatarVersion())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.lh_ic_defaultportrait).error(R.drawable.lh_ic_defaultportrait);
                    requestBuilder.transform(new CircleCrop()).into(DetailPage.this.portraitView);
                } else {
                    // With no avatar URL the default portrait drawable itself is loaded, through
                    // the application context.
                    requestBuilder = Glide.with(DetailPage.this.activity.getApplicationContext()).load(R.drawable.lh_ic_defaultportrait).error(R.drawable.lh_ic_defaultportrait);
                    requestBuilder.transform(new CircleCrop()).into(DetailPage.this.portraitView);
                }

            }
        }
    };

    /**
     * One listener shared by back, send, follow, title and author header; ClickFilter.isFastClick
     * drops rapid repeats before any id is checked.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!ClickFilter.isFastClick(v)) {
                int id = v.getId();
                if (id == R.id.iv_back) {
                    DetailPage.this.activity.onBackPressed();
                    return;
                }

                if (id == R.id.send) {
                    // Input is trimmed first, so text made only of spaces counts as empty and
                    // nothing is sent.
                    String comment = DetailPage.this.commentInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(comment)) {
                        DetailPage.this.sendComment(comment);
                    }

                    return;
                }

                // Login statistics and a state-2 head event are sent only when logged out; the
                // follow request itself runs only when the login callback reports success.
                if (id == R.id.iv_follow_state) {
                    if (!LoginHelper.isLogin()) {
                        (new PririNexEvent()).setLoginFrom("follow").sendLogin();
                        DetailPage.this.reportHeadEvent(2, "1");
                    }

                    (new LoginHelper()).startLogin(DetailPage.this.activity, 0, new LoginHelper.LoginCallback() {
                        @Override
                        public void onLoginResult(boolean success) {
                            if (success) {
                                DetailPage.this.requestFollow(true);
                            }
                        }
                    });
                }

                if (id == R.id.iv_user_header || id == R.id.title) {
                    // Opening the author's page needs a known user id and is suppressed when the
                    // page was opened from the "my_works" source.
                    if (!TextUtils.isEmpty(DetailPage.this.userId) && !"my_works".equals(DetailPage.this.sourceTag)) {
                        Intent intent = new Intent(DetailPage.this.activity, PersonalCenterActivity.class);
                        // The id is stored as a string but handed to the personal center as a long
                        // extra named "uid".
                        intent.putExtra("uid", Long.parseLong(DetailPage.this.userId));
                        DetailPage.this.activity.startActivity(intent);
                        // Reports index 0 through reportCommentEvent, which sends nothing when
                        // feedPojo has no child images.
                        DetailPage.this.reportCommentEvent(0);
                    }
                }

            }
        }
    };

    public DetailPage(Context context) {
        this(context, null);
    }

    public DetailPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view with attachToRoot true; the child views are looked up
     * later in bindData, not here.
     */
    public DetailPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lh_detailpage, this, true);
    }

    /**
     * Empty handler set on the loading overlay; having any click listener makes the overlay
     * consume taps instead of passing them to views beneath it.
     */
    private static void ignoreClick(View v) { }

    /**
     * Marks feedPojo as followed locally, plays the follow animation when need is true (or shows
     * the view otherwise), then sends the follow through FollowApi. Two guards stop a second
     * request while one is in flight or the animation is still playing.
     */
    private void requestFollow(boolean need) {
        if (this.requesting) { // 防止网络请求未返回前重复点击
            return;
        }
        // A running animation means a follow was just triggered, so returning here keeps the
        // Lottie playback from being restarted by a quick second tap.
        if (followAnimView.isAnimating()) {
            return;
        }
        // The local flag is set before the request returns; the failure callbacks below only hide
        // loading, toast and report.
        this.feedPojo.isFollow = need;
        if (need) {
            followAnimView.playAnimation();
        } else {
            followAnimView.setVisibility(View.VISIBLE);
        }
        FollowApi.follow(feedPojo.authorId, true, new ApiCallback<FollowApi.FollowResult>() {

            @Override
            public void onDataBegin() {
                // requesting is raised in onDataBegin rather than before the call, so the guard at
                // the top of requestFollow applies from the moment the request begins.
                requesting = true;
                showLoading();
            }

            @Override
            public void onDataSuccess(FollowApi.FollowResult result) {
                hideLoading();
                requesting = false;
                // Head event result 1 marks a successful follow; the server and network error
                // paths below report 0.
                reportHeadEvent(1, "1");
            }

            @Override
            public void onDataSubscribe(Disposable d) {

            }


            @Override
            public void onDataServerError(Throwable e) {
                hideLoading();
                requesting = false;
                ToastUtil.show(getContext(), R.string.lh_user_edit_error_data);
                reportHeadEvent(0, "1");
            }

            @Override
            public void onDataNetError(Throwable e) {
                hideLoading();
                requesting = false;
                ToastUtil.showNetError(getContext());
                reportHeadEvent(0, "1");
            }

            // An empty response only clears loading and the in-flight flag, with no toast and no
            // statistics.
            @Override
            public void onDataEmpty() {
                hideLoading();
                requesting = false;
            }
        });

    } 

    // 是否正在发送评论
    boolean sending;

    /**
     * ToGroup comments on the item itself, ToComment replies to a top-level comment, and ToReply
     * replies to a reply inside a comment.
     */
    public enum ReplyTarget {
        ToGroup, ToComment, ToReply
    }

    // 当前评论的目标类型
    public ReplyTarget commentTarget = ReplyTarget.ToGroup;

    /**
     * 发布评论、评论回复
     */
    private void sendComment(String editText) {

        // 检查网络
        if (AppConfig.INSTANCE.getNetType() == 0) {
            // A net type of 0 from AppConfig is handled as no connection: the footer network-error
            // text is toasted and nothing is sent.
            ToastUtil.show(activity, activity.getResources().getString(R.string.lh_footer_error_net));
            return;
        }

        // Drops a send while an earlier comment or reply request is outstanding; every result
        // callback of each path clears the flag again.
        if (sending) { // 正在发送中
            return;
        }
        // Dispatches on commentTarget; for example, setReplyTarget(comment, null) gives ToComment
        // and leads to sendReply. If a reply target lacks the bean it needs, no branch matches and
        // nothing is sent.
        if (commentTarget == ReplyTarget.ToGroup) {
            sendTopComment(editText);
        } else if (commentTarget == ReplyTarget.ToComment && commentBean != null) {
            sendReply(editText);
        } else if (commentTarget == ReplyTarget.ToReply && commentBean != null && replyBean != null) {
            sendReplyToReply(editText);
        }
    }

    /**
     * 评论视频
     */
    private void sendTopComment(String content) {
        // Posts a top-level comment on the image currently shown by the adapter; a null image id
        // ends the send with no toast and no statistics.
        String currentImageId = adapter.getCurrentImageId();
        AppLog.d("DetailPage", "currentImageId:"+currentImageId);
        if(currentImageId == null){
            return;
        }
        CommentApi.sendComment(groupId, currentImageId, content, new ApiCallback<CommentBean>() {
            @Override
            public void onDataBegin() {
                sending = true;
            }

            @Override
            public void onDataSubscribe(Disposable d) {

            }

            @Override
            public void onDataSuccess(CommentBean bean) {
                sending = false;
                // getTopIndex gives the list slot for a new top-level comment; the bean is
                // inserted there in the shared list and the adapter is told of that single
                // insertion.
                int topIndex = dataLoader.getTopIndex();
                AppLog.d("DetailPage", "sendComment onDataSucess getTopIndex : " + topIndex);
                dataLoader.getData().add(topIndex, bean);
                adapter.notifyCommentInserted(topIndex);

                // A keyboard taller than 600 pixels delays the scroll by 300 ms so the input
                // closes first. The target is topIndex + 1, so topIndex 0 scrolls to adapter
                // position 1.
                if (commentDialog.getKeyboardHeight() > 600) {
                    int finalTopIndex = topIndex;
                    App.sMainHanlder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 等输入框收起后再滚动
                            recyclerView.smoothScrollToPosition(finalTopIndex+1);
                        }
                    }, 300);
                } else {
                    // 滚动
                    recyclerView.smoothScrollToPosition(topIndex+1);
                }

                BaseActivity activity = DetailPage.this.activity;
                ToastUtil.show(activity, activity.getString(R.string.lh_comment_success));
                reportCommentResult(commentIndex, resultNormal, resultSuccess);//统计评论成功
                // The new comment travels as a ChildComment summary inside the CommentEvent.
                // commentNum is incremented first, so the event carries the new total, which this
                // page's own commentSuccess then applies to the footer.
                EvvitixPojo.ChildComment childComment = new EvvitixPojo.ChildComment();
                childComment.commentContent = bean.content;
                // The numeric comment id is turned into a string by concatenating it with an empty
                // string.
                childComment.commentId = bean.commentId +"";
                childComment.userName = bean.user.name;
                feedPojo.commentNum ++;
                CommentEvent event = new CommentEvent(DetailPage.this.groupId, feedPojo.commentNum, childComment);
                EventBus.getDefault().post(event);
                // The bar text is cleared and the input dismissed only on success, so after a
                // failure the typed text stays in place for another try.
                commentInput.setText("");
                commentDialog.dismissInput();

            }

            @Override
            public void onDataServerError(Throwable e) {
                AppLog.d("DetailPage", "sendComment onDataServerError  : " + (e == null ? "null" : e.getMessage()));
                sending = false;
                // The message reaches showCommentError only when an exception is present; a null
                // error is logged and reported with no toast.
                if (e != null) {
                    showCommentError(e.getMessage());
                }
                reportCommentResult(commentIndex, resultNormal, resultFailed);
            }

            @Override
            public void onDataNetError(Throwable e) {
                AppLog.d("DetailPage", "sendComment onDataNetError  : " + (e == null ? "null" : e.getMessage()));
                sending = false;
                ToastUtil.showNetError(activity);
                reportCommentResult(commentIndex, resultNormal, resultFailed);//统计评论失败
            }

            @Override
            public void onDataEmpty() {
                AppLog.d("DetailPage", "sendComment onDataEmpty");
                sending = false;
                // "Empty" matches none of showCommentError's codes, so it falls through to the
                // generic error toast.
                showCommentError("Empty");
                reportCommentResult(commentIndex, resultNormal, resultFailed);//统计评论失败
            }
        });
    }

    /**
     * 回复评论
     */
    private void sendReply(String content) {
        // Replies to commentBean on the current image; like sendTopComment it stops silently when
        // the adapter has no current image id.
        String currentImageId = adapter.getCurrentImageId();
        AppLog.d("DetailPage", "currentImageId:"+currentImageId);
        if(currentImageId == null){
            return;
        }
        AppLog.d("DetailPage", "sendCommentReply comment:" + content + " , mGroupId : " + groupId + " , mReadyCommentBean : " + commentBean);

        CommentApi.sendReply(groupId, currentImageId, commentBean, content, new ApiCallback<CommentReply>() {
            @Override
            public void onDataBegin() {
                sending = true;
            }

            @Override
            public void onDataSubscribe(Disposable d) {

            }

            @Override
            public void onDataSuccess(CommentReply commentReply) {
                sending = false;
                BaseActivity activity = DetailPage.this.activity;
                ToastUtil.show(activity, activity.getString(R.string.lh_reply_success));
                // findCommentHolder looks for the holder showing commentBean. Without one, the
                // reply is put at the front of the bean's own replies and its count raised; with
                // one, the holder inserts it itself.
                CommentItemHolder itemHolder = DetailPage.this.adapter.findCommentHolder(commentBean);
                AppLog.d("DetailPage", "sendCommentReply success commentItemHolder : " + itemHolder);
                if (itemHolder == null) {
                    commentBean.replies.add(0, commentReply);
                    commentBean.replyCount++;
                } else {
                    itemHolder.addReply(0, commentReply);
                }
                reportCommentResult(commentIndex, resultReply, resultSuccess);//统计回复成功
                commentInput.setText("");
                // Only commentBean is cleared here; commentTarget keeps its value until
                // setReplyTarget or an empty-text update in the dialog sets it again.
                commentBean = null;
                commentDialog.dismissInput();
            }

            @Override
            public void onDataServerError(Throwable e) {
                sending = false;
                AppLog.d("DetailPage", "回复失败 onDataServerError e : " + e.getMessage());
                DetailPage.this.showCommentError(e.getMessage());
                reportCommentResult(commentIndex, resultReply, resultFailed);//统计回复失败
            }

            @Override
            public void onDataNetError(Throwable e) {
                sending = false;
                AppLog.d("DetailPage", "回复失败 onDataNetError e : " + e.getMessage());
                ToastUtil.showNetError(activity);
                reportCommentResult(commentIndex, resultReply, resultFailed);//统计回复失败
            }

            @Override
            public void onDataEmpty() {
                sending = false;
                AppLog.d("DetailPage", "回复失败 onDataEmpty");
                // An empty reply response shows the network-error toast, unlike sendTopComment,
                // which shows the generic error for the same case.
                ToastUtil.showNetError(activity);
                reportCommentResult(commentIndex, resultReply, resultFailed);//统计回复失败
            }
        });
    }

    /**
     * 回复回复
     */
    private void sendReplyToReply(final String content) {
        // Follows sendReply's flow but passes replyBean as well to the CommentApi.sendReply
        // overload; the new reply is still stored under commentBean or its holder.
        String currentImageId = adapter.getCurrentImageId();
        AppLog.d("DetailPage", "currentImageId:" + currentImageId);
        if (currentImageId == null) {
            return;
        }
        AppLog.d("DetailPage", "sendCommentReply comment:" + content + " , mGroupId : " + groupId + " , mReadyCommentBean : " + commentBean);

        CommentApi.sendReply(groupId, currentImageId, commentBean, replyBean, content, new ApiCallback<CommentReply>() {
            @Override
            public void onDataBegin() {
                sending = true;
            }

            @Override
            public void onDataSubscribe(Disposable d) {

            }

            @Override
            public void onDataSuccess(CommentReply commentReply) {
                sending = false;

                BaseActivity activity = DetailPage.this.activity;
                ToastUtil.show(activity, activity.getString(R.string.lh_reply_success));
                CommentItemHolder itemHolder = DetailPage.this.adapter.findCommentHolder(commentBean);
                // As in sendReply, the input, the targets and the dialog are reset and success
                // reported whether or not the holder is visible.
                if (itemHolder == null) {
                    commentBean.replies.add(0, commentReply);
                    commentBean.replyCount++;

                } else {
                    itemHolder.addReply(0, commentReply);
                }
                commentInput.setText("");
                commentBean = null;
                // Both targets are cleared after a successful reply to a reply.
                replyBean = null;
                commentDialog.dismissInput();

                reportCommentResult(commentIndex, resultReply, resultSuccess);//统计回复成功
            }

            @Override
            public void onDataServerError(Throwable e) {
                sending = false;
                AppLog.d("DetailPage", "回复失败 onDataServerError e : " + e.getMessage());
                showCommentError(e.getMessage());
                reportCommentResult(commentIndex, resultReply, resultFailed);//统计回复失败
            }

            @Override
            public void onDataNetError(Throwable e) {
                sending = false;
                AppLog.d("DetailPage", "回复失败 onDataNetError e : " + e.getMessage());
                ToastUtil.showNetError(activity);
                reportCommentResult(commentIndex, resultReply, resultFailed);//统计回复失败
            }

            @Override
            public void onDataEmpty() {
                sending = false;
                AppLog.d("DetailPage", "回复失败 onDataEmpty");
                ToastUtil.showNetError(activity);
                reportCommentResult(commentIndex, resultReply, resultFailed);//统计回复失败
            }
        });
    }

    /**
     * 根据groupId获取cardGroupInfo
     */
    private void getGroupById() {
        // Fetches the feed item when bindData was given none. On success it calls bindData again
        // with the fetched item, which now passes the feedPojo null check and builds the page.
        new GroupApi().getGroupById(activity, groupId, new ApiCallback<EvvitixPojo>() {
            @Override
            public void onDataBegin() {
                showLoading();
                AppLog.d("test:", "getGropup info onDataBegin");
            }

            @Override
            public void onDataSubscribe(Disposable d) { disposable = d; }

            @Override
            public void onDataSuccess(EvvitixPojo result) {
                AppLog.d("test", "cardGroupInfo： " + result.childImages.size());
                AppLog.d("test", "cardGroupInfo：cardType " + result.type);
                AppLog.d("test", "cardGroupInfo：cardGroupId " + result.groupId);

                if (inputLayout != null) {
                    inputLayout.setVisibility(View.VISIBLE);
                }
                // The author id is turned into a string, and the current loadingPending field is
                // passed on, so the first bindData call's overlay choice carries over to this
                // second one.
                bindData(activity, result.groupId, result.authorId+"", intentCode, loadingPending, result, autoPlay, mute, sourceTag);
                hideLoading();
            }

            @Override
            public void onDataServerError(Throwable e) {
                AppLog.d("test:", "getGropup info onDataNetError:");
                // On every failure the comment bar is hidden and the matching prompt shown; a
                // retry from that prompt goes through the onRetry set up in bindData.
                inputLayout.setVisibility(View.GONE);
                showServerError();

            }

            @Override
            public void onDataNetError(Throwable e) {
                AppLog.d("test:", "getGropup info onDataNetError:");
                inputLayout.setVisibility(View.GONE);
                showNetError();
            }

            @Override
            public void onDataEmpty() {
                AppLog.d("test:", "getGropup info onDataEmpty");
                inputLayout.setVisibility(View.GONE);
                showEmpty();
            }
        });
    }

    /**
     * Both reply targets share the reply hint and ToGroup gets the comment hint; the result feeds
     * the dialog's hint before it is shown.
     */
    private String getHintTextFromType() {
        String text = "";
        switch (commentTarget) {
            case ToComment:// 评论的评论
            case ToReply:// 评论的回复
                text = activity.getResources().getString(R.string.lh_add_reply_hint);
                break;
            case ToGroup: // 评论的视频
                text = activity.getResources().getString(R.string.lh_add_comment_hint);
                break;
        }
        return text;
    }

    /**
     * Inflates the guide from its stub the first time; once inflated the stub is gone, so the
     * guide view is then looked up directly, which is why findViewById runs in either case.
     */
    private void showGuide() {
        ViewStub viewStub = findViewById(R.id.guide_view_stub);
        if (viewStub != null)
            guideView = viewStub.inflate().findViewById(R.id.guide_view);

        guideView = findViewById(R.id.guide_view);
        // An empty click listener makes the overlay consume taps, so the page beneath cannot be
        // used while the guide shows; only tv_know dismisses it.
        guideView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.view_fade_in);
        guideView.setVisibility(View.VISIBLE);
        guideView.startAnimation(anim);
        guideAnimView = guideView.findViewById(R.id.point_view);
        // setStart(true) followed by invalidate makes the point view redraw with its animation
        // running.
        guideAnimView.setStart(true);
        guideAnimView.invalidate();
        guideView.findViewById(R.id.tv_know).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGuide();
            }
        });
    }

    /**
     * Stops the point animation, starts the fade-out and hides the guide, then drops both
     * references so onBackPressed no longer sees a guide.
     */
    private void hideGuide() {
        if (guideAnimView != null)
            guideAnimView.setStart(false);
        if (guideView != null) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.view_fade_out);
            guideView.setVisibility(View.VISIBLE);
            guideView.startAnimation(anim);
            guideView.setVisibility(View.GONE);
        }
        guideView = null;
        guideAnimView = null;
    }

    /**
     * Loads the signed-in user's avatar into the bar portrait, with a circle crop and the default
     * portrait as placeholder and error image. An empty URL loads the default drawable itself.
     */
    private void loadAvatar() {
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        CircleCropTransformation transformation = new CircleCropTransformation(activity);
        RequestOptions options = new RequestOptions()
                .transform(transformation)
                .error(R.drawable.lh_ic_defaultportrait)
                .placeholder(R.drawable.lh_ic_defaultportrait);
        // The URL is re-read from AccountManager on each call and cached in avatarUrl, which
        // onResume uses to ask AvatarManager for a refresh.
        avatarUrl = AccountManager.getInstance().getAvatarUrl();
        RequestBuilder<Drawable> requestBuilder;
        if (TextUtils.isEmpty(avatarUrl)) {
            // dontAnimate makes Glide show the portrait without a transition, and the version
            // signature keys the cache the same way as in avatarListener.
            requestBuilder = Glide.with(activity).load(R.drawable
                    .lh_ic_defaultportrait).apply(options).signature(new ObjectKey(AvatarManager.getAvatarVersion()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate();
        } else {
            requestBuilder = Glide.with(activity).load(avatarUrl)
                    .signature(new ObjectKey(AvatarManager.getAvatarVersion()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate().apply(options);
        }

        requestBuilder.into(portraitView);

    }

    /**
     * 添加评论各个事件监听
     */
    private void initCommentInput() {
        // Creates the comment dialog, once per full bindData; its callback keeps the bar text, the
        // send button and the reply target in step with what is typed.
        commentDialog = new CommentInputDialog(activity, R.style.dialog_center);
        commentDialog.setCallback(new CommentInputDialog.Callback() {
            //发送评论
            @Override
            public void onSend(String content) {
                // The bar mirrors the dialog text before the send, which matters because only the
                // success paths clear commentInput.
                commentInput.setText(content);
                sendComment(content);
            }

            //更新评论
            @Override
            public void onUpdate(String content) {
                // Empty text resets to a top-level comment: both targets are cleared and both
                // hints switch back to the comment hint.
                if (TextUtils.isEmpty(content)) {
                    commentInput.setText("");
                    commentTarget = ReplyTarget.ToGroup;
                    commentBean = null;
                    replyBean = null;
                    commentInput.setHint(activity.getResources().getString(R.string.lh_add_comment_hint));
                    commentDialog.setHint(activity.getResources().getString(R.string.lh_add_comment_hint));
                } else {
                    commentInput.setText(content);
                }
            }

            //输入语改变
            @Override
            public void onTextChanged(String s) {
                // With no text the send button loses its listener and is greyed out; any text puts
                // the shared clickListener back and restores the normal colour.
                if (s.length() == 0) {
                    sendView.setOnClickListener(null);
                    sendView.setTextColor(activity.getResources().getColor(R.color.hei_15));
                } else {
                    sendView.setOnClickListener(clickListener);
                    sendView.setTextColor(activity.getResources().getColor(R.color.hei));
                    // Past 200 characters the bar text loses its last character, so 201 typed
                    // characters leave 200 in the bar, and a limit toast is shown.
                    if (s.length() > 200) {
                        commentInput.setText(s.substring(0, s.length() - 1));
                        ToastUtil.show(activity, activity.getResources().getString(R.string.lh_comment_limit));
                    }
                }
            }
        });

        // A bar tap sets "bar" as the statistics position and opens the dialog once the login flow
        // calls back. The dialog opens even when login fails, but only success reports the open
        // and reloads the avatar.
        commentInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick(v)) {
                    return;
                }
                if(!LoginHelper.isLogin()) {
                    (new PririNexEvent()).setLoginFrom("comment").sendLogin();
                }
                    (new LoginHelper()).startLogin(activity, 0, new LoginHelper.LoginCallback() {
                        @Override
                        public void onLoginResult(boolean success) {
                            commentPosition = "bar";
                            if (success) {
                                commentIndex = 0;
                                // scrollToTop is sent as the result code with index 0 to record
                                // that the dialog was opened from the bar.
                                reportCommentResult(commentIndex, resultNormal, scrollToTop);//统计点击进入评论
                                loadAvatar();
                            }
                            String hintText = getHintTextFromType();
                            commentDialog.setHint(hintText);

                            commentDialog.show();
                        }
                    });
            }
        });
    }

    //评论统计点击
    public void reportCommentEvent(int state){
        // Sends nothing without a feed item or when it has no images, because the event uses the
        // first image's id.
        if(feedPojo == null || feedPojo.childImages.size() == 0)
            return;          
        new EventTracker<>()
                .setPage("details")
                .setPosition("comments")
                .setIndex(state)
                .setCardType("user")
                .setGroupId(feedPojo.groupId)
                .setImageId(feedPojo.childImages.get(0).imageId)
                .setUserId(feedPojo.authorId)
                .send();
    }

    //评论或者回复统计
    public void reportCommentResult(int index,int type,int result) {
        // Type 0 is reported as "pic" and any other type as "video". The image id comes from the
        // adapter's current index, or index 0 with no adapter, so childImages must hold that
        // index.
        String cardType = feedPojo.type == 0 ? "pic" : "video";
        int currentIndex = adapter != null ? adapter.getCurrentIndex() : 0;
        EvvitixPojo.ChildImage image = feedPojo.childImages.get(currentIndex);
        (new PririNexEvent())
                .setPage("details")
                .setPosition(commentPosition)
                .setIndex(index)//索引
                .setCardType(cardType)//卡片类型
                .setGroupId(groupId)//组卡id
                .setImageId(image.imageId)//图片id
                .setType(type)//评论或回复标志
                .setResult(result)//评论结果
                .reportComment();
    }

    //底部头像点击
    public void reportHeadEvent(int state,String follow){
        // Index is fixed at 1 and follow is passed through as a string; callers in this page send
        // 1 for success, 0 for failure and 2 for a follow tap while logged out.
        String userId = feedPojo.authorId;
        (new PririNexEvent())
                .setPage("details")
                .setPosition("head")
                .setIndex(1)
                .setUserId(userId)
                .setFollow(follow)
                .setResult(state)
                .setExtra("")
                .reportHead();
    }

    /**
     * Aims the next send from the comment list: it records the targets, the statistics index and
     * position, then opens the dialog once the login flow calls back, whether or not login
     * succeeded.
     */
    public void setReplyTarget(CommentBean commentBean, CommentReply replyBean) {
        this.commentPosition = "comments";
        this.commentBean = commentBean;
        this.replyBean = replyBean;
        if(this.commentBean != null){
            // indexOf gives the statistics index; a bean at list position 3 reports 3, and a bean
            // not found in the list reports -1.
            this.commentIndex = dataLoader.getData().indexOf(commentBean);
        }else{
            this.commentIndex = 0;
        }
        // comment != null && reply != null: 回复
        // comment != null && reply == null: 评论的评论
        // comment == null && reply == null: 评论的视频
        commentTarget = commentBean != null ? replyBean != null ? ReplyTarget.ToReply : ReplyTarget.ToComment : ReplyTarget.ToGroup;

        (new LoginHelper()).startLogin(activity, 0, new LoginHelper.LoginCallback() {
            @Override
            public void onLoginResult(boolean success) {
                if (success) {
                    reportCommentResult(commentIndex, resultReply, scrollToTop);//统计回复位置
                    (new PririNexEvent()).setLoginFrom("comment").sendLogin();
                }
                // The hint is read and the dialog shown in a Runnable posted through
                // App.sMainHanlder, after the login callback has returned.
                App.sMainHanlder.post(new Runnable() {
                    @Override
                    public void run() {
                        String hintText = getHintTextFromType();
                        commentDialog.setHint(hintText);
                        commentDialog.show();
                    }
                });

            }
        });
    }


    /**
     * Stores the arguments, then builds the page in stages: prompt layer, network and feed checks,
     * header, follow button, avatars, loader, list, comment input and first-visit guide.
     * getGroupById and both retry paths re-enter it with the stored fields.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindData(final BaseActivity fromActivity, String groupId, String userId, String intentCode, boolean loadingPending, EvvitixPojo headerBean, boolean autoPlay, boolean mute, String sourceTag) {
        this.activity = fromActivity;
        this.autoPlay = autoPlay;
        this.mute = mute;
        this.groupId = groupId;
        this.userId = userId;
        this.feedPojo = headerBean;
        this.intentCode = intentCode;
        this.loadingPending = loadingPending;
        this.sourceTag = sourceTag;
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        inputLayout = findViewById(R.id.etlayout);

        // 数据就绪前先隐藏底部评论栏
        inputLayout.setVisibility(View.GONE);

        // The prompt layer is set up only once; promptHelper comes from BasePage's initPageState,
        // and later bindData calls reuse it.
        if (promptHelper == null) {
            initPageState(this.activity, (ViewGroup) findViewById(R.id.contentlayout), new PromptLayout.PromptCallback() {
                @Override
                public boolean hasData() {
                    // The prompt layer treats the page as having data only when both the adapter
                    // and the feed item exist.
                    return adapter != null && feedPojo != null;
                }

                @Override
                public void onRetry(PromptState errState) {
                    // A server error rebinds after 500 ms with the stored fields. A network error
                    // instead opens wireless settings and leaves retryAction for onResume to run
                    // on return.
                    if (errState == PromptState.ERROR_SERVER) {
                        showLoading();
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bindData(DetailPage.this.activity, DetailPage.this.groupId, DetailPage.this.userId,
                                        DetailPage.this.intentCode, DetailPage.this.loadingPending, DetailPage.this.feedPojo,
                                        DetailPage.this.autoPlay, DetailPage.this.mute, DetailPage.this.sourceTag);
                            }
                        }, 500);
                    } else if (errState == PromptState.ERROR_NET) {
                        retryAction = new Runnable() {
                            @Override
                            public void run() {
                                retryAction = null;
                                bindData(DetailPage.this.activity, DetailPage.this.groupId, DetailPage.this.userId,
                                        DetailPage.this.intentCode, DetailPage.this.loadingPending, DetailPage.this.feedPojo,
                                        DetailPage.this.autoPlay, DetailPage.this.mute, DetailPage.this.sourceTag);
                            }
                        };
                        DetailPage.this.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }


                }

                @Override
                public StateProvider getStateProvider() {
                    return adapter;
                }
            });

            // The network-error view's retry text is replaced with the settings label, matching
            // the wireless-settings action that onRetry takes.
            TextView mErrorTextTv = promptHelper.getStateView(PromptState.ERROR_NET).findViewById(R.id.net_error_try_again);
            mErrorTextTv.setText(activity.getResources().getString(R.string.lh_settings));
        }

        AppLog.d("test", "mGroupId:" + this.groupId);
        // Without a network only the error prompt is shown and nothing else is built; the prompt's
        // retry path rebinds later.
        if (!NetworkUtil.isNetworkAvailable(fromActivity)) {
            showNetError();
            return;
        }
        // No feed item yet: fetch it and return here, and getGroupById calls bindData again with
        // the result.
        if (feedPojo == null) {
            getGroupById();
            AppLog.d("test", "mHeaderBean==null:" + this.groupId);
            return;
        }
        inputLayout.setVisibility(View.VISIBLE);
        // From here on the item's own group and author ids override the arguments passed in.
        this.groupId = feedPojo.groupId;
        this.userId = String.valueOf(feedPojo.authorId);

        AppLog.d("test", "mHeaderBean!=null:" + this.groupId);
        AppLog.d("videoTest", "video detail start:" + feedPojo.childImages);

        followAnimView = (LottieAnimationView) findViewById(R.id.iv_follow_state);
        userHeaderView = (ImageView) findViewById(R.id.iv_user_header);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        commentInput = (TextView) inputLayout.findViewById(R.id.et_comment);
        sendView = (TextView) inputLayout.findViewById(R.id.send);
        portraitView = (ImageView) inputLayout.findViewById(R.id.iv_portrait);
        TextView title = (TextView) findViewById(R.id.title);

        // From Android 10, forced dark is turned off for the Lottie view and a dark or light
        // animation file is picked from the device theme; older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            followAnimView.setForceDarkAllowed(false);
            if (DeviceHelper.getInstance().isDarkMode(activity)) {
                followAnimView.setAnimation(R.raw.follow_black_dark);
            } else {
                followAnimView.setAnimation(R.raw.follow_black);
            }
        }

        AppLog.d("test", "isFollow:" + feedPojo.isFollow);
        // The follow button is live only when the item is not yet followed and the author is not
        // the signed-in user; the uid is compared as a string with authorId.
        if (!feedPojo.isFollow && !String.valueOf(AccountManager.getInstance().getUid()).equals(feedPojo.authorId)) {
            followAnimView.setVisibility(View.VISIBLE);
            followAnimView.setOnClickListener(clickListener);
        } else {
            followAnimView.setVisibility(View.INVISIBLE);
            followAnimView.setOnClickListener(null);
        }

        AppLog.d("test", "authorUrl:" + feedPojo.authorUrl);
        AppLog.d("test", "authorName:" + feedPojo.authorName);

        title.setText(feedPojo.authorName);
        title.setOnClickListener(clickListener);
        userHeaderView.setOnClickListener(clickListener);
        // Glide refuses to start a load for a destroyed activity, so the author header is loaded
        // only while the activity is alive.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(feedPojo.authorUrl)
                    .error(R.drawable.lh_ic_defaultportrait)
                    .placeholder(R.drawable.lh_ic_defaultportrait)
                    .transform(new CircleCropTransformation(activity))
                    .into(userHeaderView);
        }

        loadAvatar();
        AvatarManager.getInstance().addListener(avatarListener);

        // The loader is given this page, and the adapter below is built over the loader's list, so
        // data the loader adds is what the adapter shows.
        dataLoader = new CommentDataLoader(activity, this.groupId, this.intentCode, this.loadingPending, this);
        // Registration happens only after a feed item is bound, so the @Subscribe methods below
        // can rely on feedPojo; onDestroy unregisters.
        EventBus.getDefault().register(this);

        layoutManager = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle or drag, more comments are fetched when the last visible position is
                // within 10 of the list size; with 30 loaded and position 20 visible, 20 + 10 >=
                // 30 triggers loadData(false).
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (dataLoader.hasMore()) {
                        int lastPos = layoutManager.findLastVisibleItemPosition();
                        if (lastPos + 10 >= dataLoader.getData().size()) {
                            dataLoader.loadData(false);
                        }
                    }
                }
                // Each scroll state change is forwarded to the adapter along with the layout
                // manager, including those that started no load.
                if (adapter != null) {
                    adapter.onScrollStateChanged(recyclerView, layoutManager, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (adapter != null) {
                    adapter.onScrolled(recyclerView, layoutManager, dx, dy);
                }
            }
        });

        adapter = new DetailAdapter(activity, this, dataLoader.getData(), feedPojo);
        recyclerView.setAdapter(adapter);

        // Logged-out users see a login hint in the bar; the bar's click path runs the login flow
        // before opening the dialog.
        if (!LoginHelper.isLogin()) {
            commentInput.setHint(activity.getResources().getString(R.string.lh_login_after_to_comment));
        }

        loadingView = findViewById(R.id.layout_loading);
        // With loadingPending the overlay covers the page until onLoadFinished has been called
        // twice. Otherwise a type 1 item gets a zero-distance onScrolled after 300 ms, the point
        // logged as playVideo.
        if (this.loadingPending) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setOnClickListener(v -> ignoreClick(v));
        } else {
            if (feedPojo.childImages != null && feedPojo.childImages.size() > 0) {
                if(feedPojo.type == 1) {
                    App.sMainHanlder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.onScrolled(recyclerView, layoutManager, 0, 0);
                        }
                    },300);
                    AppLog.d("test", "playVideo:" + feedPojo.childImages.get(0).videoUrl);
                }
            }
        }
        // The dialog is created before the first load so that the bar's click path and
        // setReplyTarget have a dialog to show.
        initCommentInput();
        dataLoader.loadData(true);

        final SharedPreferences prefSettings = PreferenceManager.getDefaultSharedPreferences(activity);
        // The guide appears 400 ms after binding unless the header's tip view is visible. The flag
        // is cleared only when the guide is actually shown, so a visit with the tip visible leaves
        // it for next time.
        if (prefSettings.getBoolean("first_details", true)) {
            App.sMainHanlder.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adapter == null || adapter.headerHolder == null || adapter.headerHolder.tipView == null || adapter.headerHolder.tipView.getVisibility() != View.VISIBLE) {
                        showGuide();
                        prefSettings.edit().putBoolean("first_details", false).apply();
                    }

                }
            }, 400);
        }
    }

    /**
     * Checks are substring matches tried in a fixed order, so the first code found in the message
     * picks the toast; a message with no known code, or a null message, gets the generic error
     * toast.
     */
    public void showCommentError(String errMsg) {
        if (errMsg != null) {
            if (errMsg.contains("1017")) {
                ToastUtil.show(activity, activity.getString(R.string.lh_comment_sensitive_words));
            } else if (errMsg.contains("10004")) {
                ToastUtil.show(activity, activity.getString(R.string.lh_comment_too_frequent));
            } else if (errMsg.contains("1019")) {
                ToastUtil.show(activity, activity.getString(R.string.lh_comment_repeat));
            } else if (errMsg.contains("10006")) {
                ToastUtil.show(activity, activity.getString(R.string.lh_comment_related_delete));
            } else {
                ToastUtil.showError(this.activity);
            }
        } else {
            ToastUtil.showError(this.activity);
        }
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMuted() {
        return mute;
    }

    /**
     * Sets the autoPlay flag that isAutoPlay returns; mute is left unchanged.
     */
    public void setVideoAudio(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * A visible guide consumes the back press and is dismissed; otherwise BasePage decides.
     */
    @Override
    public boolean onBackPressed() {
        if (guideView != null && guideView.getVisibility() == View.VISIBLE) {
            hideGuide();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Lowers the count by one but never below zero, then re-renders the footer and notifies it
     * with position argument 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentDeleteSuccess(CommentDeleteEvent event) {
        AppLog.d("deleteComment", "EventDeleteComment id:" + event.feedId);
        if (this.feedPojo != null && this.feedPojo.commentNum > 0) {
            this.feedPojo.commentNum--;
        }
        if (this.adapter != null && this.adapter.footerHolder != null) {
            this.adapter.footerHolder.renderFooter();
            AppLog.d("FootItemHolder", "renderFooter commentDeleteSuccess notifyFooterItemChanged size : " + dataLoader.getData().size());
            this.adapter.notifyFooterItemChanged(0);
        }
    }

    /**
     * Sets the count from the event rather than adding to it, so this page's own post from
     * sendTopComment, already incremented there, is not counted twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccess(CommentEvent event) {
        if (this.feedPojo != null) {
            this.feedPojo.commentNum = event.commentCount;
        }
        if (this.adapter != null && this.adapter.footerHolder != null) {
            this.adapter.footerHolder.renderFooter();
            AppLog.d("FootItemHolder", "renderFooter commentSuccess notifyFooterItemChanged size : " + dataLoader.getData().size());
            this.adapter.notifyFooterItemChanged(0);
        }
    }

    /**
     * Set from bindData; true keeps the loading overlay up until onLoadFinished ends the wait.
     */
    public boolean loadingPending;

    /**
     * adapter和headeritem向这里通报某方面加载好了
     */
    public synchronized void onLoadFinished() {
        // Calls made after the wait has ended, or when no wait was requested, return at once.
        if (!loadingPending) return;

        // The counter is changed inside a synchronized method, and the view work that follows is
        // posted through App.sMainHanlder rather than run on the caller's thread.
        pendingLoadCount--;
        if (pendingLoadCount <= 0) {
            this.loadingPending = false;
            App.sMainHanlder.post(new Runnable() {
                @Override
                public void run() {
                    // The list is first scrolled by the footer's offset, then the overlay fades
                    // out and is hidden; a type 1 item gets a zero-distance onScrolled 50 ms
                    // later.
                    int height = adapter.footerHolder.getScrollOffset();
                    recyclerView.scrollBy(0, height);

                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.view_fade_out);
                    loadingView.startAnimation(animation);
                    loadingView.setVisibility(View.GONE);
                    if (feedPojo.childImages != null && feedPojo.childImages.size() > 0) {
                        if(feedPojo.type == 1) {

                            App.sMainHanlder.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.onScrolled(recyclerView, layoutManager, 0, 0);
                                }
                            }, 50);

                            AppLog.d("test", "playVideo:" + feedPojo.childImages.get(0).videoUrl);
                        }
                    }
                }
            });
        }
    }

    /**
     * Resumes playback and the adapter, resets a closed comment dialog and refreshes a known
     * avatar. A pending retryAction takes priority and ends the method before the empty-list
     * reload.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (videoPlayerManager != null)
            videoPlayerManager.resumePlay(adapter.getPlayingView());
        if (adapter != null) {
            adapter.onResume();
        }
        if (this.commentDialog != null && !this.commentDialog.isShowing()) {
            this.commentDialog.reset();
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            AvatarManager.getInstance().refreshAvatar(avatarUrl);
        }
        if(retryAction != null) {
            retryAction.run();
            return;
        }
        // An empty list that still has more to load is requested again as a first load.
        if (dataLoader != null && dataLoader.getData().size() == 0 && dataLoader.hasMore()) {
            dataLoader.loadData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (videoPlayerManager != null)
            videoPlayerManager.pause();
        if (adapter != null) {
            adapter.onPause();
        }


    }

    /**
     * Undoes bindData's EventBus registration and avatar listener, releases the playing view and
     * cancels a pending group fetch before BasePage's own teardown.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter.onDestroy();
        }
        if (videoPlayerManager != null && adapter != null) {
            videoPlayerManager.release(adapter.getPlayingView());
        }
        if (avatarListener != null) {
            AvatarManager.getInstance().removeListener(avatarListener);
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }

    public DetailAdapter getAdapter() {
        return adapter;
    }

    /**
     * Caches the VideoManager singleton on first call; until then the lifecycle methods leave
     * playback alone.
     */
    public VideoManager getVideoPlayerManager() {
        if (videoPlayerManager == null)
            videoPlayerManager = VideoManager.getInstance();
        return videoPlayerManager;
    }


    /**
     * Only logs; the login-dependent steps in this page run through LoginHelper callbacks instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessful(LoginEvent event) {
        AppLog.d("login", "loginSuccessful");
    }

    /**
     * A volume change during playback turns sound on and sets autoPlay; the mute field is not
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeVolume(VolumeChangeEvent event) {
        if (videoPlayerManager != null &&  videoPlayerManager.isPlaying()) {
          autoPlay = true; 
            videoPlayerManager.setSoundEnabled(true);
        }
    }

    /**
     * Only warns when a video is playing at the moment the network changes; playback is not
     * stopped here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChange(NetworkChangeEvent event) {
        boolean isPlaying = videoPlayerManager != null && videoPlayerManager.isPlaying();
        if (isPlaying) {
            ToastUtil.show(activity, R.string.lh_toast_video_wifi2mobile);
        }
    }


    /**
     * Like state is copied only for the matching group, but the adapter refresh runs for every
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChange(LikeChangeEvent event) {
        if (event.groupId.equals(feedPojo.groupId)) {
            feedPojo.isLike = event.mIsLike;
            feedPojo.likeNum = event.mLikeNum;
        }
        adapter.notifyCollectChanged();
    }

    /**
     * Without a threadMode EventBus delivers this on the posting thread; any non-null follow
     * change hides the follow button and removes its listener, whatever the event holds.
     */
    @Subscribe
    public void onFollowChangestate(FollowChangeEvent event) {

        if (event != null) {
            if (followAnimView != null) {
                followAnimView.setVisibility(View.INVISIBLE);
                followAnimView.setOnClickListener(null);  
            }
        }
    }
}
