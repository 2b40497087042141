/*
 * Holds the display data for one popup list row (texts, icons, enable and check state, a type
 * code, flag bits, optional custom and trailing views and nested child rows) and a Builder that
 * fills it. The usual path is to set Builder fields, then call build(), which creates an empty
 * item and copies the builder's fields across through applyBuilder and bindBuilder. Two references
 * move rather than being shared: the custom view (only when type is 1) and the sub-item list are
 * taken from the builder and cleared there. A second item built from the same builder therefore
 * gets neither of them.
 */
package com.garberex.appcompat.poplist;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * popup list 的item
 */
public class PopupListItem {
    /**
     * Defaults here match the Builder's, except enabled: it stays false on a directly constructed
     * item, while the Builder starts it at true.
     */
    public int groupId = -1;
    public String title;
    public String summary;
    public String hint;
    public String tooltip;
    public String description;
    public boolean enabled;
    public int style;
    public boolean checked;
    public int titleRes = 0;
    public ColorStateList textColor;
    public Drawable icon;
    public int iconRes = 0;
    public int itemType;
    public Drawable endIcon;
    public int type = -1;
    public int index = -1;
    /**
     * 7 sets the three lowest bits; bindBuilder clears the bit with value 2 when a text color is
     * given, so 7 becomes 5.
     */
    public int flags = 7;
    public View customView;
    /**
     * Nested rows; hasSubItems treats both null and an empty list as having no children.
     */
    public ArrayList<PopupListItem> subItems;
    public View trailingView;

    /**
     * Separate from checked: neither bindBuilder nor the Builder sets it, so it stays 0 until
     * setCheckState is called.
     */
    public int checkState = 0;

    /**
     * Leaves every field at its declared default; build() relies on this and then overwrites the
     * fields from the Builder.
     */
    public PopupListItem() {
    }

    /** An item showing title, enabled or greyed out. */
    public PopupListItem(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    /**
     * Overwrites this item's values with the builder's, so fields the builder leaves at defaults
     * also reset here. After the call the builder no longer holds customView (when type is 1) or
     * subItems.
     */
    public final void bindBuilder(Builder builder) {
        groupId = builder.groupId;
        titleRes = builder.titleRes;
        icon = builder.icon;
        enabled = builder.enabled;
        title = builder.title;
        summary = builder.summary;
        hint = builder.hint;
        tooltip = builder.tooltip;
        style = builder.style;
        checked = builder.checked;
        itemType = builder.itemType;
        endIcon = builder.endIcon;
        type = builder.type;
        description = builder.description;
        index = builder.index;
        flags = builder.flags;

        textColor = builder.textColor;
        if (textColor != null) {
            // 设置了文本颜色时清除flags中的对应位
            flags &= ~2;
        }

        // type为1时持有自定义View，并从builder中移交
        if (type == 1) {
            // When type is not 1, the item keeps whatever customView it already had, and the
            // builder keeps its own view.
            customView = builder.customView;
            builder.customView = null;
        }

        iconRes = builder.iconRes;

        // A null builder list leaves this item's existing subItems in place instead of clearing
        // them.
        if (builder.subItems != null) {
            subItems = builder.subItems;
            builder.subItems = null;
        }

        // Copied by reference and not cleared, so items built from one builder without reset share
        // the same trailing view instance.
        trailingView = builder.trailingView;
    }

    /**
     * Static entry point used by Builder.build(); it only forwards to bindBuilder.
     */
    public static void applyBuilder(PopupListItem listItem, Builder builder) {
        listItem.bindBuilder(builder);
    }

    public View getCustomView() {
        return customView;
    }

    public View getTrailingView() {
        return trailingView;
    }

    public String getTooltip() {
        return tooltip;
    }

    public String getHint() {
        return hint;
    }

    public int getFlags() {
        return flags;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getCheckState() {
        return checkState;
    }

    @PopupMenuItemType
    public int getType() {
        return type;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getStyle() {
        return style;
    }

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }

    public Drawable getEndIcon() {
        return endIcon;
    }

    public int getItemType() {
        return itemType;
    }

    public ArrayList<PopupListItem> getSubItems() {
        return subItems;
    }

    public String getTitle() {
        return title;
    }

    public ColorStateList getTextColor() {
        return textColor;
    }

    public String getSummary() {
        return summary;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     *  return is selected.
     *
     * @return true for selected; false for not
     */
    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Deprecated
    public boolean hasSubItemsLegacy() {
        return hasSubItems();
    }

    /**
     * False for both a null and an empty list, so callers need no separate null check.
     */
    public boolean hasSubItems() {
        return subItems != null && !subItems.isEmpty();
    }

    /**
     * builder for pop list item
     */
    public static class Builder {
        /**
         * Builder fields are public and only some have setters; summary, hint, tooltip,
         * description, style, itemType, endIcon, flags, customView and trailingView are set by
         * assigning the field directly.
         */
        public int groupId = -1;
        public String title;
        public String summary;
        public String hint;
        public String tooltip;
        public String description;
        public boolean enabled;
        public int style;
        public boolean checked;
        public int titleRes = 0;
        public ColorStateList textColor;
        public Drawable icon;
        public int iconRes = 0;
        public int itemType = 0;
        public Drawable endIcon;
        public int type = -1;
        public int index = -1;
        public int flags = 7;
        public View customView = null;
        public ArrayList<PopupListItem> subItems = null;
        public View trailingView = null;

        /**
         * Restates the declared defaults; enabled true is the one value that differs from the
         * field's Java default.
         */
        public Builder() {
            icon = null;
            enabled = true;
            checked = false;
            style = 0;
            endIcon = null;
            textColor = null;
        }

        /**
         * Each call makes a new item, but because customView and subItems are handed over, a
         * second build() from the same builder gets neither of them.
         */
        public PopupListItem build() {
            PopupListItem item = new PopupListItem();
            item.applyBuilder(item, this);
            return item;
        }

        /**
         * Returns the builder to its defaults so it can be reused.
         */
        public Builder reset() {
            // Restores the initial builder state, including values bindBuilder leaves behind such
            // as trailingView, so nothing from the previous item carries into the next build.
            groupId = -1;
            titleRes = 0;
            icon = null;
            enabled = true;
            title = null;
            summary = null;
            hint = null;
            tooltip = null;
            style = 0;
            textColor = null;
            checked = false;
            itemType = 0;
            endIcon = null;
            type = -1;
            description = null;

            index = -1;
            flags = 7;
            customView = null;
            iconRes = 0;
            subItems = null;
            trailingView = null;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * Setting 1 here is what lets bindBuilder take customView.
         */
        public Builder setType(@PopupMenuItemType int type) {
            this.type = type;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setGroupId(int groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setSubItems(ArrayList<PopupListItem> subItems) {
            this.subItems = subItems;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * A non-null color makes bindBuilder clear flag bit 2 on the built item; passing null
         * leaves flags as set.
         */
        public Builder setTextColor(ColorStateList colorStateList) {
            this.textColor = colorStateList;
            return this;
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }
    }

    /**
     * Source-only marker annotations with no members; they document intended int values at compile
     * time and are not kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PopupMenuItemType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PopupMenuItemHintType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PopupMenuGroupState {
    }

}
