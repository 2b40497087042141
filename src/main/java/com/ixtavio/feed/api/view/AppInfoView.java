/*
 * Shows a one-line app-info strip for download-type feed ads. It joins optional extra text,
 * clickable privacy, permission and description labels, then version and developer name, with a
 * drawable divider between segments, and crops version and developer so the text fits the view's
 * max lines. bindAppInfo stores the ad and AppInfo2, restores the first-seen max lines, and builds
 * the text through buildAppInfoText, the append helpers and ellipsizeText. Flag, configuration,
 * size and text-color changes re-run bindAppInfo through refreshRunnable. spanClicked is shared by
 * the clickable spans and the view's click listener, so a tap on a label is not also forwarded to
 * the parent.
 */
package com.ixtavio.feed.api.view;

import stats.event.ErrorReporter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.advance.FeedUiAdapterHelper;
import ad.unique.model.FeedAdBase;
import app.feed.scroll.DividerLineDrawable;
import app.feed.scroll.DrawableImageSpan;
import app.feed4.FeedAd;
import stats.event.ObusStatObject;
import api.AppInfo2;
import ad.feed.FeedNativeAd;
import log.Logger2;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;

/**
 * 应用信息显示文本view
 */
public class AppInfoView extends TextView {

    /**
     * Target for forwarded taps outside the labels. When it is a NativeAdTemplateView, its
     * subtitle view gets the click instead, if that view is non-null.
     */
    public ViewGroup parentGroup;
    /**
     * One drawable instance is wrapped by every divider span, so updateDividerColor recolors all
     * dividers at once.
     */
    public final DividerLineDrawable dividerDrawable = new DividerLineDrawable();
    /**
     * 是否显示 "应用信息"，false 直接隐藏
     */
    public boolean isShowAppInfo = true;
    /**
     * 是否显示 "介绍" 入口
     */
    public boolean showDesc = true;

    /**
     * Last bound data; refreshRunnable rebinds from these two fields, and scheduleRefresh does
     * nothing while appInfo is null.
     */
    public AppInfo2 appInfo;
    public FeedAdBase adItem;
    private static final String TAG = "AppInfoView";

    /**
     * Both flags are only forwarded as extras when the dialog web activity is started.
     */
    public boolean dialogForceDarkMode;
    public boolean naviBarForceDark;
    /**
     * -1 means "not captured yet". restoreMaxLines captures getMaxLines once, so a later
     * setMaxLines(2) from the single-line fallback is undone on the next bind.
     */
    public int initMaxLine = -1;

    /**
     * Set true by a label's ClickableSpan, read and reset by the view click listener, and also
     * reset when the window regains focus.
     */
    public boolean spanClicked;

    public AppInfoView(Context context) {
        super(context);
    }

    public AppInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否显示应用信息
     */
    public void setIsShowAppInfo(boolean isShowAppInfo) {
        // Unchanged values return early so no needless rebuild is posted.
        if (this.isShowAppInfo == isShowAppInfo) return;
        this.isShowAppInfo = isShowAppInfo;
        requestRefresh();
    }

    /**
     * 获取片段裁剪后保留的最小字符数
     *
     * @param segType 片段类型，1 为版本号，其余为 3
     */
    public int getMinTextLength(int segType, @NonNull AppInfo2 appInfo) {
        // 版本号保留 4 个字符，其他片段保留 3 个字符
        if (segType == 1) {
            return 4;
        }
        return 3;
    }

    public final String getMinText(int segType, @NonNull AppInfo2 appInfo) {
        int minLen = getMinTextLength(segType, appInfo);
        CharSequence text = getSegmentText(segType, appInfo);
        if (TextUtils.isEmpty(text) || text.length() <= minLen) {
            return text != null ? text.toString() : "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, minLen));
        builder.append(getEllipsisText(segType));
        return builder.toString();
    }

    /**
     * Hook for the ellipsis per segment type; ellipsizeText treats a null result as an empty
     * string.
     */
    @Nullable
    public CharSequence getEllipsisText(int segType) {
        return "...";
    }

    /**
     * 获取各片段文本（开发者、版本号、隐私、权限、介绍、分割线）
     */
    @Nullable
    public CharSequence getSegmentText(int segType, @NonNull AppInfo2 appInfo) {
        // Type 5 is the divider, 1 the version, 0 the developer name, and 2–4 fixed labels;
        // unknown types give "". An empty or null version is returned unchanged without the "V"
        // prefix, so the result can be null.
        String text;
        switch (segType) {
            case 5:
                return getDividingLineInternal();
            case 1:
                String version = appInfo.getVersionName();
                text = TextUtils.isEmpty(version) ? version : "V" + version;
                break;
            case 0:
                text = appInfo.getDeveloperName();
                break;
            case 2:
                text = "隐私";
                break;
            case 3:
                text = "权限";
                break;
            case 4:
                text = "介绍";
                break;
            default:
                text = "";
                break;
        }
        return text;
    }

    /**
     * 构建应用信息（版本号，隐私，权限）
     *
     * @return 应用信息文本
     */
    public @Nullable CharSequence buildAppInfoText(@Nullable FeedAdBase feedAd, AppInfo2 appInfo) {
        // Null is returned when there is no AppInfo2 or the ad is not a download item; bindAppInfo
        // then hides the view.
        if (appInfo == null) {
            return null;
        }
        if (!shouldShowAppInfo(feedAd)) {
            return null;
        }

        // Order matters: extra info, then clickable labels, then version, then developer. The
        // developer is last, so cropping it later never shifts posVer, and ellipsizeText relies on
        // this.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");
        if (feedAd != null) {
            appendExtraInfo(feedAd, stringBuilder);
        }
        CharSequence version = getSegmentText(1, appInfo);
        CharSequence devName = getSegmentText(0, appInfo);
        // 添加隐私策略/应用权限等
        boolean hasSegment = appendClickableSections(stringBuilder, appInfo);
        int posVer = appendSegment(stringBuilder, 1, version);
        int posDev = appendSegment(stringBuilder, 0, devName);

        // The trailing space is added only when at least one clickable label was appended, and it
        // is part of the text ellipsizeText measures.
        if (stringBuilder.length() > 0) {
            if (hasSegment) {
                stringBuilder.append(" ");
            }
            return ellipsizeText(this, stringBuilder, version, posVer, devName, posDev);
        } else {
            return null;
        }
    }

    /**
     * Both the isShowAppInfo flag and a download-type ad are required.
     */
    public final boolean shouldShowAppInfo(@Nullable FeedAdBase feedAdBase) {
        boolean isDownloadBtn = isDownloadAppItem(feedAdBase);
        Logger2.debugArgs(TAG, "shouldShowAppInfo,isDownloadBtn", isDownloadBtn, ",isShowAppInfo=", isShowAppInfo);
        return isShowAppInfo && isDownloadBtn;
    }

    public final void updateDividerColor() {
        // Posted, so the color is read on a later pass of the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                // 按感知亮度选择分割线颜色
                int color = getCurrentTextColor();
                // Uses perceived brightness weights 299/587/114 per mille. White text
                // (255,255,255) gives 255, so the divider becomes translucent white; black text
                // gives 0, so it becomes translucent black.
                int brightness = (int) ((299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000);
                DividerLineDrawable drawable = getDividerDrawable(AppInfoView.this);
                drawable.setColor(brightness > 127 ? 0x33FFFFFF : 0x1F000000);
                // A rebuild is requested so the recolored dividers are shown.
                requestRefresh();
            }
        });
    }

    /**
     * 获取分割线：空格 + 实体线 + 空格
     */
    @Deprecated
    public @NonNull CharSequence getDividingLine() {
        return getDividingLineInternal();
    }

    /**
     * Five spaces carry a DrawableImageSpan of the shared divider, inset 4dp left and right and
     * 2dp top and bottom. The bounds are the drawable's minimum size plus those insets.
     * ellipsizeText uses this text's length to cut the divider before the developer name.
     */
    private @NonNull CharSequence getDividingLineInternal() {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder("");
        Drawable divDrawable = dividerDrawable;
        int pad = FeedUtilities.dpToPxRounded(4.0F);
        int padOneSide = FeedUtilities.dpToPxRounded(2.0F);
        Drawable insetDrawable = new InsetDrawable(divDrawable, pad, padOneSide, pad, padOneSide);
        int width = divDrawable.getMinimumWidth() + pad * 2;
        int height = divDrawable.getMinimumHeight() + padOneSide * 2;
        insetDrawable.setBounds(0, 0, width, height);
        spanBuilder.append("     ", new DrawableImageSpan(insetDrawable), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    /**
     * True only for a FeedAd whose material interaction type is 3 and whose biz type is not 1.
     * Null and other FeedAdBase kinds give false.
     */
    public boolean isDownloadAppItem(@Nullable FeedAdBase feedAdBase) {
        if (!(feedAdBase instanceof FeedAd)) return false;
        FeedAd feedAd = (FeedAd) feedAdBase;
        FeedNativeAd materialApp = feedAd.getMaterialInfo();
        return materialApp.getInteractionType() == 3 && feedAd.getBizType() != 1;
    }

    /**
     * The ad's getMaterial result is used as its AppInfo2.
     */
    public boolean bindAppInfoItem(@NonNull FeedAdBase feedAdBase) {
        return bindAppInfo(feedAdBase, feedAdBase.getMaterial());
    }

    /**
     * 设置AppInfo到文本布局
     *
     * @param appInfo 应用信息
     */
    public boolean bindAppInfo(@Nullable FeedAdBase feedItem, @Nullable AppInfo2 appInfo) {
        // Any pending refresh is dropped, because this call does the same rebuild now.
        removeCallbacks(refreshRunnable);
        adItem = feedItem;
        this.appInfo = appInfo;
        // Max lines are reset before building, so ellipsizeText measures against the original
        // limit and not a 2 left by the single-line fallback.
        restoreMaxLines();
        CharSequence appInfoText = buildAppInfoText(feedItem, appInfo);
        Logger2.debugArgs(TAG, "setAppInfo: appInfoText = ", appInfoText, ",textSize=", getTextSize());

        // A null or empty result hides the view with GONE; the return value tells the caller
        // whether anything is shown.
        boolean isShowDesc = !TextUtils.isEmpty(appInfoText);
        setVisibility(isShowDesc ? VISIBLE : GONE);
        setText(appInfoText);
        // LinkMovementMethod is what sends taps on the ClickableSpan labels to their onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A tap on a label sets spanClicked in the span's onClick first, so this listener skips
        // forwarding. Any other tap goes to the parent's subtitle view, or else to the parent
        // itself.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.debug(TAG, "onClick: appInfoView mSpanClicked = " + isSpanClicked(AppInfoView.this));
                if (!isSpanClicked(AppInfoView.this)) {
                    TextView resolveTitleView = null;
                    ViewGroup sg = getParentGroup(AppInfoView.this);
                    if (sg instanceof NativeAdTemplateView) {
                        resolveTitleView = ((NativeAdTemplateView) sg).getSubTitleView();
                    }
                    if (resolveTitleView != null) {
                        // 转发给副标题的点击
                        resolveTitleView.performClick();
                    } else if (sg != null) {
                        // 转发给父布局的点击
                        sg.performClick();
                    }
                }
                // The flag is reset after every click, so the next plain tap is forwarded again.
                setSpanClicked(AppInfoView.this, false);
            }
        });
        return isShowDesc;
    }

    /**
     * Empty hook; whatever a subclass appends here comes before the clickable labels and gets
     * dividers from the later appends.
     */
    public void appendExtraInfo(@NonNull FeedAdBase feedAdBase, @NonNull SpannableStringBuilder stringBuilder) {

    }

    /**
     * 可点击片段：隐私、权限、介绍
     */
    public boolean appendClickableSections(SpannableStringBuilder builder, AppInfo2 appInfo) {
        // Each label is added only when its URL is non-empty, and the description label also needs
        // showDesc. The result is true if any label was added.
        boolean hasTypeP = appendClickableSection(2, builder, appInfo.getPrivacyUrl(), getSegmentText(2, appInfo), "隐私政策");
        boolean hasTypeA = appendClickableSection(3, builder, appInfo.getPermissionUrl(), getSegmentText(3, appInfo), "应用权限");
        boolean hasTypeD = false;
        if (showDesc) {
            hasTypeD = appendClickableSection(4, builder, appInfo.getDescUrl(), getSegmentText(4, appInfo), "应用介绍");
        }
        return hasTypeP || hasTypeA || hasTypeD;
    }

    /**
     * @param url    弹窗的跳转链接
     * @param seg    片段文案
     * @param title  弹窗的title
     * @param segTag 片段类型
     * @return true 代表该片段添加成功
     */
    public final boolean appendClickableSection(int segTag, SpannableStringBuilder builder, String url, CharSequence seg, String title) {
        // A divider tagged TextSpan(5) goes before the label only when the builder already has
        // text, so the line never starts with a divider.
        if (!TextUtils.isEmpty(url)) {
            if (builder.length() > 0) {
                builder.append(getDividingLineInternal(), new TextSpan(5), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.append(seg,
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Logger2.debug(TAG, "onClick: " + seg);
                            // Marks the tap as a label click before the dialog opens, so the view
                            // click listener does not forward it.
                            setSpanClicked(AppInfoView.this, true);
                            openDialogWeb(url, title);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Keeps the label in the plain text color without the default link
                            // underline.
                            applyClickableStyle(segTag, ds);
                        }
                    },
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return true;
        }
        return false;
    }

    /**
     * 追加普通文本片段，前面有内容时先追加分割线
     *
     * @return 片段起始位置，文本为空时返回 -1
     */
    public final int appendSegment(SpannableStringBuilder builder, int segType, CharSequence segment) {
        // Empty or null segments add nothing and return -1. Example: with "隐私" (length 2) already
        // present, appending "V1.0" adds the 5-character divider first, so the returned start is
        // 7.
        if (!TextUtils.isEmpty(segment)) {
            if (builder.length() > 0) {
                builder.append(getDividingLineInternal(), new TextSpan(5), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int start = builder.length();
            builder.append(segment, new TextSpan(segType), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return start;
        }
        return -1;
    }

    /**
     * 开始弹窗Web处理
     *
     * @param url   弹窗的跳转链接
     * @param title 弹窗的title
     */
    public void openDialogWeb(String url, String title) {
        // Opens with overlay mode 0 and the exit animation kept.
        openDialogWebWithOverlay(url, title, 0);
    }

    public void openDialogWebWithOverlay(String url, String title, int overlayMode) {
        openDialogWebFull(url, title, overlayMode, false);
    }

    /**
     * Gets the dialog activity class from FeedUiAdapterHelper and starts it with URL, title and
     * display extras, returning on success. A null class or any exception falls through to a
     * warning log and two reports: a DownloadEventLogger event of type 6 and an ErrorReporter
     * record with code 1003.
     */
    public void openDialogWebFull(String url, String title, int overlayMode, boolean noExitAnim) {
        Context context = getContext();

        String statMsg;
        Exception errorThr = null;
        try {
            Class<?> dialogWebActivity = FeedUiAdapterHelper.getUiAdapter().getDialogWebActivity();
            boolean isShowLocked = adItem != null && FeedUtilities.isShowWhenLocked(adItem.getMaterialInfo());
            if (dialogWebActivity != null) {
                Intent intent = new Intent(context, dialogWebActivity);
                intent.putExtra("http_url", url);
                intent.putExtra("title", title);
                intent.putExtra("dark_mode", isDialogForceDarkMode() ? 1 : 0);
                intent.putExtra("dark_mode_overlay", overlayMode);
                intent.putExtra("cancel_exit_animation", noExitAnim);
                intent.putExtra("show_when_locked", isShowLocked);
                intent.putExtra("navi_bar_dark", naviBarForceDark);
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }
            statMsg = "dialogWebActivity is null";
        } catch (Exception exception) {
            errorThr = exception;
            statMsg = FeedUtilities.getErrorMessage(exception);
            Logger2.warnWithThrowable(TAG, "startDialogWebActivity: ", exception);
        }
        Logger2.warn(TAG, "startDialogWebActivity: fail , statMsg = " + statMsg);
        DownloadEventLogger.create(context, 6)
                .setErrorMessage(statMsg).setStatUrl(url).setMethod("startDialogWebActivity")
                .setAdContent(adItem != null ? adItem.getMaterialInfo() : null).report();

        ErrorReporter.getInstance(context).report(
                new ObusStatObject.ReportCallback()
                        .withName("startDialogWebActivity failed")
                        .withErrorMsg(statMsg)
                        .withUrl(url)
                        .withThrowable(errorThr)
                        .withAdInfo(adItem != null ? adItem.getMaterialInfo() : null)
                        .withErrorCode(1003)
                        .build());
    }

    /**
     * Tags a range with its segment type (5 for dividers, 1 for version, 0 for developer) and
     * draws it with the same plain style as the labels.
     */
    public class TextSpan extends TextAppearanceSpan {
        public final int tagType;

        public TextSpan(int tagType) {
            super(getContext(), -1);
            this.tagType = tagType;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The plain style is applied first, then the TextAppearanceSpan's own drawing.
            applyClickableStyle(tagType, ds);
            super.updateDrawState(ds);
        }
    }

    /**
     * 去除下划线和加粗，使用当前文字颜色
     */
    public void applyClickableStyle(int segTag, @NonNull TextPaint ds) {
        // segTag is not used, so every segment gets the current text color, no underline and no
        // fake bold.
        ds.setColor(getCurrentTextColor());
        ds.setUnderlineText(false);
        ds.setFakeBoldText(false);
    }

    /**
     * 已废弃，不再生效
     */
    @Deprecated
    public void setTextSequence(int textSequence) {
    }

    /**
     * 已废弃，不再生效
     */
    @Deprecated
    public void setCropSequence(int cropSequence) {
    }

    /**
     * 已废弃，不再生效
     */
    @Deprecated
    public void setClickableTextColor(int clickableTextColor) {
    }

    /**
     * 可点击文本颜色
     */
    @Deprecated
    public int getClickableTextColor() {
        return getCurrentTextColor();
    }

    /**
     * 已废弃，不再生效
     */
    @Deprecated
    public void setDividingLine(@NonNull CharSequence dividingLine) {
    }

    /**
     * 请求重新刷新，在下一帧重新拼接应用信息
     */
    public void requestRefresh() {
        // Always posts, so several changes in one frame lead to a single rebuild.
        scheduleRefresh(false);
    }

    /**
     * Rebinds from the stored ad and AppInfo2 fields. Running it also resets the click listener
     * and max lines.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            bindAppInfo(getAdItem(AppInfoView.this), getAppInfoData(AppInfoView.this));
        }
    };

    public void setDialogForceDarkMode(boolean isForceDarkMode) {
        this.dialogForceDarkMode = isForceDarkMode;
    }

    public boolean isDialogForceDarkMode() {
        return dialogForceDarkMode;
    }

    public void setNaviBarForceDark(boolean naviBarForceDark) {
        this.naviBarForceDark = naviBarForceDark;
    }

    public void setParentGroup(ViewGroup group) {
        this.parentGroup = group;
    }

    public void setParentTemplateView(NativeAdTemplateView templateView) {
        this.parentGroup = templateView;
    }

    public void setShowDesc(boolean showDesc) {
        if (this.showDesc == showDesc) return;
        this.showDesc = showDesc;
        requestRefresh();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds after a configuration change, since text size and colors may differ.
        requestRefresh();
    }

    /**
     * The first three size changes rebuild synchronously; after that, rebuilds are posted. The
     * counter goes 3, 2, 1 (immediate), then 0 and below (posted). A rebuild here matters because
     * ellipsizeText returns the text uncropped until the view has a measured width.
     */
    public int layoutRetryCount = 3;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scheduleRefresh(layoutRetryCount-- > 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Logger2.debug(TAG, "onWindowFocusChanged,hasWindowFocus=" + hasWindowFocus);
        // Resets a label tap that was not followed by a view click, for example when the dialog
        // activity took the focus.
        if (hasWindowFocus)
            spanClicked = false;
    }

    /**
     * Does nothing until appInfo is bound. The pending runnable is removed first, so at most one
     * refresh is queued; immediate runs it on the calling thread.
     */
    public final void scheduleRefresh(boolean immediate) {
        if (appInfo == null) return;
        removeCallbacks(refreshRunnable);
        if (immediate) {
            refreshRunnable.run();
        } else {
            post(refreshRunnable);
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Dividers follow the new text color through the posted brightness check.
        updateDividerColor();
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        updateDividerColor();
    }

    /**
     * Crops the developer name, then the version, until the laid-out text fits maxLines, and
     * retries up to three times. The text is returned unchanged when maxLines is unset, unlimited
     * or non-positive, or when the view has no content width yet. A Throwable returns the builder
     * as last modified.
     */
    public final SpannableStringBuilder ellipsizeText(@NonNull TextView tv,
                                                      @NonNull SpannableStringBuilder stringBuilder,
                                                      @Nullable CharSequence seg1, int posV,
                                                      @Nullable CharSequence seg2, int posD) {
        SpannableStringBuilder lastStringBuilder = null;
        try {
            lastStringBuilder = stringBuilder;
            long start = System.currentTimeMillis();
            CharSequence version = (seg1 == null) ? "" : seg1;
            CharSequence developerName = (seg2 == null) ? "" : seg2;
            CharSequence ellipsisEndVersion = getEllipsisText(1);
            CharSequence ellipsisEndDeveloperName = getEllipsisText(0);
            if (ellipsisEndVersion == null) {
                ellipsisEndVersion = "";
            }
            if (ellipsisEndDeveloperName == null) {
                ellipsisEndDeveloperName = "";
            }
            TextPaint paint = tv.getPaint();
            // Content width is zero before the first measure, and that case returns the text
            // uncropped.
            int viewWidth = tv.getMeasuredWidth() - tv.getTotalPaddingLeft() - tv.getTotalPaddingRight();
            int maxLines = tv.getMaxLines();
            if (maxLines <= 0 || maxLines == Integer.MAX_VALUE || paint == null || viewWidth <= 0) {
                return stringBuilder;
            }
            // 原始文本的副本，用于重试和单行兜底
            SpannableStringBuilder originCopy = new SpannableStringBuilder(stringBuilder);
            StaticLayout staticLayout = createLayout(tv, stringBuilder, viewWidth, -1);
            int originLineCount = staticLayout.getLineCount();
            int totalTextWidth = sumLineWidths(staticLayout);
            // Example: a content width of 300px with 2 max lines gives a 600px budget.
            int expectedMaxWidth = viewWidth * maxLines;
            float exceedWidth = totalTextWidth - expectedMaxWidth;
            // Text is returned unchanged only if both the total width and the line count fit.
            if (exceedWidth <= 0 && originLineCount <= maxLines) {
                Logger2.debugArgs(TAG, "ellipsizeText: totalTextWidth = ", totalTextWidth,
                        ", viewWidth = ", viewWidth, ", maxLines = ", maxLines,
                        ", exceedWidth = ", exceedWidth,
                        ", developer = ", developerName, ", version = ", version,
                        ", costTime = ", (System.currentTimeMillis() - start),
                        ", stringBuilder = ", stringBuilder);
                return stringBuilder;
            }

            int startLen = stringBuilder.length();
            int lenVersion = version.length();
            int lenDeveloper = developerName.length();
            int ellipsisEndVersionWidth = (int) Math.ceil(paint.measureText(ellipsisEndVersion.toString()));
            int ellipsisEndDeveloperNameWidth = (int) Math.ceil(paint.measureText(ellipsisEndDeveloperName.toString()));

            float[] widthsDeveloper = measureCharWidths(tv, developerName);
            int totalDeveloperTextWidth = totalCharWidth(widthsDeveloper);

            float[] widthsVersion = measureCharWidths(tv, version);
            int totalVersionTextWidth = totalCharWidth(widthsVersion);
            // Width of everything except version and developer. Example: total 700, developer 200
            // and version 80 give 420, so version and developer share 600 − 420 = 180.
            int remainWidth = totalTextWidth - totalDeveloperTextWidth - totalVersionTextWidth;
            int minLenVersion = getMinTextLength(1, appInfo);
            int minLenDeveloper = getMinTextLength(0, appInfo);

            String minVersion = getMinText(1, appInfo);
            String minDeveloper = getMinText(0, appInfo);
            int minVersionWidth = (int) Math.ceil(paint.measureText(minVersion));
            int minDeveloperWidth = (int) Math.ceil(paint.measureText(minDeveloper));
            int ellipsizedWidth = 0;
            int ellipseCount = 0;
            int availableWidth;
            boolean reDevelopEllipsized;
            boolean lineExceed;
            SpannableStringBuilder spanBuilder;
            while (true) {
                availableWidth = expectedMaxWidth - remainWidth;
                // The developer budget leaves room for the version's ellipsis and for overflow
                // measured in earlier attempts, and reserves minVersionWidth. The returned
                // leftover width becomes the version's budget.
                int afterCropWidth = calculateAndCropText(
                        lastStringBuilder, availableWidth - ellipsisEndVersionWidth - ellipsizedWidth, minVersionWidth,
                        developerName, widthsDeveloper, minLenDeveloper, posD, ellipsisEndDeveloperName,
                        ellipsisEndDeveloperNameWidth, false, null);
                spanBuilder = lastStringBuilder;
                // When the developer text no longer matches at posD, it was cropped, and the
                // version is then forced down to its minimum length.
                boolean developerCropped = lenDeveloper > 0
                        && (posD + lenDeveloper > spanBuilder.length()
                        || !TextUtils.regionMatches(spanBuilder, posD, developerName, 0, lenDeveloper));
                calculateAndCropText(
                        spanBuilder, afterCropWidth, 0, version,
                        widthsVersion, minLenVersion, posV, ellipsisEndVersion, ellipsisEndVersionWidth, developerCropped, null);
                // 开发者和版本号都已裁到最小长度
                reDevelopEllipsized = startLen - lenVersion - lenDeveloper
                        == spanBuilder.length() - minDeveloper.length() - minVersion.length();

                // 按行宽插入换行
                for (int lineIndex = 1; lineIndex < maxLines; lineIndex++) {
                    // Inserts "\n" at each multiple of viewWidth, measured with breakText from the
                    // string start. The check uses the uncropped totalTextWidth, so breaks are
                    // inserted even when cropping has already shortened the text.
                    float lineEndWidth = lineIndex * viewWidth;
                    if (totalTextWidth <= lineEndWidth) {
                        break;
                    }
                    int endPosition = paint.breakText(spanBuilder.toString(), true, lineEndWidth, null);
                    spanBuilder = spanBuilder.insert(endPosition, "\n");
                    lastStringBuilder = spanBuilder;
                }

                // The result is laid out again, unconstrained, to count its real lines.
                StaticLayout finalStaticLayout = createLayout(tv, spanBuilder, viewWidth, -1);
                int ellipsizedLineCount = finalStaticLayout.getLineCount();
                lineExceed = ellipsizedLineCount > maxLines;

                if (lineExceed) {
                    // 累计超出最大行数部分的宽度
                    for (int i = maxLines; i < ellipsizedLineCount; i++) {
                        // Width of lines beyond maxLines accumulates across attempts and shrinks
                        // the developer budget on the next pass.
                        ellipsizedWidth += (int) Math.ceil(finalStaticLayout.getLineWidth(i));
                    }
                }

                Logger2.debugArgs(TAG, "ellipsizeText: totalTextWidth = ", totalTextWidth, ", viewWidth = ", viewWidth,
                        ", maxLines = ", maxLines, ", exceedWidth = ", exceedWidth,
                        ", totalDeveloperWidth = ", totalDeveloperTextWidth, ", developer = ", developerName, ", totalDeveloperLength = ", lenDeveloper,
                        ", version = ", version, ", totalVersionWidth = ", totalVersionTextWidth,
                        ", minVersionLength =", minLenVersion, ", minVersionText =", minVersion, ", minVersionWidth =", minVersionWidth,
                        ", versionLength =", lenVersion,
                        ", minDeveloperLen =", minLenDeveloper, ", minDeveloperText =", minDeveloper, ", minDeveloperWidth =", minDeveloperWidth,
                        ", ellipsizedLineCount = ", ellipsizedLineCount, ", lineExceed = ", lineExceed, ", ellipsizeCount = ", ellipseCount,
                        ", extraExceedWidth = ", ellipsizedWidth,
                        ", textSize = ", tv.getTextSize(), ", isAtLowerLimit = ", reDevelopEllipsized, ", mOriginMaxLine = ", initMaxLine,
                        ", costTime = ", (System.currentTimeMillis() - start), ", stringBuilder = ", spanBuilder);

                // The loop stops when the text fits or both segments are at their minimum.
                // Otherwise it retries from a fresh original copy, and after three attempts it
                // returns that uncropped copy.
                ellipseCount++;
                if (!lineExceed || reDevelopEllipsized) {
                    break;
                }
                SpannableStringBuilder retryBuilder = new SpannableStringBuilder(originCopy);
                if (ellipseCount >= 3) {
                    spanBuilder = retryBuilder;
                    lastStringBuilder = spanBuilder;
                    break;
                }
                lastStringBuilder = retryBuilder;
            }
            // Fallback when the text still overflows at minimum lengths on a one-line view with a
            // developer name. The developer is cropped to the full width, the divider before it is
            // removed, and the version gets a "\n" so the developer moves to a second line. If the
            // version fits (leftover ≥ 0), max lines becomes 2.
            if (reDevelopEllipsized && lineExceed) {
                if (initMaxLine == 1 && lenDeveloper > 0) {
                    // 单行放不下时，开发者与版本号分两行显示
                    calculateAndCropText(originCopy, viewWidth, 0, developerName, widthsDeveloper,
                            minLenDeveloper, posD, ellipsisEndDeveloperName, ellipsisEndDeveloperNameWidth, false, null);
                    CharSequence dividingLine = getDividingLineInternal();
                    originCopy.replace(posD - dividingLine.length(), posD, "");
                    int residueWidth = calculateAndCropText(originCopy,
                            availableWidth + (int) Math.ceil(paint.measureText(dividingLine.toString())),
                            0, version, widthsVersion,
                            minLenVersion, posV, ellipsisEndVersion, ellipsisEndVersionWidth, false, "\n");
                    Logger2.debugArgs(TAG, "ellipsizeText: dividingLine = ", dividingLine,
                            ", dividingLine.length() = ", dividingLine.length(), ", residueWidth = ", residueWidth);

                    // A negative leftover means the two-line layout does not fit either, so the
                    // last cropped attempt is returned instead.
                    if (residueWidth >= 0) {
                        setMaxLines(2);
                        return originCopy;
                    }
                }
            }
            return spanBuilder;
        } catch (Throwable e) {
            Logger2.error(TAG, "ellipsizeText: ", e);
            return lastStringBuilder;
        }
    }

    public final void restoreMaxLines() {
        // Captures the view's max lines only on the first call; later calls restore that value.
        if (initMaxLine == -1)
            initMaxLine = getMaxLines();
        setMaxLines(initMaxLine);
        Logger2.debugArgs(TAG, "revertMaxLine,initMaxLine=", initMaxLine);
    }

    /**
     * Keeps as many leading characters of seg as fit in expectedContentWidth minus initLineWidth,
     * or minLen when nothing fits. The remaining width is returned and may be negative. Example:
     * budget 100, reserve 30, eight 10px chars, minLen 3, ellipsis 15 → 5 kept, 100 − 50 − 15 = 35
     * left.
     */
    public static int calculateAndCropText(@NonNull SpannableStringBuilder stringBuilder,
                                           int expectedContentWidth, int initLineWidth,
                                           @NonNull CharSequence seg,
                                           float[] segTextWidth, int minLen, int crop, @NonNull CharSequence cropAppendSegment, int cropAppendSegmentWidth,
                                           boolean forceCrop
            , CharSequence endAppend
    ) {
        int displayLength = expectedContentWidth > initLineWidth
                ? countFittingSegments(expectedContentWidth - initLineWidth, segTextWidth, minLen, cropAppendSegmentWidth)
                : minLen;

        // forceCrop caps the kept length at the minimum even when more would fit.
        if (forceCrop && displayLength > minLen) {
            displayLength = minLen;
        }
        int beforeLineWidth = expectedContentWidth;

        // 扣除保留字符占用的宽度
        expectedContentWidth -= sumCeilWidths(segTextWidth, displayLength);

        // A kept length of 0 or of the whole segment adds no ellipsis, so no ellipsis width is
        // charged.
        if (displayLength > 0 && displayLength < seg.length()) {
            // 只有在0<displayLength<seg.length()时才会追加省略符
            expectedContentWidth -= cropAppendSegmentWidth;
        }

        // When minLen exceeds the segment length, this replacement is a no-op and endAppend is not
        // inserted either.
        cropAndReplaceText(stringBuilder, seg, crop, displayLength, cropAppendSegment, endAppend);

        Logger2.traceArgs(TAG, "calculateAndCropText,displayLength= ", displayLength,
                "crop stringBuilder=", stringBuilder, "before space=",
                beforeLineWidth, "after space=", expectedContentWidth,
                "reservedSpace=", initLineWidth);

        return expectedContentWidth;
    }

    public static int sumLineWidths(StaticLayout staticLayout) {
        // Each line width is rounded up before summing; a null layout gives 0.
        int totalWidth = 0;
        if (staticLayout != null) {
            int lineCount = staticLayout.getLineCount();
            for (int i = 0; i < lineCount; i++) {
                totalWidth += (int) Math.ceil(staticLayout.getLineWidth(i));
            }
        }
        return totalWidth;
    }

    /**
     * Mirrors the TextView's spacing, padding, break and hyphenation settings, so measurements
     * match what the view draws. A negative maxLines means unlimited.
     */
    public static StaticLayout createLayout(TextView tv, CharSequence sequence, int viewWidth, int maxLines) {
        StaticLayout.Builder staticLayoutBuilder;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        float spacingMultiplier = tv.getLineSpacingMultiplier();
        float spacingAdd = tv.getLineSpacingExtra();
        boolean includeFontPadding = tv.getIncludeFontPadding();
        Logger2.debug(TAG, "createLayout: getBreakStrategy = " + tv.getBreakStrategy());
        TextPaint paint = tv.getPaint();
        staticLayoutBuilder = StaticLayout.Builder.obtain(sequence, 0, sequence.length(),
                paint, viewWidth);
        staticLayoutBuilder.setAlignment(alignment)
                .setLineSpacing(spacingAdd, spacingMultiplier)
                .setIncludePad(includeFontPadding)
                .setBreakStrategy(tv.getBreakStrategy())
                .setHyphenationFrequency(tv.getHyphenationFrequency())
                .setMaxLines(maxLines < 0 ? Integer.MAX_VALUE : maxLines);
        // Direction is fixed to first-strong with LTR default, which may differ from the
        // TextView's own setting.
        staticLayoutBuilder.setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR);

        return staticLayoutBuilder.build();
    }

    /**
     * The first minLen characters are always counted. Each later character is counted only while
     * the running width, plus it, plus reservedSpace stays strictly below usableWidth. The last
     * character does not reserve ellipsis space. A null array gives 0.
     */
    public static int countFittingSegments(int usableWidth, float[] segmentWidths, int minLen, int reservedSpace) {
        if (segmentWidths == null) return 0;
        // 计算能够放入的字符数量
        int cropLength = 0;
        int totalWidth = 0;
        final int size = segmentWidths.length;
        final int lastIndex = size - 1;
        for (int i = 0; i < size; i++) {
            int len = (int) Math.ceil(segmentWidths[i]);
            if (i >= minLen &&
                    totalWidth + len + (i < lastIndex ? reservedSpace : 0) >= usableWidth) {
                break;
            }
            totalWidth += len;
            cropLength++;
        }
        return cropLength;
    }

    /**
     * Assumes the builder holds seg unchanged at crop, and replaces those seg.length characters.
     * Example: "Developer" at 7 with length 3 becomes "Dev...", so the builder shrinks by 3.
     */
    public static void cropAndReplaceText(SpannableStringBuilder stringBuilder, CharSequence seg,
                                          int crop, int length, CharSequence ellipseEndSegment, CharSequence endAppend) {
        if (stringBuilder == null || seg == null || length <= 0 || length > seg.length()) {
            // no-op
            return;
        }

        int totalLength = seg.length();
        SpannableStringBuilder croppedSeg = new SpannableStringBuilder(seg.subSequence(0, length));
        // The ellipsis is added only when characters were actually dropped.
        croppedSeg.append(length >= totalLength ? "" : ellipseEndSegment);
        // 末尾追加可选文本
        if (endAppend != null) {
            croppedSeg = croppedSeg.append(endAppend);
        }
        Logger2.debug(TAG, "cropAndReplaceText: endAppend = " + endAppend + ", displayText = " + croppedSeg);
        stringBuilder.replace(crop, crop + totalLength, croppedSeg);
    }

    public static float[] measureCharWidths(TextView tv, CharSequence text) {
        // Returns one advance width per character, or null when the view or text is null.
        if (tv == null || text == null) return null;
        float[] widths = new float[text.length()];
        TextPaint paint = tv.getPaint();
        paint.getTextWidths(text, 0, text.length(), widths);
        return widths;
    }

    public static int totalCharWidth(float[] segmentWidths) {
        if (segmentWidths != null) {
            // Sums every entry, each rounded up.
            return sumCeilWidths(segmentWidths, segmentWidths.length);
        }
        return 0;
    }

    /**
     * Static accessors used by the anonymous classes to read and write this view's fields.
     */
    public static AppInfo2 getAppInfoData(AppInfoView view) {
        return view.appInfo;
    }

    public static DividerLineDrawable getDividerDrawable(AppInfoView view) {
        return view.dividerDrawable;
    }

    public static boolean setSpanClicked(AppInfoView view, boolean value) {
        view.spanClicked = value;
        return value;
    }

    public static FeedAdBase getAdItem(AppInfoView view) {
        return view.adItem;
    }

    public static ViewGroup getParentGroup(AppInfoView view) {
        return view.parentGroup;
    }

    public static boolean isSpanClicked(AppInfoView view) {
        return view.spanClicked;
    }

    /**
     * Sums the first length entries, each rounded up. A length larger than the array sums all
     * entries, and 0 or an empty array gives 0.
     */
    public static int sumCeilWidths(float[] segmentWidths, int length) {
        if (segmentWidths == null) return 0;
        if (segmentWidths.length == 0 || length == 0) return 0;
        int totalWidth = 0;
        int loopCount = 0;
        for (float width : segmentWidths) {
            totalWidth += (int) Math.ceil(width);
            loopCount++;
            if (loopCount >= length) break;
        }
        return totalWidth;
    }
}
