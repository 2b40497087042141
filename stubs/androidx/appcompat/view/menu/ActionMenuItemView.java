// Stand-in for androidx.appcompat.view.menu.ActionMenuItemView (appcompat, not served): the view of one action-bar
// menu item: shows the item's icon, or its title when it has no icon, and keeps the item it was given.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ActionMenuItemView extends AppCompatTextView {
    private MenuItemImpl itemData;

    public ActionMenuItemView(Context context) {
        this(context, null);
    }

    public ActionMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize(MenuItemImpl itemData, int menuType) {
        this.itemData = itemData;
        setCompoundDrawablesRelativeWithIntrinsicBounds(itemData.getIcon(), null, null, null);
        setText(itemData.getIcon() == null ? itemData.getTitle() : null);
        setContentDescription(itemData.getTitle());
        setId(itemData.getItemId());
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
