package com.heytap.pictorial.ui;

/** Told which settings row was tapped, by the row's item id (SettingItem.getId()). */
public interface OnSettingItemClickListener {
    void onItemClick(int itemId);
}
