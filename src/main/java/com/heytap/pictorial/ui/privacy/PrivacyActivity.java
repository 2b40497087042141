/*
 * Builds a privacy settings screen whose rows, a switch backed by a stored privacy flag and rows
 * that open policy pages, are shown through PrivacyAdapter with this activity as its action
 * listener. Switching on saves at once. Switching off opens a bottom sheet whose exit button saves
 * off and reports it, while its other button turns the row back on. Row clicks map item ids to
 * policy page indexes and mark the agreement and notice badges read, and onResume redraws those
 * red dots on each resume after the first. getResources applies the app's own font scale whenever
 * it is called.
 */
package com.heytap.pictorial.ui.privacy;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.panel.COUIBottomSheetDialog;
import com.garberex.appcompat.statement.COUIFullPageStatement;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.AppSessionManager;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.R;
import com.heytap.pictorial.activities.PolicyWebActivity;
import com.heytap.pictorial.ui.BaseAppCompatActivity;
import com.heytap.pictorial.ui.SettingItem;
import com.heytap.pictorial.ui.OnSettingItemClickListener;
import com.heytap.pictorial.ui.ThemeDelegateHelper;
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper;
import com.heytap.pictorial.utils.ActivityUtils;
import com.nearme.common.util.AppUtil;
import com.nearme.themespace.framework.common.ui.dialog.statement.StatementHelper;
import com.nearme.utils.LogUtil2;
import com.nearme.utils.SettingsManager;

import java.util.ArrayList;
import java.util.List;

import feature.FeatureSwitch;
import n6.RegionUtil;
import theme.ThemeAttrResolver;
import badge.RedBadgeManager;

public class PrivacyActivity extends BaseAppCompatActivity implements
        OnSettingItemClickListener, PrivacyAdapter.OnSettingActionListener {

    private static final String TAG = "PrivacyActivity";
    private COUIToolbar toolbar;
    private RecyclerView recyclerView;
    private AppBarLayout appBarLayout;
    private PrivacyAdapter adapter;

    //  Settings item references
    private SettingItem switchItem;
    private SettingItem userAgreementItem;
    private SettingItem privacyNoticeItem;
    private SettingItem cookiePolicyItem;
    private SettingItem permissionItem;
    private SettingItem updateItem;

    private ThemeDelegateHelper delegateHelper = null;
    /**
     * Built on first use by showCtaDialog and shown again on later calls.
     */
    private COUIBottomSheetDialog ctaDialog;
    private COUIBottomSheetDialog cookieConsentDialog;  // Dialog confirming the switch is turned off
    /**
     * Cleared at the end of the first onResume.
     */
    private boolean firstResume = true;

    /**
     * Rows in display order. The list must be complete before the adapter is built, because the
     * adapter copies it.
     */
    private List<SettingItem> settingItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before initViews, which calls applyTo on it, so it must exist first.
        delegateHelper = new ThemeDelegateHelper(this);
        super.onCreate(savedInstanceState);
        com.garberex.appcompat.theme.a_2.i().b(this);
        setContentView(R.layout.activity_policy);

        // initViews must run first: it finds the toolbar passed to setSupportActionBar and the
        // RecyclerView that setupSettings configures.
        initViews();
        setSupportActionBar(toolbar);
        delegateHelper.applyTo(getDelegate());

        setupSettings();
    }

    @Override
    protected void onDestroy() {
        // The consent sheet may still be showing when the activity goes away, so it is dismissed
        // here.
        if (cookieConsentDialog != null) {
            cookieConsentDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Red dots are already bound on the first resume
        if (!firstResume && adapter != null) {
            adapter.refreshRedDots();
        }
        firstResume = false;
    }

    /**
     * Base-class hooks that turn on swipe-back, immersive mode and a transparent status bar for
     * this screen.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public boolean isImmersiveMode() {
        return true;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }


    /**
     *  Initialize settings items
     */
    private void setupSettings() {
        // 1. Switch:
        switchItem = new SettingItem(0, getString(R.string.gdpr_switch),
                getString(R.string.gdpr_switch_summary), null,
                SettingsManager.getInstance().isPrivacySwitchOn(), true, SettingItem.SettingType.SWITCH);
        // Item ids 0 to 5 stay fixed whatever the row order, because the adapter and onItemClick
        // key on ids. The switch row starts checked when the stored privacy flag is on.
        settingItems.add(switchItem);

        // 2. User Agreement:
        userAgreementItem = new SettingItem(1, getString(R.string.user_agreement), null, null,
                false, true, SettingItem.SettingType.JUMP);
        settingItems.add(userAgreementItem);

        // 3. Privacy Notice:
        privacyNoticeItem = new SettingItem(2, getString(R.string.privacy_notice), null, null,
                false, true, SettingItem.SettingType.JUMP);
        settingItems.add(privacyNoticeItem);

        //  4. Cookie Policy
        boolean isShowCookie = FeatureSwitch.INSTANCE.getIntValue(
                "module_welcome", "function_cookie_dialog") == 1;

        // The cookie row is always built but only added when the feature value is exactly 1. Any
        // other value leaves four rows: switch, agreement, notice and permission.
        cookiePolicyItem = new SettingItem(3, getString(R.string.sdk_item_cookie_policy),
                null, null, false, true, SettingItem.SettingType.JUMP);

        if (isShowCookie) {
            settingItems.add(cookiePolicyItem);
        }

        // 5. Permission Description:
        permissionItem = new SettingItem(4, getString(R.string.permission_description), null, null,
                false, true, SettingItem.SettingType.JUMP);
        settingItems.add(permissionItem);

        // 6. Update Statement (created but not added to the list)
        updateItem = new SettingItem(5, getString(R.string.update_statement), null, null,
                false, true, SettingItem.SettingType.UPDATE);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Once this activity is set as the listener, the adapter reports clicks and switch changes
        // back through onItemClick and onSwitchChanged.
        adapter = new PrivacyAdapter(this, recyclerView, settingItems);
        adapter.setOnSettingActionListener(this);

        recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.title_privacy));
        recyclerView = findViewById(R.id.recycler_view);
        delegateHelper.applyTo(getDelegate());
        recyclerView.setNestedScrollingEnabled(true);
        appBarLayout = findViewById(R.id.app_bar);
        // Posted so the app bar has been measured first. The list's top padding is the bar height
        // plus the toolbar dimension; for example, 300 plus 150 gives 450 px. Turning off clipping
        // lets rows scroll up under the bar instead of being cut at the padding.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int paddingTop = appBarLayout.getMeasuredHeight() + getResources().getDimensionPixelOffset(
                        R.dimen.couiToolbarHeightNoActionBar);
                recyclerView.setPadding(0, paddingTop, 0, 0);
                recyclerView.setClipToPadding(false);
            }
        });
        // Leave room for the status bar above the app bar
        appBarLayout.setPadding(0, ActivityUtils.getStatusBarHeight(this), 0, 0);
    }



    /**
     *  Asks the user to confirm turning the switch off
     */
    private void showCookieConsentDialog() {
        // Built once and reused, so later calls only show the same sheet again.
        if (cookieConsentDialog == null) {
            cookieConsentDialog = new COUIBottomSheetDialog(this,
                    R.style.StatementBottomSheetDialogStyle);
            // With cancel, outside touch and drag all off, the sheet closes only through one of
            // its two buttons.
            cookieConsentDialog.setCancelable(false);
            cookieConsentDialog.setCanceledOnTouchOutside(false);
            cookieConsentDialog.getBehavior().setDraggable(false);

            COUIFullPageStatement statementDialog = new COUIFullPageStatement(this);
            statementDialog.setTitleText(getString(R.string.sdk_item_use_cookie));
            statementDialog.setAppStatement(getString(R.string.sdk_item_cookie_content));
            // Lets links inside the cookie text respond to taps.
            statementDialog.getAppStatement().setMovementMethod(LinkMovementMethod.getInstance());
            statementDialog.setButtonText(getString(R.string.statement_allow_close_btn));
            statementDialog.setExitButtonText(getString(R.string.statement_do_not_allow_btn));
            statementDialog.setButtonListener(new COUIFullPageStatement.f_2() {

                @Override
                public void onExitButtonClick() {
                    //  Confirm turning the switch off
                    cookieConsentDialog.dismiss();
                    // This is the only place the switch's off state is saved; the change is then
                    // reported as a statistics event with status 0.
                    SettingsManager.getInstance().setPrivacySwitchOn(false);
                    adapter.reportSwitchStatus(false);

                }

                @Override
                public void onBottomButtonClick() {
                    //  Turn the switch back on
                    cookieConsentDialog.dismiss();
                    // Finds the row tagged with id 0. If it is on screen, checking its switch
                    // fires the adapter's change listener, which calls onSwitchChanged with true
                    // and saves the flag on. If the row is not found, nothing changes.
                    adapter.setSwitchChecked(0, true);
                }
            });

            cookieConsentDialog.setContentView(statementDialog);
        }
        cookieConsentDialog.show();
    }

    private void showCtaDialog() {
        // Like the consent sheet, this is built on first use and reused.
        if (ctaDialog == null) {
            ctaDialog = new COUIBottomSheetDialog(this, R.style.StatementBottomSheetDialogStyle);
            ctaDialog.getBehavior().setDraggable(false);

            COUIFullPageStatement statementDialog = new COUIFullPageStatement(this);
            statementDialog.setTitleText(getString(R.string.update_statement));
            String privacyStr = getString(R.string.privacy_notice);
            if(RegionUtil.isSpecialRegion()) {// alternative wording for the privacy notice link
                privacyStr = getString(R.string.ali_privacy_notice_guide_v1);
            }
            ClickableSpan privacyNoticeSpan = new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                }

                // Draws the privacy link in the themed statement colour without an underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ThemeAttrResolver.getAttrColor(PrivacyActivity.this, R.attr.couiStatementTextColor));
                }
            };
            // The span starts at the first occurrence of privacyStr in the formatted statement, so
            // privacyStr must appear in it. With a privacyStr 6 characters long found at index 8,
            // the span covers 8 to 14.
            String strStatementText = getString(R.string.user_statement, privacyStr);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(strStatementText);
            stringBuilder.setSpan(privacyNoticeSpan, strStatementText.indexOf(privacyStr), strStatementText
                    .indexOf(privacyStr) + privacyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            statementDialog.setAppStatement(stringBuilder);
            statementDialog.getAppStatement().setMovementMethod(LinkMovementMethod.getInstance());
            statementDialog.setButtonText(getString(R.string.statement_dialog_sure_btn));
            statementDialog.setExitButtonText(getString(R.string.statement_dialog_cancel_btn));
            statementDialog.setButtonListener(new COUIFullPageStatement.f_2() {

                @Override
                public void onExitButtonClick() {
                    // Declining clears the stored statement-shown flag and the CTA status, then
                    // exits the app session.
                    StatementHelper.getInstance(PrivacyActivity.this).setHasShowStatement(PrivacyActivity.this, false);
                    AppUtil.setCtaStatus(false);
                    AppSessionManager.getInstance().exit();
                }

                @Override
                public void onBottomButtonClick() {
                    // Accepting only closes the sheet; nothing is stored.
                    ctaDialog.dismiss();
                }
            });

            ctaDialog.setContentView(statementDialog);
        }

        ctaDialog.show();
    }

    @Override
    public void onSwitchChanged(boolean isChecked, int itemId) {
        // Only the switch with id 0 is handled. On is saved at once; off waits for the consent
        // sheet's answer.
        if (itemId == 0) {
            if (isChecked) {
                SettingsManager.getInstance().setPrivacySwitchOn(true);
            } else {
                // If off, show consent dialog
                showCookieConsentDialog();
            }
        }
    }

    @Override
    public void onItemClick(int itemId) {
        // Ids map to policy page indexes as follows: 1 to 0, 2 to 1, 3 to 4 and 4 to 5. Id 5 shows
        // the update statement sheet. Storing 1 under a badge key marks it read, which hides that
        // row's red dot on the next refresh.
        switch (itemId) {
            case 1: // User Agreement
                RedBadgeManager.getInstance().put("red_badge", "user_agreement", 1);
                PolicyWebActivity.navigator.start(this, 0);
                break;

            case 2: // Privacy Notice
                // Opening the privacy notice also marks the statement as shown.
                StatementHelper.getInstance(this).setHasShowStatement(this, true);
                RedBadgeManager.getInstance().put("red_badge", "privacy_notice", 1);
                PolicyWebActivity.navigator.start(this, 1);
                break;

            case 3: // Cookie Policy
                PolicyWebActivity.navigator.start(this, 4);
                break;

            case 4:  // Permissions Description
                PolicyWebActivity.navigator.start(this, 5);
                break;
            case 5:
                // Update Statement
                showCtaDialog();
                break;

            default:
                break;
        }
    }

    @Override
    public Resources getResources() {
        // Every call builds a new Configuration carrying the app's font scale, applies it to the
        // shared Resources in place and logs the scale, so text size follows the app's setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        float fontScale = PictorialApplication.getInstance().getFontScale();
        LogUtil2
                .d(TAG, String.format("fontScale = %f", fontScale));
        configuration.fontScale = fontScale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
