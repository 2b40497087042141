/*
 * Drives a RecyclerView of settings rows built from SettingItem objects. The rows are a main
 * switch row, an optional icon row, an optional rolling row, sub items shown only while the main
 * switch is checked, and extra items that are always shown. Binding in setViewData picks each
 * row's widgets, click handling and card background from the item's type and index. Switch toggles
 * go through onSwitchChecked into checkState, which persists values through DeviceStateUtils2,
 * mirrors them into related items and reports statistics. The main switch path reaches
 * enablePictorialSetting, which rebuilds settingItems and sends matching insert or remove
 * notifications. Outside callers find rows by item index through view tags, update subtitles and
 * summaries, and receive clicks through SettingListener.
 */
package com.heytap.pictorial.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import badge.RedBadgeManager;
import color.ColorAttrResolver;
import com.garberex.appcompat.couiswitch.COUISwitch;
import com.garberex.appcompat.progressbar.COUILoadingView;
import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.heytap.pictorial.AppConfig;
import com.heytap.pictorial.R;
import com.heytap.pictorial.common.CommonConstants;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.ServerEnv;
import com.heytap.pictorial.ui.view.PictorialSpinner;
import com.heytap.pictorial.utils.ActivationUtils;
import com.heytap.pictorial.utils.LauncherIconHelper;
import com.heytap.pictorial.utils.DeviceStateUtils2;
import com.heytap.pictorial.utils.polling.AlarmRepairManager;
import com.heytap.pictorial.utils.GestureNavUtils;
import com.heytap.pictorial.utils.RegionUtils;
import com.heytap.pictorial.utils.DisplayUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nearme.utils.PictorialUtils;
import com.nearme.utils.DateUtils;
import com.nearme.utils.DensityUtil;
import com.nearme.utils.SystemUtils;
import com.nearme.utils.LogUtil2;
import prefs.ClickRecordPrefs;
import report.CaseDataReporter;
import statistics.StatisticsReporter;
import wallpaper.WallpaperConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingHolder> {

    private static final String TAG = "SettingAdapter";

    private Context context;
    /**
     * Rows currently shown, in the order main, optional icon, optional rolling, sub items (only
     * while the main item is checked), then extra items. Positions in this list are adapter
     * positions, so every change to it must be followed by a matching notify call.
     */
    private List<SettingItem> settingItems = new ArrayList<>();
    private List<SettingItem> subItems = new ArrayList<>();
    private List<SettingItem> extraItems = new ArrayList<>();
    /**
     * Lookup set for findItem. It holds only the main, rolling and sub items, so the icon and
     * extra items can never be found by index through it.
     */
    private List<SettingItem> allItems = new ArrayList<>();
    /**
     * Adapter position of the row whose item index is 1, recorded during binding. It stays -1
     * until such a row is bound, and refreshRollingItem does nothing while it is -1.
     */
    private int rollingPosition = -1;
    /**
     * Mirror of the main switch. It is set when position 0 is bound and when the index 0 switch
     * changes, and it is read when laying out the index 13 row.
     */
    private boolean switchOn;
    private SettingItem mainItem;
    private COUIRecyclerView recyclerView;
    private SettingItem iconItem;
    private SettingItem rollingItem;
    private SettingListener listener;
    /**
     * Selects the notice_source value that reportSwitchStat sends with switch statistics.
     */
    private boolean fromNotice = false;

    public SettingAdapter(
            Context context,
            COUIRecyclerView recyclerView,
            SettingItem main,
            SettingItem roll,
            List<SettingItem> subItems,
            List<SettingItem> extraItems,
            SettingItem icon
    ) {
        // main, roll and icon must be non-null because their flags are read below. The two lists
        // are copied into the adapter's own lists, and a null list counts as empty.
        this.context = context;
        this.recyclerView = recyclerView;
        this.mainItem = main;
        this.iconItem = icon;
        this.rollingItem = roll;
        if (subItems != null) {
            this.subItems.addAll(subItems);
        }
        if (extraItems != null) {
            this.extraItems.addAll(extraItems);
        }
        // Builds the initial row order, which enablePictorialSetting later rebuilds in the same
        // shape. Example: main checked, icon visible, rolling hidden, two sub items and three
        // extra items give seven rows: main, icon, two sub items, then three extras.
        this.settingItems.add(mainItem);
        if (iconItem.isVisible()) {
            this.settingItems.add(iconItem);
        }
        if (rollingItem.isVisible()) {
            this.settingItems.add(rollingItem);
        }
        if (mainItem.isChecked()) {
            this.settingItems.addAll(this.subItems);
        }
        this.settingItems.addAll(this.extraItems);
        this.allItems.add(main);
        this.allItems.add(roll);
        this.allItems.addAll(this.subItems);
    }

    /**
     * Binds one row and serves both full binds and payload binds. Each position has its own view
     * type, so a holder keeps whatever this method set on an earlier bind of that position unless
     * a branch here resets it.
     */
    private void setViewData(SettingHolder holder, int position) {
        SettingItem item = settingItems.get(position);
        LogUtil2.d(TAG, "[setViewData] position = " + position + ", index = " + item.getIndex());
        // Position 0 always holds the main item. Its checked flag therefore refreshes switchOn
        // before the index 13 layout below reads it.
        if (position == 0) {
            switchOn = item.isChecked();
        }
        // The boxed index tag lets findHolder locate this row with findViewWithTag. The second,
        // keyed tag carries the holder back to the caller.
        holder.itemView.setTag(item.getIndex());
        holder.itemView.setTag(R.id.setting_item_view, holder);
        holder.setRowVisible(item.isVisible());
        // In right-to-left layouts the arrow is mirrored by rotating it half a turn.
        if (GestureNavUtils.isRtl()) {
            holder.arrowView.setRotation(180);
        }

        if (item.getTitle() != null) {
            holder.titleView.setText(item.getTitle());
        } else {
            holder.titleView.setText("");
        }
        // The summary color comes from resolveTitleColor: index 6 gets the primary color and every
        // other index gets the title color.
        holder.summaryView.setTextColor(resolveTitleColor(item.getIndex()));
        // This applies only in the domestic region with ug or zh as the language. While the main
        // switch is on, the index 13 row collapses to a divider plus its summary with a 24 px top
        // padding; every other row gets its sub row, icon and title back. Outside these locales
        // these views keep their current visibility.
        if (RegionUtils.isDomestic() && (Locale.getDefault().getLanguage().equals("ug") || Locale.getDefault().getLanguage().equals("zh"))) {
            if (item.getIndex() == 13 && switchOn) {
                holder.dividerView.setVisibility(View.VISIBLE);
                holder.subRow.setVisibility(View.GONE);
                holder.iconContainer.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.summaryView.setPadding(0, 24, 0, 0);
            } else {
                holder.dividerView.setVisibility(View.GONE);
                holder.subRow.setVisibility(View.VISIBLE);
                holder.iconContainer.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
            }
        }

        if (item.getSummary() != null) {
            // The main row's summary goes through updateSummary, which hides it once
            // DeviceStateUtils2 reports the app as launched.
            if (position != 0) {
                holder.summaryView.setVisibility(View.VISIBLE);
                holder.summaryView.setText(item.getSummary());
            } else {
                updateSummary(holder);
            }
        } else {
            holder.summaryView.setVisibility(View.GONE);
        }

        // The red dot on index 7 is hidden only when both stored badge values equal 1. Any other
        // value, including the default 0, shows the dot in point mode 1.
        if (item.getIndex() == 7) {
            int checkUserAgreement = (int) RedBadgeManager.getInstance().getValue("red_badge",
                    "user_agreement", 0);
            int checkPrivacyNotice = (int) RedBadgeManager.getInstance().getValue("red_badge",
                    "privacy_notice", 0);
            // show red dot tip when exist updates
            if (checkUserAgreement == 1 && checkPrivacyNotice == 1) {
                holder.redDot.setVisibility(View.GONE);
            } else {
                holder.redDot.setVisibility(View.VISIBLE);
                holder.redDot.setPointMode(1);
            }
        }

        // Index 19 starts with its spinner visible and its container invisible. setupSpinner then
        // calls showServerEnv at once, which swaps them back.
        if (item.getIndex() == 19) {
            holder.spinner.setVisibility(View.VISIBLE);
            holder.spinnerContainer.setVisibility(View.INVISIBLE);
            setupSpinner(holder);
        } else {
            holder.spinner.setVisibility(View.GONE);
            holder.spinnerContainer.setVisibility(View.VISIBLE);
        }

        if (item.getType() == SettingItem.SettingType.SWITCH) {
            // The old listener is removed before setChecked so that restoring the stored state
            // during a bind does not run checkState and persist or report a change.
            holder.switchView.setOnCheckedChangeListener(null);
            holder.arrowView.setVisibility(View.GONE);
            holder.loadingView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.GONE);
            holder.switchView.setVisibility(View.VISIBLE);
            holder.switchView.setTactileFeedbackEnabled(true);
            LogUtil2.d(TAG, "[setViewData] isCheck = " + item.isChecked() + ", index = " + item.getIndex());
            if (item.isChecked()) {
                holder.switchView.setChecked(true);
            } else {
                holder.switchView.setChecked(false);
            }
            // A row tap flips the switch only for indices 0, 14, 20, 24, 2, 3 and 4, and not when
            // SystemUtils.isCalledFrom reports the package named in the check as the caller. The
            // flip then fires the change listener below. For other switch indices a row tap does
            // nothing, and the cast requires the context to be an Activity.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = item.getIndex();
                    if (index == 0     // com.oplus.appplatform 禁止修改开关状态
                            || index == 14
                            || index == 20
                            || index == 24
                            || index == 2
                            || index == 3
                            || index == 4) {
                        if (SystemUtils.isCalledFrom((Activity) context, "com.oplus.appplatform")) {
                            return;
                        }
                        holder.switchView.setChecked(!holder.switchView.isChecked());
                    }
                }
            });
            LogUtil2.d(TAG, "[setViewData] setOnCheckedChangeListener title = " + holder.titleView.getText() + ", index = " + item.getIndex());
            // This listener is attached only after the state is set, so only user toggles and row
            // taps reach onSwitchChecked.
            holder.switchView.setOnCheckedChangeListener((buttonView, checked)
                    -> onSwitchChecked(holder, item, buttonView, checked));
        } else if (item.getType() == SettingItem.SettingType.UPDATE) {
            holder.arrowView.setVisibility(View.GONE);
            holder.loadingView.setVisibility(View.GONE);
            holder.switchView.setVisibility(View.GONE);
            if (item.getContent() != null) {
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText(item.getContent());
            } else {
                holder.contentView.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> onUpdateClick(item, holder, v));
        } else if (item.getType() == SettingItem.SettingType.JUMP) {
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.loadingView.setVisibility(View.GONE);
            holder.switchView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> onJumpClick(item, holder, v));
        } else if (item.getType() == SettingItem.SettingType.NOJUMP) {
            holder.itemView.setClickable(false);
        }

        // Card backgrounds depend on whether the main item is checked. When it is unchecked, every
        // row gets the plain card. When it is checked, the first two positions, the last position
        // and rows with index 9, 12 and 3 get specific drawables, and the rest get the bottom
        // drawable. This branch reads settingItems.get(1), so a checked main item needs at least
        // two rows.
        if (settingItems.get(0).isChecked()) {
            if (position == 0 || position == 1) {
                // If exactly one of the first two rows is visible, both positions get the _2_lan
                // drawable. Otherwise position 0 gets _2_lan and position 1 gets the plain bottom
                // drawable.
                if (settingItems.get(0).isVisible() && !settingItems.get(1).isVisible()) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom_2_lan));
                } else if (!settingItems.get(0).isVisible() && settingItems.get(1).isVisible()) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom_2_lan));
                } else if (position == 0) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom_2_lan));
                } else {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom));
                }
            } else {
                if (position == settingItems.size() - 1) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom_last_item));
                } else {
                    // An index 9 row that is not last gets 16 dp side and bottom margins plus the
                    // last-item drawable, so it closes its card.
                    if (settingItems.get(position).getIndex() == 9) {
                        ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(
                                DensityUtil.dp2px(context, 16),
                                0,
                                DensityUtil.dp2px(context, 16),
                                DensityUtil.dp2px(context, 16));
                        holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom_last_item));
                    } else if (settingItems.get(position).getIndex() == 12) {
                        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                        if (layoutParams.bottomMargin > 0) {
                            layoutParams.setMargins(DensityUtil.dp2px(context, 16),
                                    0,
                                    DensityUtil.dp2px(context, 16),
                                    0);
                        }
                        layoutParams.setMargins(DensityUtil.dp2px(context, 16),
                                0,
                                DensityUtil.dp2px(context, 16),
                                0);
                        holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom_2_lan));
                    } else if (settingItems.get(position).getIndex() == 3) {
                        if (settingItems.get(1).isVisible()) {
                            holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom));
                        } else {
                            holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom_2_lan));
                        }
                    } else {
                        holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom));
                    }
                }
            }
        } else {
            holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card));
        }

        // Records where the index 1 row sits so that refreshRollingItem can rebind just that row.
        if (item.getIndex() == 1) {
            this.rollingPosition = position;
        }
    }

    /**
     * Holds the views of one inflated row, looked up once when the holder is created.
     */
    public class SettingHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView titleView;
        private TextView summaryView;
        private TextView contentView;
        private ImageView arrowView;
        private COUISwitch switchView;
        private COUILoadingView loadingView;
        private PictorialSpinner spinner;
        private LinearLayout spinnerContainer;
        private View dividerView;
        private RelativeLayout subRow;
        private FrameLayout iconContainer;
        private COUIHintRedDot redDot;

        public SettingHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(androidx.media.R.id.title);
            summaryView = itemView.findViewById(R.id.summary);
            contentView = itemView.findViewById(androidx.preference.R.id.content);
            loadingView = itemView.findViewById(R.id.loadingView);
            arrowView = itemView.findViewById(R.id.arrow);
            switchView = itemView.findViewById(R.id.switchWidget);
            spinner = itemView.findViewById(R.id.spinner);
            spinnerContainer = itemView.findViewById(R.id.containerSpinner);
            dividerView = itemView.findViewById(R.id.divider);
            subRow = itemView.findViewById(R.id.rl_sub_row);
            iconContainer = itemView.findViewById(R.id.icon_container);
            redDot = itemView.findViewById(R.id.red_dot);
        }

        /**
         * Hidden rows keep their slot in the list but shrink to 0 by 0. The hidden branch leaves
         * visibility as it was and relies on the zero size alone.
         */
        public void setRowVisible(boolean isVisible) {
            ViewGroup.MarginLayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                param.width = 0;
                param.height = 0;
            }
            itemView.setLayoutParams(param);
        }
    }

    /**
     * Counts ribbon switch clicks. The count restarts from 0 when DateUtils.isExpired reports the
     * stored time as expired or when the stored count is negative. The stored time is then
     * refreshed and the count is incremented, saved and reported with the switch state. Example: a
     * stored count of 3 that has not expired, with the switch turned on, saves 4 and reports
     * status 1 and click_pv 4.
     */
    private void reportPririNex(boolean isChecked) {
        long firstClickRibbonTime = ClickRecordPrefs.getInstance(context).getRibbonClickTime();
        int firstClickRibbonTimePV = ClickRecordPrefs.getInstance(context).getRibbonClickCount();
        if (DateUtils.isExpired(firstClickRibbonTime)
                || firstClickRibbonTimePV < 0) {
            firstClickRibbonTimePV = 0;
        }
        long currentTime = System.currentTimeMillis();
        ClickRecordPrefs.getInstance(context).setRibbonClickTime(currentTime);
        firstClickRibbonTimePV++;
        ClickRecordPrefs.getInstance(context).setRibbonClickCount(firstClickRibbonTimePV);
        Map<String, String> paramStr = new HashMap<String, String>();
        paramStr.put("status", isChecked ? "1" : "0");
        paramStr.put("click_pv", String.valueOf(firstClickRibbonTimePV));
        StatisticsReporter.INSTANCE.onEvent("3006", "300615", paramStr, 3);
    }

    /**
     * Shows the main item's summary only while DeviceStateUtils2.isLaunched is false.
     */
    private void updateSummary(SettingHolder holder) {
        boolean isLaunched = DeviceStateUtils2.isLaunched(context);
        holder.summaryView.setVisibility(isLaunched ? View.GONE : View.VISIBLE);
        holder.summaryView.setText(mainItem.getSummary());
    }

    /**
     * Applies a switch change by item index. It persists the value, mirrors it into the matching
     * SettingItem so later binds show it, and reports statistics. Indices without a case are
     * ignored.
     */
    private void checkState(SettingItem item, boolean isCheck) {
        int index = item.getIndex();
        LogUtil2.d(TAG, "[checkState] index = " + index + ", check = " + isCheck);
        switch (index) {
            // Main switch: cancels the alarm registered under that name through
            // AlarmRepairManager, then enablePictorial writes the settings and reshapes the list.
            // switchOn, the listener and the statistics are updated only after that.
            case 0:
                AlarmRepairManager alarmRepairManager = AlarmRepairManager.getInstance();
                if (alarmRepairManager != null) {
                    alarmRepairManager.cancelAlarm(context, "alarm_switch_close_notify");
                }
                enablePictorial(isCheck);
                switchOn = isCheck;
                if (listener != null) {
                    listener.onMainSwitchChanged(isCheck, item.getIndex());
                }
                reportSwitchStat("300601", isCheck);
                break;
            // Index 2 drives rollingItem and the wallpaper switch key. Turning it on also posts
            // the carousel guide delete event.
            case 2:
                rollingItem.setChecked(isCheck);
                DeviceStateUtils2.putInt(context, WallpaperConstants.KEY_WALLPAPER_SWITCH, isCheck ? 1 : 0);
                if (isCheck) {
                    LiveEventBus.get("event_carousel_guide_delete").post(null);
                }
                CaseDataReporter.create().category("wallpaper").eventId("10001").param("case", isCheck ? 1 : 0).report();
                reportSwitchStat("300602", isCheck);
                break;
            case 3:
                // Takes the first sub item as the network switch, so subItems must hold at least
                // one entry or get throws.
                SettingItem item1 = subItems.get(0);
                if (item1 != null) {
                    item1.setChecked(isCheck);
                }
                PictorialLog.e(TAG, "onPreferenceChange, click NETWORK_SWITCH " + isCheck);
                savePreference(isCheck, "mobile_data_pictorial_support");
                CaseDataReporter.create().category("data_switch").eventId("10001").param("case", isCheck ? 1 : 0).report();
                reportSwitchStat("300603", isCheck);
                break;
            // Index 14 mirrors the state into iconItem, sets the badge manager's icon and refresh
            // flags, and enables or disables the launcher icon through LauncherIconHelper.
            case 14:
                if (iconItem != null) {
                    iconItem.setChecked(isCheck);
                }
                PictorialLog.e(TAG, "onPreferenceChange, click icon_SWITCH " + isCheck);
                RedBadgeManager.getInstance().setIconSwitchEnabled(isCheck);
                RedBadgeManager.getInstance().setNeedRefresh(true);
                LauncherIconHelper.setIconEnabled(context, isCheck, false);
                break;
            case 4:
                // Takes the second sub item as the ribbon switch, so subItems needs at least two
                // entries.
                item1 = subItems.get(1);
                if (item1 != null) {
                    item1.setChecked(isCheck);
                }
                PictorialLog.e(TAG, "onPreferenceChange, click RIBBON_SWITCH " + isCheck);
                savePreference(isCheck, "pictorial_ribbon_apply");
                reportPririNex(isCheck);
                break;
            case 24:
                // Takes the seventh extra item as the hide switch, so extraItems needs at least
                // seven entries.
                extraItems.get(6).setChecked(isCheck);
                RedBadgeManager.getInstance().setHideSwitchEnabled(isCheck);
                break;
        }
    }

    /**
     * Writes the same 1 or 0 to both the pictorial switch key and the wallpaper switch key. It
     * then reshapes the list through enablePictorialSetting with the rolling item made invisible.
     * Turning the switch on also refreshes DisplayUtils and posts the carousel guide delete event.
     */
    private void enablePictorial(boolean switchState) {
        LogUtil2.d(TAG, "[enablePictorial] switchState = " + switchState);
        DeviceStateUtils2.putInt(context,
                CommonConstants.getPictorialSwitchKey(),
                switchState ? 1 : 0);
        DeviceStateUtils2.putInt(context,
                WallpaperConstants.KEY_WALLPAPER_SWITCH,
                switchState ? 1 : 0);
        enablePictorialSetting(switchState, false);
        if (switchState) {
            DisplayUtils.getInstance(context).refresh();
            LiveEventBus.get("event_carousel_guide_delete").post(null);
        }
        // Turning the switch off while not activated also stores 1 under
        // pictorial_activate_not_show.
        if (!ActivationUtils.isActivated() && !switchState) {
            DeviceStateUtils2.putInt(context,
                    ("pictorial_activate_not_show"),
                    (1));
        }
    }

    /**
     * Stores a boolean setting as 1 or 0 under the given key.
     */
    private void savePreference(boolean b, String pref) {
        DeviceStateUtils2.putInt(context,
                pref,
                b ? 1 : 0);
    }

    /**
     * Searches the RecyclerView's child views for the boxed index tag set in setViewData. Rows not
     * currently attached give null, so callers skip the view update and rely on the next bind.
     */
    private SettingHolder findHolder(int index) {
        View view = recyclerView.findViewWithTag(index);
        if (view != null) {
            return (SettingHolder) view.getTag(R.id.setting_item_view);
        } else {
            return null;
        }
    }

    /**
     * Linear search of allItems that returns the first item with the given index, or null. The
     * icon and extra items are never found because they are not in allItems.
     */
    private SettingItem findItem(int index) {
        SettingItem item = null;
        for (SettingItem settingItem : allItems) {
            if (index == settingItem.getIndex()) {
                item = settingItem;
                break;
            }
        }
        return item;
    }

    private int resolveTitleColor(int index) {
        switch (index) {
            case 6:
                return context.getColor(R.color.coui_color_primary);
            default:
                return context.getColor(R.color.coui_color_title_4);
        }
    }

    /**
     * Fills the spinner from the server_env array and selects the current ServerEnv by its
     * ordinal, so the array order must match the enum order. Example: a current ordinal of 1
     * selects and shows the second array entry.
     */
    private void setupSpinner(SettingHolder holder) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                context, R.array.server_env, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        holder.spinner.setAdapter(adapter);
        int currentServerEnvIndex = AppConfig.instance.getDefaultServerEnv().ordinal();
        holder.spinner.setSelection(currentServerEnvIndex);
        String currentServerEnvValue = context.getResources().getStringArray(R.array.server_env)[currentServerEnvIndex];
        showServerEnv(holder, currentServerEnvValue);
        // Selecting the environment already in use does nothing, which also absorbs the callback
        // caused by the initial setSelection. Any other choice stores
        // ServerEnv.values()[position], shows a toast and restarts the process 2000 ms later on
        // the Handler's thread.
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // If no view is passed, the selection is ignored.
                TextView selectedText = (TextView) view;
                if (selectedText != null) {
                    ServerEnv currentServerEnv = AppConfig.instance.getDefaultServerEnv();
                    if (position != currentServerEnv.ordinal()) {
                        selectedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        showServerEnv(holder, selectedText.getText().toString());
                        AppConfig.instance.setServerEnv(ServerEnv.values()[position]);
                        Toast.makeText(holder.spinner.getContext(), "2s后重启进程", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(SettingAdapter::restartApp, 2000);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // When the spinner's events listener fires, hideSpinner swaps the dropdown back for the
        // text container.
        holder.spinner.setSpinnerEventsListener(() -> hideSpinner(holder));
    }

    /**
     * Shows the chosen environment as the row's summary under a fixed title and hides the spinner
     * behind its text container.
     */
    private void showServerEnv(SettingHolder holder, String currentServerEnvValue) {
        holder.spinnerContainer.setVisibility(View.VISIBLE);
        holder.titleView.setText("服务器环境");
        holder.summaryView.setVisibility(View.VISIBLE);
        holder.summaryView.setText(currentServerEnvValue);
        holder.spinner.setVisibility(View.INVISIBLE);
    }

    /**
     * Static, so the delayed method reference holds no reference to the adapter.
     */
    private static void restartApp() {
        PictorialUtils.restartProcess(0);
    }

    private static void hideSpinner(SettingHolder holder) {
        holder.spinner.setVisibility(View.INVISIBLE);
        holder.spinnerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Common entry point for every switch listener; it logs the change and passes the item and its
     * new state to checkState.
     */
    private void onSwitchChecked(
            SettingHolder holder,
            SettingItem item,
            CompoundButton buttonView,
            boolean checked
    ) {
        LogUtil2.d(TAG, "[setViewData] onCheckedChanged title = " + holder.titleView.getText()
                + ", index = " + item.getIndex() + ", check = " + checked);
        checkState(item, checked);
    }

    /**
     * Forwards UPDATE row taps together with the row's summary view so the listener can write into
     * it. Nothing happens when no listener is set.
     */
    private void onUpdateClick(SettingItem item, SettingHolder holder, View v) {
        if (listener != null) {
            listener.onItemClick(item.getIndex(), holder.summaryView);
        }
    }

    /**
     * The listed indices forward the tap to the listener. Index 19 reveals the spinner and opens
     * it with performClick, and any other index is ignored.
     */
    private void onJumpClick(SettingItem item, SettingHolder holder, View v) {
        switch (item.getIndex()) {
            case 1:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
            case 16:
            case 17:
            case 18:
            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
            case 29:
            case 30:
                if (listener != null) {
                    listener.onItemClick(item.getIndex(), holder.summaryView);
                }
                break;
            case 19:
                holder.spinner.setVisibility(View.VISIBLE);
                holder.spinnerContainer.setVisibility(View.INVISIBLE);
                holder.spinner.performClick();
                break;
            default:
                break;
        }
    }

    /**
     * Builds switch statistics. notice_source is 1 when the screen came from a notice and 2
     * otherwise. opt_obj is 2 only for the main switch event 300601 when not from a notice.
     */
    private void reportSwitchStat(String eventId, boolean checked) {
        Map<String, String> paramStr = new HashMap<>();
        paramStr.put("switch_status", checked ? "1" : "0");
        paramStr.put("notice_source", fromNotice ? "1" : "2");
        if (!fromNotice && "300601".equals(eventId)) {
            paramStr.put("opt_obj", "2");
        }
        StatisticsReporter.INSTANCE.onEvent("3006", eventId, paramStr, 3);
    }

    /**
     * While loading, the loading view replaces the content view. Otherwise a non-null subtitle is
     * stored in the item and shown in the secondary neutral color. A null subtitle keeps the
     * earlier text but still ends loading. Only items findItem can find and rows that are
     * currently attached are updated.
     */
    public void setItemSubtitle(boolean loading, String subtitle, int index) {
        SettingItem item = findItem(index);
        if (item != null) {
            SettingHolder holder = findHolder(item.getIndex());
            if (holder != null) {
                if (loading) {
                    holder.contentView.setVisibility(View.GONE);
                    holder.loadingView.setVisibility(View.VISIBLE);
                } else {
                    if (subtitle != null) {
                        item.setContent(subtitle);
                        holder.contentView.setText(subtitle);
                        holder.contentView.setTextColor(
                                ColorAttrResolver.getAttrColor(
                                        context,
                                        R.attr.couiColorSecondNeutral
                                )
                        );
                    }
                    holder.contentView.setVisibility(View.VISIBLE);
                    holder.loadingView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Works like setItemSubtitle, except that the text color comes from the given color resource
     * id.
     */
    public void setItemSubtitleColor(boolean loading, String subtitle, int index, int colorId) {
        SettingItem item = findItem(index);
        if (item != null) {
            SettingHolder holder = findHolder(item.getIndex());
            if (holder != null) {
                if (loading) {
                    holder.contentView.setVisibility(View.GONE);
                    holder.loadingView.setVisibility(View.VISIBLE);
                } else {
                    if (subtitle != null) {
                        item.setContent(subtitle);
                        holder.contentView.setText(subtitle);
                        holder.contentView.setTextColor(context.getColor(colorId));
                    }
                    holder.contentView.setVisibility(View.VISIBLE);
                    holder.loadingView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets the summary text and color on an attached row without storing them in the item. A later
     * rebind therefore shows the item's own summary again.
     */
    public void setItemSummary(String summary, int index) {
        SettingItem item = findItem(index);
        if (item != null) {
            SettingHolder holder = findHolder(item.getIndex());
            if (holder != null) {
                holder.summaryView.setTextColor(resolveTitleColor(item.getIndex()));
                holder.summaryView.setVisibility(View.VISIBLE);
                holder.summaryView.setText(summary);
            }
        }
    }

    @Override
    public int getItemCount() {
        return settingItems != null ? settingItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Syncs the rows with the main switch state and reshapes settingItems. It acts only when the
     * main row (tag 0) is attached; otherwise nothing changes, not even mainItem's checked flag.
     * mainItem is updated last because the branches compare the new state with its old value.
     */
    public void enablePictorialSetting(boolean isAutoplaySwitchOn, boolean isAutoplaySwitchVisible) {
        SettingHolder holder = findHolder(0);
        if (holder != null) {
            LogUtil2.d(TAG, "[enablePictorialSetting] isAutoplaySwitchOn = " + DeviceStateUtils2.isAutoplayOn(context));
            // The rolling item's checked flag comes from the stored autoplay setting, and its
            // visibility comes from the caller.
            rollingItem.setChecked(DeviceStateUtils2.isAutoplayOn(context));
            rollingItem.setVisible(isAutoplaySwitchVisible);
            // The network row is re-synced from the stored mobile data setting with its listener
            // detached, so the update is not written back through checkState.
            SettingItem networkItem = findItem(3);
            if (networkItem != null) {
                boolean state = DeviceStateUtils2.isMobileDataOn(context);
                networkItem.setChecked(state);
                SettingHolder networkSettingHolder = findHolder(3);
                if (networkSettingHolder != null) {
                    networkSettingHolder.switchView.setOnCheckedChangeListener(null);
                    networkSettingHolder.switchView.setChecked(state);
                    networkSettingHolder.switchView.setOnCheckedChangeListener((buttonView, checked)
                            -> onSwitchChecked(networkSettingHolder, networkItem, buttonView, checked));
                }
            }
            SettingHolder privacyHolder = findHolder(7);
            if (privacyHolder != null) {
                int checkUserAgreement = (int) RedBadgeManager.getInstance().getValue("red_badge",
                        "user_agreement", 0);
                int checkPrivacyNotice = (int) RedBadgeManager.getInstance().getValue("red_badge",
                        "privacy_notice", 0);
                // show red dot tip when exist updates
                if (checkUserAgreement == 1 && checkPrivacyNotice == 1) {
                    privacyHolder.redDot.setVisibility(View.GONE);
                } else {
                    privacyHolder.redDot.setVisibility(View.VISIBLE);
                    privacyHolder.redDot.setPointMode(1);
                }
            }
            // The main switch gets the new state with its listener detached for the same reason,
            // then the listener is reattached.
            holder.switchView.setOnCheckedChangeListener(null);
            holder.switchView.setChecked(isAutoplaySwitchOn);
            holder.switchView.setOnCheckedChangeListener((buttonView, checked)
                    -> onSwitchChecked(holder, mainItem, buttonView, checked));
            if (isAutoplaySwitchOn) {
                holder.summaryView.setVisibility(View.GONE);
                holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card_step_f4f4f4_bottom_2_lan));
                // Off to on: rebuilds the full order and inserts the sub items, plus the rolling
                // row if it is visible, right after main and the optional icon. Example: icon
                // visible, rolling visible and two sub items give showIndex 2 and changeSize 3.
                if (!mainItem.isChecked()) {
                    int showIndex = iconItem.isVisible() ? 2 : 1;
                    int changeSize = subItems.size();
                    settingItems.clear();
                    settingItems.add(mainItem);
                    if (iconItem.isVisible()) {
                        settingItems.add(iconItem);
                    }
                    if (rollingItem.isVisible()) {
                        this.settingItems.add(rollingItem);
                        changeSize++;
                    }
                    settingItems.addAll(subItems);
                    settingItems.addAll(extraItems);
                    if (changeSize > 0) {
                        notifyItemRangeInserted(showIndex, changeSize);
                    }
                } else {
                    LogUtil2.d(TAG, "[enablePictorialSetting] mSettingItems.contains(mRollingItem) = " + settingItems.contains(rollingItem));
                    // Already on but the rolling row is not in the list: rebuilds the order and
                    // inserts only the rolling row, and only if it is now visible.
                    if (!settingItems.contains(rollingItem)) {
                        int showIndex = iconItem.isVisible() ? 2 : 1;
                        int changeSize = 0;
                        settingItems.clear();
                        settingItems.add(mainItem);
                        if (iconItem.isVisible()) {
                            settingItems.add(iconItem);
                        }
                        if (rollingItem.isVisible()) {
                            settingItems.add(rollingItem);
                            changeSize++;
                        }
                        settingItems.addAll(subItems);
                        settingItems.addAll(extraItems);
                        if (changeSize > 0) {
                            notifyItemRangeInserted(showIndex, changeSize);
                        }
                    } else {
                        LogUtil2.d(TAG, "[enablePictorialSetting] mRollingItem.isVisible() = " + rollingItem.isVisible());
                        // Rolling row present but now hidden: removes it from its slot after main
                        // and the optional icon.
                        if (!rollingItem.isVisible()) {
                            int remId = iconItem.isVisible() ? 2 : 1;
                            settingItems.remove(rollingItem);
                            notifyItemRemoved(remId);
                        }
                    }
                }
            } else {
                holder.itemView.setBackground(context.getDrawable(R.drawable.coui_background_other_card));
                // On to off: drops the sub items and the rolling row if present, keeping main, the
                // optional icon and the extras, then shows the main summary. Example: icon hidden,
                // rolling present and two sub items remove three rows starting at position 1.
                if (mainItem.isChecked()) {
                    int remId = iconItem.isVisible() ? 2 : 1;
                    int changeSize = subItems.size();

                    if (settingItems.contains(rollingItem)) {
                        changeSize++;
                    }
                    settingItems.clear();
                    settingItems.add(mainItem);
                    if (iconItem.isVisible()) {
                        settingItems.add(iconItem);
                    }
                    settingItems.addAll(extraItems);
                    notifyItemRangeRemoved(remId, changeSize);
                    holder.summaryView.setVisibility(View.VISIBLE);
                    holder.summaryView.setText(mainItem.getSummary());
                }
            }
            mainItem.setChecked(isAutoplaySwitchOn);
        }
    }

    public void setNoticeSource(boolean fromNotice) {
        this.fromNotice = fromNotice;
    }

    /**
     * Sends an empty-string payload so that the payload overload of onBindViewHolder rebinds only
     * that row.
     */
    public void refreshRollingItem() {
        if (rollingPosition != -1) {
            notifyItemChanged(rollingPosition, "");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final SettingHolder holder, final int position) {
        setViewData(holder, position);
    }

    @Override
    public void onBindViewHolder(
            @NonNull SettingHolder holder, final int position, List<Object> payloads) {
        // Both branches end in setViewData, so the payload decides only the route, not what is
        // rebound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            setViewData(holder, position);
        }
    }

    @Override
    public SettingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout; rows differ only in how setViewData
        // configures them.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.squick_mode_preference_category_item,
                parent,
                false);
        SettingHolder holder = new SettingHolder(rowView);
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull SettingHolder holder) {
        // Hides the switch when the row is recycled; setViewData shows it again only for SWITCH
        // rows.
        holder.switchView.setVisibility(View.GONE);
    }

    public void setListener(SettingListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the hosting screen for main switch changes and for taps on UPDATE rows and the
     * listed JUMP rows.
     */
    public interface SettingListener {
        void onMainSwitchChanged(boolean isChecked, int index);

        void onItemClick(int index, TextView summaryView);
    }
}
