package com.heytap.pictorial.ui.privacy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.couiswitch.COUISwitch;
import com.garberex.appcompat.progressbar.COUILoadingView;
import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.heytap.pictorial.R;
import com.heytap.pictorial.ui.SettingItem;
import com.heytap.pictorial.utils.GestureNavUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import badge.RedBadgeManager;

import statistics.StatisticsReporter;

/**
 * Adapter for the privacy settings list. Besides binding rows, it locates rows by item id through
 * view tags so it can update them later.
 */
public class PrivacyAdapter extends RecyclerView.Adapter<PrivacyAdapter.SettingHolder> {
    private Context context;
    private RecyclerView recyclerView;
    private List<SettingItem> displayItems = new ArrayList<>();
    private List<SettingItem> settingItems = new ArrayList<>();
    private OnSettingActionListener listener; // Callback listener for setting actions

    /**
     * Callback interface for setting item click events and switch state changes
     */
    public interface OnSettingActionListener {
        /**
         * Called when a setting row is clicked
         *
         * @param itemId the ID of the clicked setting item
         */
        void onItemClick(int itemId);

        /**
         * Called when a switch state is changed
         *
         * @param isChecked the new switch state
         * @param itemId    the ID of the switch item
         */
        void onSwitchChanged(boolean isChecked, int itemId);
    }

    /**
     * Constructor for PrivacyAdapter
     *
     * @param context      the context
     * @param recyclerView the RecyclerView that displays the setting items
     * @param settingItems the list of setting items to display
     */
    public PrivacyAdapter(Context context, RecyclerView recyclerView, List<SettingItem> settingItems) {
        this.context = context;
        this.recyclerView = recyclerView;
        // A null list yields an empty adapter, and later changes to the caller's list are not
        // reflected.
        if (settingItems != null) {
            this.settingItems.addAll(settingItems);
        }
        this.displayItems.addAll(this.settingItems);
    }

    /**
     * Create ViewHolder for a setting row during RecyclerView's onCreateViewHolder phase
     *
     * @param parent   the parent ViewGroup
     * @param viewType the view type of the new View
     * @return a new SettingHolder
     */
    @Override
    public PrivacyAdapter.SettingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_setting, parent, false);
        return new SettingHolder(convertView);
    }

    /**
     * Bind data to ViewHolder and update view properties during RecyclerView's onBindViewHolder phase
     *
     * @param holder   the ViewHolder to bind data to
     * @param position the position of the item in the adapter
     */
    @Override
    public void onBindViewHolder(SettingHolder holder, int position, List<Object> payloads) {
        // Any non-empty payload still triggers a full bindItem; payload contents are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindItem(holder, position);
        }
    }

    /**
     * Bind data to ViewHolder and update view properties when data changes
     *
     * @param holder   the ViewHolder to bind data to
     * @param position the position of the item in the adapter
     */
    @Override
    public void onBindViewHolder(SettingHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Core method for binding all item data to ViewHolder.
     * Handles all view property updates including title, summary, switch state,
     * arrow visibility, red dots, backgrounds, and click listeners.
     *
     * @param holder   the ViewHolder to bind data to
     * @param position the position of the item in the adapter
     */
    private void bindItem(SettingHolder holder, int position) {
        // The position must be within displayItems, or get throws.
        SettingItem item = displayItems.get(position);

        // Tag the root view with the item ID so the row can be found later
        holder.rootView.setTag(item.getId());
        // Store holder for direct access during refresh operations
        holder.rootView.setTag(R.id.recycler_holder, holder);

        // Configure title text
        if (item.getTitle() != null) {
            holder.titleView.setText(item.getTitle());
        }
        // Configure summary text visibility and content
        if (item.getSummary() != null) {
            holder.summaryView.setVisibility(View.VISIBLE);
            holder.summaryView.setText(item.getSummary());
        } else {
            holder.summaryView.setVisibility(View.GONE);
        }

        holder.redDotView.setVisibility(View.GONE);
        // Configure user agreement red dot notification
        if (item.getId() == 1) {
            boolean hasRead = (int) RedBadgeManager.getInstance().get("red_badge",
                    "user_agreement", 0) == 1;
            if (!hasRead) {
                holder.redDotView.setVisibility(View.VISIBLE);
                // The red dot is hidden first and shown only for unread ids 1 and 2.
                holder.redDotView.setPointMode(1);
            } else {
                holder.redDotView.setVisibility(View.GONE);
            }
        }
        // Configure privacy notice red dot notification
        if (item.getId() == 2) {
            boolean hasRead = (int) RedBadgeManager.getInstance().get("red_badge",
                    "privacy_notice", 0) == 1;
            if (!hasRead) {
                holder.redDotView.setVisibility(View.VISIBLE);
                holder.redDotView.setPointMode(1);
            } else {
                holder.redDotView.setVisibility(View.GONE);
            }
        }

        // Special styling for update item - apply red color
        if (item.getId() == 5) {
            // The title colour is set to red only for id 5; other items restore the holder's
            // original title colours.
            holder.titleView.setTextColor(0xFFE32E27);
        } else {
            holder.titleView.setTextColor(holder.titleColors);
        }

        // Each type sets only its listed views. Unlisted ones, such as loadingView for NOJUMP,
        // keep their previous state.
        if (item.getType() == SettingItem.SettingType.NOJUMP) {
            holder.arrowView.setVisibility(View.GONE);
            holder.switchView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.GONE);
            holder.rootView.setOnClickListener(null);
        } else if (item.getType() == SettingItem.SettingType.JUMP) {
            holder.arrowView.setVisibility(View.VISIBLE);
            if (GestureNavUtils.isLayoutRtl()) {
                // Rotation is never reset, so the arrow stays flipped when the holder is recycled.
                holder.arrowView.setRotation(180);
            }
            holder.loadingView.setVisibility(View.GONE);
            holder.switchView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.GONE);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = item.getId();
                    // Handle clicks for all valid setting items
                    if (id == 0 || id == 1 || id == 2 || id == 3 || id == 4 || id == 5) {
                        if (listener != null) {
                            listener.onItemClick(item.getId());
                        }
                    }
                }
            });
        } else if (item.getType() == SettingItem.SettingType.SWITCH) {
            holder.arrowView.setVisibility(View.GONE);
            holder.loadingView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.GONE);

            holder.switchView.setVisibility(View.VISIBLE);
            holder.switchView.setTactileFeedbackEnabled(true);
            holder.switchView.setOnCheckedChangeListener(null);

            // Set initial switch state from item data
            if (item.isChecked()) {
                // The checked state is applied before the new change listener is set, so this
                // item's listener does not receive this initial value.
                holder.switchView.setChecked(true);
            } else {
                holder.switchView.setChecked(false);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only handle clicks for item 0
                    if (item.getId() == 0) {
                        // Toggle the switch from a click on the row
                        boolean newState = !holder.switchView.isChecked();
                        // setChecked triggers the change listener, which notifies onSwitchChanged.
                        // Statistics are reported here only for turning the switch on; turning it
                        // off is reported after the dialog confirms.
                        holder.switchView.setChecked(newState);

                        if (newState) {
                            reportSwitchStatus(true);
                        }
                    }
                }
            });
            // Every check change, whether from a user tap, a row click or setSwitchChecked,
            // reaches the activity through this listener.
            holder.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onSwitchCheckedChanged(item, buttonView, isChecked));
        } else if (item.getType() == SettingItem.SettingType.UPDATE) {
            // Configure UPDATE type item:
            holder.arrowView.setVisibility(View.GONE);
            holder.loadingView.setVisibility(View.GONE);
            // Hide switch view for update items
            holder.switchView.setVisibility(View.GONE);

            // Show the content text when present
            if (item.getContent() != null) {
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText(item.getContent());
            } else {
                holder.contentView.setVisibility(View.GONE);
            }
            // Set click listener for update item
            holder.rootView.setOnClickListener(view -> onRowClick(item, view));
        }

        // Configure background based on the item's position in the list
        if (position == 0) {
            holder.rootView.setBackground(context.getDrawable(R.drawable.capsule_top_selector));
        } else if (position == displayItems.size() - 1) {
            holder.rootView.setBackground(context.getDrawable(R.drawable.capsule_bottom_selector));
        } else {
            holder.rootView.setBackground(context.getDrawable(R.drawable.capsule_middle_selector));
        }
    }

    /**
     * Return the count of items in the adapter
     *
     * @return the item count, or 0 if displayItems is null
     */
    @Override
    public int getItemCount() {
        // displayItems is never reassigned, so the null branch does not occur here.
        return (displayItems != null) ? displayItems.size() : 0;
    }

    /**
     * Handle switch state change initiated by CompoundButton
     *
     * @param item       the setting item associated with the switch
     * @param buttonView the CompoundButton that changed
     * @param isChecked  the new switch state
     */
    private void onSwitchCheckedChanged(SettingItem item, CompoundButton buttonView, boolean isChecked) {
        handleSwitchChange(item, isChecked);
    }

    /**
     * Handle switch state change and notify listener
     *
     * @param item      the setting item associated with the switch
     * @param isChecked the new switch state
     */
    private void handleSwitchChange(SettingItem item, boolean isChecked) {
        // Only the switch with id 0 is forwarded to the listener.
        if (item.getId() == 0) {
            if (listener != null) {
                listener.onSwitchChanged(isChecked, item.getId());
            }
        }
    }

    /**
     * Used for UPDATE rows; it forwards any id without filtering.
     */
    private void onRowClick(SettingItem item, View view) {
        if (listener != null) {
            listener.onItemClick(item.getId());
        }
    }

    /**
     * Stores references to views in each setting item row
     */
    public class SettingHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TextView titleView;
        private TextView summaryView;
        private TextView contentView;
        private COUILoadingView loadingView;
        private ImageView arrowView;
        private COUISwitch switchView;
        private COUIHintRedDot redDotView;
        private ColorStateList titleColors;

        /**
         * Constructor for SettingHolder
         *
         * @param view the root view of the item
         */
        public SettingHolder(View view) {
            super(view);
            rootView = view;
            titleView = view.findViewById(R.id.title);
            titleColors = titleView.getTextColors();
            summaryView = view.findViewById(R.id.summary);
            contentView = view.findViewById(R.id.content);
            loadingView = view.findViewById(R.id.progress_loading);
            arrowView = view.findViewById(R.id.arrow_right);
            switchView = view.findViewById(R.id.switch_widget);
            redDotView = view.findViewById(R.id.red_dot);
        }
    }

    /**
     * Find and return the ViewHolder of the row tagged with the given item ID.
     *
     * @param position the item ID the row's root view is tagged with
     * @return the SettingHolder containing the item, or null if not found
     */
    private SettingHolder findHolderByPosition(int position) {
        // Despite the name, this matches the root view's plain tag, which holds the item id, not
        // the adapter position. It returns null when that row is not currently attached, for
        // example when scrolled off screen.
        View view = recyclerView.findViewWithTag(position);
        if (view != null) {
            return (SettingHolder) view.getTag(R.id.recycler_holder);
        }
        return null;
    }

    /**
     * Set the callback listener for setting actions
     *
     * @param listener the callback listener
     */
    public void setOnSettingActionListener(OnSettingActionListener listener) {
        this.listener = listener;
    }

    /**
     * Programmatically set switch checked state and update display.
     *
     * @param itemId    the ID of the setting item
     * @param isChecked the new checked state
     */
    public void setSwitchChecked(int itemId, boolean isChecked) {
        // Has no effect if the row is not currently on screen. The item's stored checked state is
        // not updated either, so a later rebind restores the old value.
        SettingHolder holder = findHolderByPosition(itemId);
        if (holder != null) {
            holder.switchView.setChecked(isChecked);
        }
    }

    // add statistics
    public void reportSwitchStatus(boolean isChecked) {
        Map<String, String> params = new HashMap<>();
        // The switch state is sent as "1" for on and "0" for off.
        params.put("switch_status", isChecked ? "1" : "0");
        StatisticsReporter.INSTANCE.onEvent("3006", "300617", params, 3);
    }


    /**
     * Refresh red dot notification visibility for all items.
     * This method updates red dots without rebinding ViewHolders.
     */
    public void refreshRedDots() {
        // Update redDot for user agreement (item 1)
        SettingHolder userAgreementHolder = findHolderByPosition(1);
        if (userAgreementHolder != null) {
            boolean hasRead = (int) RedBadgeManager.getInstance().get("red_badge",
                    "user_agreement", 0) == 1;
            if (!hasRead) {
                userAgreementHolder.redDotView.setVisibility(View.VISIBLE);
                userAgreementHolder.redDotView.setPointMode(1);
            } else {
                userAgreementHolder.redDotView.setVisibility(View.GONE);
            }
        }

        // Update redDot for privacy notice (item 2)
        SettingHolder privacyNoticeHolder = findHolderByPosition(2);
        if (privacyNoticeHolder != null) {
            boolean hasRead = (int) RedBadgeManager.getInstance().get("red_badge",
                    "privacy_notice", 0) == 1;
            if (!hasRead) {
                privacyNoticeHolder.redDotView.setVisibility(View.VISIBLE);
                privacyNoticeHolder.redDotView.setPointMode(1);
            } else {
                privacyNoticeHolder.redDotView.setVisibility(View.GONE);
            }
        }
    }

}
