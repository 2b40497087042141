package com.cyberia.haokan.lehualock.common.base;

/**
 * Tap on one item of a list; data is the item's bound object.
 */
public interface OnItemClickListener {
    void onItemClick(Object data);
}
