// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (appcompat, not served): one menu item as a menu view
// shows it: its id, title and icon.
package androidx.appcompat.view.menu;

import android.graphics.drawable.Drawable;

public class MenuItemImpl {
    private final int itemId;
    private CharSequence title;
    private Drawable icon;

    public MenuItemImpl(int itemId, CharSequence title, Drawable icon) {
        this.itemId = itemId;
        this.title = title;
        this.icon = icon;
    }

    public int getItemId() {
        return itemId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public MenuItemImpl setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Drawable getIcon() {
        return icon;
    }

    public MenuItemImpl setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }
}
