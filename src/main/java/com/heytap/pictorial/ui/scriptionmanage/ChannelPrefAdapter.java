/*
 * Shows selectable channel rows in a RecyclerView, each with a title, an image and a check box,
 * and keeps a select-all flag in step with the rows. Each row's selection lives in its DTO status,
 * where 1 is checked and 0 is unchecked. Tapping a row flips that status, and the adapter then
 * recomputes the flag. setChannels and isAllSelected also recompute it, and the select-all
 * listener fires only when the flag changes. setAllSelected writes every status at once and
 * refreshes only the check boxes through a named payload.
 */
package com.heytap.pictorial.ui.scriptionmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.checkbox.COUICheckBox;
import com.garberex.appcompat.progressbar.COUILoadingView;
import com.heytap.cdo.theme.domain.dto.response.ChannelCategoryDto;
import com.heytap.pictorial.R;
import com.heytap.pictorial.core.utils.RegionManager;
import com.heytap.pictorial.utils.GestureNavUtils;
import com.nearme.common.util.ListUtils;
import com.nearme.imageloader.ImageOptions;
import com.nearme.utils.DensityUtil;
import com.nearme.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import screen.Sizes;

public class ChannelPrefAdapter extends RecyclerView.Adapter<ChannelPrefAdapter.SubscribeViewHolder> {
    /**
     * The device's ISO region code, upper-cased, is matched against these codes to choose a
     * right-to-left row layout.
     */
    private final String[] regionCodes = {"AE", "UAE"};
    private Context context;

    public List<ChannelCategoryDto> getChannels() {
        return channels;
    }

    /**
     * Only status 0 counts as unselected in the select-all checks, while a check box shows checked
     * only for status 1.
     */
    private List<ChannelCategoryDto> channels = new ArrayList<>();
    private OnSelectAllChangedListener selectAllListener;
    /**
     * Cached select-all value, compared with the recomputed one so the listener hears only real
     * changes.
     */
    private boolean allSelected;

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public ChannelPrefAdapter(Context context) {
        this.context = context;
    }



    /**
     * 是否全部选中
     */
    public boolean isAllSelected() {
        // Recomputes before returning, so this call can itself fire the select-all listener.
        syncSelectAllState();
        return allSelected;
    }

    /**
     * 设置全部选中状态
     */
    public void setAllSelected(boolean selected) {
        // The payload makes the payload-aware onBindViewHolder redraw only the check box, not the
        // title or image.
        for (int i = 0; i < channels.size(); ++i) {
            channels.get(i).setStatus(selected ? 1 : 0);
            notifyItemChanged(i, "select_subscription_change");
        }
        // The flag is set directly here without calling the listener.
        allSelected = selected;
    }

    /**
     * 同步全选状态
     */
    public void syncSelectAllState() {
        // Example: the flag is true and the third row has status 0, so the loop fires
        // onSelectAllChanged(false), clears the flag and returns at that row. An empty or null
        // list forces false, with a notice only if it was true before.
        boolean oldSelect = allSelected;
        //如果列表为空，选择全部状态直接设置为 false
        if (ListUtils.isNullOrEmpty(channels)) {
            allSelected = false;
            if (oldSelect) {
                if (selectAllListener != null) {
                    selectAllListener.onSelectAllChanged(false);
                }
            }
        } else {
            //如果有任意一项未被选中 则选择全部状态为false
            for (int i = 0; i < channels.size(); ++i) {
                if (channels.get(i).getStatus() == 0) {
                    if (allSelected) {
                        if (selectAllListener != null) {
                            selectAllListener.onSelectAllChanged(false);
                        }
                    }
                    allSelected = false;
                    return;
                }
            }
            //没有false ,则选择全部状态为true
            if (!oldSelect) {
                if (selectAllListener != null) {
                    selectAllListener.onSelectAllChanged(true);
                }
            }
            allSelected = true;
        }
    }

    /**
     * 全选状态改变监听器
     */
    interface OnSelectAllChangedListener {
        void onSelectAllChanged(boolean isAll);
    }

    @NonNull
    @Override
    public SubscribeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pic_scription_manage_item_layout, parent, false);
        return new SubscribeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscribeViewHolder viewHolder, int i) {
        ChannelCategoryDto dto = channels.get(i);

        // Direction is applied before the other bind steps, so the title, image and check box are
        // drawn in the final layout.
        applyLayoutDirection(viewHolder);

        bindTitle(viewHolder, dto);

        loadImage(viewHolder, dto);

        updateCheckState(viewHolder, dto);

        bindClickListeners(viewHolder, i, dto);
    }


    private void applyLayoutDirection(@NonNull SubscribeViewHolder viewHolder) {
        // In a right-to-left region the row is forced to RTL only without gesture navigation,
        // while the icon is always mirrored. In other regions the row is forced to LTR only when
        // gesture navigation is on.
        if (isRtlRegion()) {
            if (!GestureNavUtils.isGestureNavEnabled()) {
                viewHolder.rootView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            viewHolder.icon.setScaleX(-1f);
        } else {
            if (GestureNavUtils.isGestureNavEnabled()) {
                viewHolder.rootView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    private boolean isRtlRegion() {
        String code = RegionManager.INSTANCE.getIsoRegionCode();
        List<String> rtlRegions = new ArrayList<>(Arrays.asList(regionCodes));
        return rtlRegions.contains(code.toUpperCase());
    }


    private void bindClickListeners(@NonNull SubscribeViewHolder viewHolder, int index, ChannelCategoryDto dto) {
        // One listener serves the check box, the row and the icon, so a tap anywhere on the row
        // toggles it. The index is the position captured at bind time.
        View.OnClickListener clickListener = view -> {
            onItemToggled(dto, viewHolder, index, view);
        };
        viewHolder.checkBox.setOnClickListener(clickListener);
        viewHolder.rootView.setOnClickListener(clickListener);
        viewHolder.icon.setOnClickListener(clickListener);
    }

    private void onItemToggled(ChannelCategoryDto dto,
                               SubscribeViewHolder viewHolder,
                               int i, View view) {
        // Flips 1 to 0 and any other value to 1.
        int nextStatus = dto.getStatus() == 1 ? 0 : 1;
        if (dto.getStatus() == 1) {
            dto.setStatus(nextStatus);
            viewHolder.checkBox.setChecked(false);
        } else {
            dto.setStatus(nextStatus);
        }

        // A tap on the check box has already toggled the box itself, so only taps on the row or
        // icon set it from the new status.
        if (view != viewHolder.checkBox) {
            viewHolder.checkBox.setChecked(dto.getStatus() == 1);
        }
        updateItemAndSelectAll(i, dto);
    }
    private void bindTitle(@NonNull SubscribeViewHolder viewHolder, ChannelCategoryDto dto) {
        viewHolder.title.setText(dto.getChannelName());
    }

    private void loadImage(@NonNull SubscribeViewHolder viewHolder, ChannelCategoryDto dto) {
        // Two images share the screen width after 52dp of spacing. Example: a 1080px-wide screen
        // where 52dp is 156px gives (1080 - 156) / 2 = 462px.
        int imageSize = Math.round((Sizes.INSTANCE.getScreenWidth() - DensityUtil.dp2px(context, 52f)) / 2f);
        ImageOptions options = new ImageOptions.Builder()
                .setSize(imageSize, 0)
                .setCircleCrop(false)
                .build();
        ImageLoadUtils.Companion.getImageLoader()
                .loadAndShow(dto.getImageUrl(), viewHolder.icon, options);
    }

    private void updateCheckState(@NonNull SubscribeViewHolder viewHolder, ChannelCategoryDto dto) {
        int status = dto.getStatus();
        viewHolder.checkBox.setChecked(status == 1);
    }

    private void updateItemAndSelectAll(int index, ChannelCategoryDto channel) {
        // When no listener is set, the select-all flag is left as it was. Otherwise the scan stops
        // at the first unselected row, clearing the flag and notifying only if it was true. A full
        // pass sets the flag and notifies only if it was false.
        channels.set(index, channel);
        if (selectAllListener != null) {
            for (int i = 0; i < channels.size(); ++i) {
                if (channels.get(i).getStatus() == 0) {
                    if (allSelected) {
                        if (selectAllListener != null) {
                            allSelected = false;
                            selectAllListener.onSelectAllChanged(false);
                        }
                    }
                    return;
                }
            }
            if (!allSelected) {
                if (selectAllListener != null) {
                    allSelected = true;
                    selectAllListener.onSelectAllChanged(true);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SubscribeViewHolder holder, int i, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. A list that starts with the select payload only
        // re-applies the check state. Any other payload leaves the row as drawn.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
        } else {
            if (payloads.get(0) instanceof String && payloads.get(0).equals("select_subscription_change")) {
                for (Object o : payloads) {
                    if (o instanceof String && o.equals("select_subscription_change")) {
                        ChannelCategoryDto item = channels.get(i);
                        updateCheckState(holder, item);
                    }
                }
            }
        }
    }

    public void setSelectAllListener(OnSelectAllChangedListener listener) {
        this.selectAllListener = listener;
    }

    public void setChannels(List<ChannelCategoryDto> channelCategoryDtos) {
        // The given list itself is kept, so changes the caller makes to it later appear in
        // getChannels and in the rows.
        this.channels = channelCategoryDtos;
        syncSelectAllState();
    }

    /**
     * Child views are looked up once per inflated row and reused each time the holder is rebound.
     */
    public class SubscribeViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView icon;
        private TextView title;
        private COUICheckBox checkBox;
        private COUILoadingView loadingView;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            icon = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.item_text_view);
            checkBox = itemView.findViewById(R.id.check_box);
            loadingView = itemView.findViewById(R.id.item_loading_view);
        }
    }
}
