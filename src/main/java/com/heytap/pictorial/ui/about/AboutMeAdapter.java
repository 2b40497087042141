/*
 * Shows setting rows in a RecyclerView from items copied in at construction, inflating the same
 * row layout for every holder. Both bind entry points end in bindItem, which fills title and
 * summary, picks the visible trailing widget from the item's type, wires row clicks, and chooses a
 * rounded background from the row's place in the list. Jump rows pass clicks to the listener set
 * through setOnSettingClickListener, and only the row with id 0 is passed on.
 */
package com.heytap.pictorial.ui.about;

import android.content.Context;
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
import java.util.List;

public class AboutMeAdapter extends RecyclerView.Adapter<AboutMeAdapter.SettingHolder> {
        private Context context;
        private RecyclerView recyclerView;
        /**
         * displayItems is the list rows are bound from and counted by; settingItems keeps the
         * items as given. Both start with the same contents.
         */
        private List<SettingItem> displayItems = new ArrayList<>();
        private List<SettingItem> settingItems = new ArrayList<>();
        /**
         * Stays null until setOnSettingClickListener is called; clicks are dropped while it is
         * null.
         */
        private OnSettingClickListener listener;

        // 点击回调接口

        public interface OnSettingClickListener {
            void onItemClick(int itemId);
        }

        public AboutMeAdapter(Context context, RecyclerView recyclerView, List<SettingItem> settingItems) {
            this.context = context;
            this.recyclerView = recyclerView;
            // A null list gives an empty adapter. The items are copied into the adapter's own
            // lists, so later adds or removals on the caller's list do not change what is shown.
            if (settingItems != null) {
                this.settingItems.addAll(settingItems);
            }
            this.displayItems.addAll(this.settingItems);
        }

        @Override
        public AboutMeAdapter.SettingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself; passing parent
            // still lets the row's layout params be read from the layout file.
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false);
            return new SettingHolder(convertView);
        }

        /**
         * 当onCreateViewHolder 创建 ViewHolder 后，调用此方法将数据绑定到 ViewHolder 上
         * @param holder
         * @param position
         */
        //当收到不完整更新时调用（如 RecyclerView 的增量刷新）
        @Override
        public void onBindViewHolder(SettingHolder holder, int position, List<Object> payloads) {
            //不传payload的情况，和完整更新等同
            if (payloads.isEmpty()) {
                // An empty payload list means a full rebind. Both branches end in bindItem, so a
                // payload does not narrow what gets updated.
                onBindViewHolder(holder, position);
            }else {
                bindItem(holder, position);
            }
        }
        /**
         * 首次绑定，和数据集变化时调用。在viewHolder中的容件中填充内容
         * @param holder
         * @param position
         */
        //数据集变化时全量刷新
        @Override
        public void onBindViewHolder(SettingHolder holder, int position) {
            bindItem(holder, position);
        }

        /**
         *处理视图绑定和数据绑定
         * @param holder
         * @param position
         */
        private void bindItem(SettingHolder holder, int position) {
            SettingItem item = displayItems.get(position);

            // 设置合法的 id 到 root view
            holder.rootView.setTag(item.getId());
            // The item id goes in the plain tag and the holder under a keyed tag, so code that
            // finds the row view by its id tag can get back to the holder.
            holder.rootView.setTag(R.id.recycler_holder,holder);
            // A null title leaves whatever text a recycled row showed before.
            if (item.getTitle() != null) {
                holder.titleView.setText(item.getTitle());
            }
            if (item.getSummary() != null) {
                holder.summaryView.setVisibility(View.VISIBLE);
                holder.summaryView.setText(item.getSummary());
            } else {
                holder.summaryView.setVisibility(View.GONE);
            }

            // Clearing the click listener keeps a recycled row from firing a previous item's
            // click; the loading view's visibility is left as it was.
            if (item.getType() == SettingItem.SettingType.NOJUMP) {
                holder.rootView.setOnClickListener(null);
                holder.arrowView.setVisibility(View.GONE);
                holder.switchView.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.GONE);

            } else if (item.getType() == SettingItem.SettingType.JUMP) {
                holder.arrowView.setVisibility(View.VISIBLE);
                if (GestureNavUtils.isLayoutRtl()) {
                    holder.arrowView.setRotation(180);
                }
                holder.loadingView.setVisibility(View.GONE);
                holder.switchView.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.GONE);

                // The lambda captures this bind's item, so a recycled row reports the item it
                // shows now.
                holder.rootView.setOnClickListener(view -> handleItemClick(item, view));

            } else if (item.getType() == SettingItem.SettingType.SWITCH) {
                holder.arrowView.setVisibility(View.GONE);
                holder.loadingView.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.GONE);

                holder.switchView.setVisibility(View.VISIBLE);
                holder.switchView.setTactileFeedbackEnabled(true);

                // The checked state is set before the new change listener below is attached, so
                // applying it does not go through that listener.
                if (item.isChecked()) {
                    holder.switchView.setChecked(true);
                } else {
                    holder.switchView.setChecked(false);
                }
                holder.rootView.setOnClickListener(AboutMeAdapter::onSwitchRowClick);
                holder.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                        onSwitchCheckedChanged(buttonView, isChecked));
            }

            //设置背景
            if (displayItems.size() > 1) {
                if (position == 0) {
                    holder.rootView.setBackground(context.getDrawable(R.drawable.capsule_top_selector));
                } else if (position == displayItems.size() - 1) {
                    holder.rootView.setBackground(context.getDrawable(R.drawable.capsule_bottom_selector));
                } else {
                    holder.rootView.setBackground(context.getDrawable(R.drawable.capsule_middle_selector));
                }
            } else {
                holder.rootView.setBackground(context.getDrawable(R.drawable.capsule_single_selector));
            }
        }

    private static void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    private static void onSwitchRowClick(View view) {

    }

    // 点击事件处理方法
    private void handleItemClick(SettingItem item, View view) {
        // Only the item with id 0 is forwarded; clicks on any other jump row end here.
        if (item.getId() == 0) {
            if (listener != null) {
                listener.onItemClick(item.getId());
            }
        }
    }

    @Override
    public int getItemCount() {
        return (displayItems != null) ? displayItems.size() : 0;
    }


    /**
     * Each child view is looked up once when the row is inflated, so binding does not search the
     * tree again.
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

        public SettingHolder(View view) {
            super(view);
            rootView = view;
            titleView = view.findViewById(R.id.title);
            summaryView = view.findViewById(R.id.summary);
            contentView = view.findViewById(R.id.content);
            loadingView = view.findViewById(R.id.progress_loading);
            arrowView = view.findViewById(R.id.arrow_right);
            switchView = view.findViewById(R.id.switch_widget);
            redDotView = view.findViewById(R.id.red_dot);
        }
    }

    public void refresh() {
    }

    /**
     *设置监听
     */
    public void setOnSettingClickListener(OnSettingClickListener listener) {
        // Replaces any earlier listener; passing null stops clicks from being forwarded.
        this.listener = listener;
    }
}
