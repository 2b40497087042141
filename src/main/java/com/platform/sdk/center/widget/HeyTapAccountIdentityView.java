/*
 * Shows a dismissible guide bar. The two-argument constructor inflates the layout and binds its
 * logo, text and two buttons, and setModeStyle recolors these and the background for light or
 * night mode. bindGuideBar fills in the texts, reports an exposure statistic, records the show
 * time and status in preferences, and wires the buttons. The start button opens the bar's link,
 * while the close button animates the bar's height to zero and marks it closed; both report a
 * click with the guide text.
 */
package com.platform.sdk.center.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pribemex.TipsStatistics;
import com.platform.sdk.center.R;
import com.platform.sdk.center.deprecated.AcDispatcherManager;
import com.platform.sdk.center.sdk.AcViewWrapper;
import com.platform.sdk.center.sdk.mvvm.model.data.AcInfo;
import com.platform.sdk.center.utils.AcPreferencesUtils;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.tech_support.visit.UcVisitAgent;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.HashMap;

/**
 * @description Heytap account identity tips
 */
public class HeyTapAccountIdentityView extends ConstraintLayout {
    private static final String TAG = "HeyTapAccountIdentityView";
    /**
     * 统计引导文案
     */
    private static final String STAT_EVENT_KEY_GUIDE_TEXT = "guide_text";

    /**
     * These are the only styles setModeStyle accepts; once views are bound, any other value throws
     * IllegalArgumentException after being stored.
     */
    public final static int VISUAL_MODE_LIGHT = 1;
    public final static int VISUAL_MODE_NIGHT = 2;

    public int modeStyle;
    public ImageView tipsLogo;
    public TextView tipsContent;
    public TextView startButton;
    public TextView closeButton;

    /**
     * This constructor neither inflates nor binds, so the child view fields stay null and
     * setModeStyle then only stores the mode.
     */
    public HeyTapAccountIdentityView(Context context) {
        super(context);
    }

    public void inflateView(Context mContext) {
        ViewGroup.inflate(mContext, R.layout.heytap_account_identity_bar, this);
    }

    public void setModeStyle(int style) {
        this.modeStyle = style;
        if (tipsContent == null) {
            return;
        }
        int bgColor;
        if (getModeStyle() == VISUAL_MODE_LIGHT) {
            UCLogUtil.i(TAG, "setVisualView is light");
            bgColor = getResources().getColor(R.color.account_center_14_000000_light);
            tipsContent.setTextColor(getResources().getColor(R.color.account_center_99_000000_light));
            tipsLogo.setImageResource(R.drawable.heytap_account_identity_bar_tips_icon);
            closeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.account_center_3d43eb_light));
            startButton.setTextColor(ContextCompat.getColor(getContext(), R.color.account_center_3d43eb_light));
        } else if (getModeStyle() == VISUAL_MODE_NIGHT) {
            UCLogUtil.i(TAG, "setVisualView is night");
            bgColor = getResources().getColor(R.color.account_center_14_000000_night);
            tipsContent.setTextColor(getResources().getColor(R.color.account_center_99_000000_night));
            tipsLogo.setImageResource(R.drawable.heytap_account_identity_bar_tips_icon);
            closeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.account_center_3d43eb_night));
            startButton.setTextColor(ContextCompat.getColor(getContext(), R.color.account_center_3d43eb_night));
        } else {
            throw new IllegalArgumentException("The type  does not exist");
        }
        // Only a GradientDrawable background is recolored; any other background keeps its color.
        if (getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) getBackground();
            gradientDrawable.setColor(bgColor);
        }
    }

    public HeyTapAccountIdentityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
        bindViews();
    }

    public final void bindViews() {
        tipsLogo = (ImageView) findViewById(R.id.image_tips_logo);
        tipsContent = (TextView) findViewById(R.id.tv_tips_content);
        startButton = (TextView) findViewById(R.id.account_center_get_start);
        closeButton = (TextView) findViewById(R.id.tv_tips_close);
    }

    /**
     * description 绑定引导条资源数据
     */
    public void bindGuideBar(Context context, AcInfo.FunctionGuideBar functionGuideBar){
        // Stays empty when the bar has no guide text, so the layout's own text is kept and the
        // statistics report an empty guide text.
        String guideText = "";
        if (!TextUtils.isEmpty(functionGuideBar.guideText)){
            guideText = functionGuideBar.guideText;
            tipsContent.setText(guideText);
        }
        if (!TextUtils.isEmpty(functionGuideBar.buttonText)){
            startButton.setText(functionGuideBar.buttonText);
        }
        // 引导条曝光统计
        Context mContext = BaseApp.mContext;
        HashMap<String, String> map = new HashMap<>();
        map.put("log_tag", "sdk_page");
        map.put("type", "view");
        map.put("event_result", "empty");
        map.put("page_mode", "native_page");
        map.put(STAT_EVENT_KEY_GUIDE_TEXT, guideText);
        map.put("reqpkg", mContext.getPackageName());
        map.put("uc_center_sdk_version", String.valueOf(300030));
        String type = map.get("type");
        // type was set to "view" just above, so the visit agent's map is merged in, and its
        // entries replace any with the same keys.
        if (!TextUtils.isEmpty(type) && (type.equalsIgnoreCase("view") || type.equalsIgnoreCase("click"))) {
            map.putAll(UcVisitAgent.getInstance().getStatisticsMap());
        }
        AcDispatcherManager.getInstance().onStatistics("3012", "sdk_page", "funtion_guide", map);
        // An effectively final copy, so the button lambdas can capture it.
        String text = guideText;
        startButton.setOnClickListener(v -> onStartClick(functionGuideBar,text,v));
        // The show time and a true status are saved each time the bar is bound; the close handler
        // later sets the status to false.
        AcPreferencesUtils.setTipsViewShowTime(context , System.currentTimeMillis());
        AcPreferencesUtils.setTipsViewStatus(context , true);
        closeButton.setOnClickListener(v -> onCloseClick(context,text,v));
        // Removes any click listener on the bar itself; the two buttons keep the listeners set
        // above.
        setOnClickListener(null);
    }
    /**
     * description 开始按钮点击跳转
     */
    private void onStartClick(AcInfo.FunctionGuideBar functionGuideBar, String guideText ,View v) {
        try {
            // A null link opens nothing, but the click is still reported; any exception from
            // resolving, opening or reporting is logged and swallowed.
            LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(getContext(), functionGuideBar.linkInfo);
            if (null != linkInfo) {
                linkInfo.open(getContext());
            }
            TipsStatistics.reportGuideBarClick(BaseApp.mContext, guideText, "1");//点击跳转统计
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
    }
    /**
     * description 关闭点击事件
     */
    private void onCloseClick(Context context, String guideText, View v) {
        // Animates the height from its current value to 0 over 500 ms through a wrapper that the
        // animator drives by its height property; the view shrinks but is not removed.
        ObjectAnimator closeAnimator = ObjectAnimator.ofInt(new AcViewWrapper(this), "height", new int[]{getHeight(), 0});
        closeAnimator.setDuration(500);
        closeAnimator.start();
        AcPreferencesUtils.setTipsViewStatus(context , false);
        // The status and the "0" click report are written at once rather than when the animation
        // ends; the start button reports "1".
        TipsStatistics.reportGuideBarClick(BaseApp.mContext , guideText , "0");
    }

    public int getModeStyle() {
        return modeStyle;
    }
}
