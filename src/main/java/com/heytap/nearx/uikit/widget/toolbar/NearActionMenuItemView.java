/*
 * Toolbar action-menu item view that restyles itself each time the menu framework binds it to an
 * item. An item with no icon is treated as text and gets a wrap-content height with the text
 * background and padding. An icon item fills the toolbar height and gets an end margin plus the
 * icon background and padding. All sizes are read from dimension resources in the constructor, and
 * only the end margin is re-read on a configuration change.
 */
package com.heytap.nearx.uikit.widget.toolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.heytap.nearx.uikit.R;

@SuppressLint("RestrictedApi")
public class NearActionMenuItemView extends ActionMenuItemView {

    /**
     * toolbar menuItem背景水平方向padding
     */
    private int menuPaddingHorizontal;
    /**
     * toolbar menuItem背景垂直方向padding
     */
    private int menuPaddingVertical;

    /**
     * 文字类型menuItem背景水平方向padding
     */
    private int textMenuPaddingHorizontal;
    /**
     * 文字类型menuItem背景垂直方向padding
     */
    private int textMenuPaddingVertical;

    /**
     * toolbar menuItem 右边margin
     */
    private int marginEnd;

    public NearActionMenuItemView(Context context) {
        this(context, null);
    }

    public NearActionMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearActionMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel sizes are cached once; apart from marginEnd, configuration changes do not refresh
        // them.
        menuPaddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen.nx_toolbar_menu_bg_padding_horizontal);
        menuPaddingVertical = context.getResources().getDimensionPixelSize(R.dimen.nx_toolbar_menu_bg_padding_vertical);
        textMenuPaddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen.nx_toolbar_text_menu_bg_padding_horizontal);
        textMenuPaddingVertical = context.getResources().getDimensionPixelSize(R.dimen.nx_toolbar_text_menu_bg_padding_vertical);
        marginEnd = context.getResources().getDimensionPixelSize(R.dimen.nx_action_menu_item_view_margin_end);
    }

    @Override
    public void initialize(MenuItemImpl itemData, int menuType) {
        super.initialize(itemData, menuType);
        // The icon decides the item kind: an item whose icon is null is styled as text.
        boolean isTextMenu = itemData.getIcon() == null;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Example: an item with only a title gets WRAP_CONTENT height and text padding, while an
        // item with an icon gets MATCH_PARENT height plus marginEnd.
        layoutParams.height = isTextMenu ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        // The margin is set only when the parent supplied margin-capable params.
        if (!isTextMenu && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(marginEnd);
        }
        // Reassigning the params applies the height and margin changes on the next layout.
        setLayoutParams(layoutParams);

        // 设置selector替换背景
        // 需要先置背景，后置padding，否则padding会被背景覆盖
        setBackgroundResource(isTextMenu ? R.drawable.nx_toolbar_text_menu_bg : R.drawable.nx_toolbar_menu_bg);
        if (!isTextMenu) {
            // 重新给icon类型的menu赋值背景的padding值
            this.setPadding(this.menuPaddingHorizontal, this.menuPaddingVertical, this.menuPaddingHorizontal, this.menuPaddingVertical);
        } else {
            // 重新给文字类型的menu赋值背景的padding值
            this.setPadding(this.textMenuPaddingHorizontal, this.textMenuPaddingVertical, this.textMenuPaddingHorizontal, this.textMenuPaddingVertical);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MenuItemImpl itemData = getItemData();
        // Only icon items carry the end margin, so text items and views not yet bound to an item
        // are skipped.
        if (itemData != null && itemData.getIcon() != null) {
            // Resolves the dimension against a context built from the new configuration, so a
            // configuration-qualified value is picked up.
            marginEnd = getContext().createConfigurationContext(newConfig).getResources().
                    getDimensionPixelSize(R.dimen.nx_action_menu_item_view_margin_end);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(marginEnd);
            }
        }
    }
}
