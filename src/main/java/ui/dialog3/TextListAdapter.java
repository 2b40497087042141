/*
 * Backs a dialog list of single-line text rows inflated from layoutResId. It uses the default
 * constructor, so context, items, layoutResId and the optional textAppearances are set directly on
 * the public fields. getView first binds a row through createItemView, which reuses recycled rows
 * via a ViewHolder tag and sets text, text appearance and divider. applyItemPadding then pads the
 * row's main_layout from dimension resources, adding extra top space to the first row or extra
 * bottom space to the last when paddingFirst or paddingLast is set.
 */
package ui.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.dialog.R;

/**
 * Adapter for a list of plain text items.
 */

public class TextListAdapter extends BaseAdapter {

    public Context context;
    public CharSequence[] items;
    /**
     * Style resource per position; when non-null it must cover every shown position, and a value
     * of 0 or less selects the default dialog item style.
     */
    public int[] textAppearances;
    public int layoutResId;
    public boolean paddingLast;
    public boolean paddingFirst;

    public class ViewHolder {
        public TextView textView;
        public ImageView dividerView;
        public LinearLayout mainLayout;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItem(int position) {
        return items == null ? null : items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public final View createItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;

        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = rowView.findViewById(android.R.id.text1);
            viewHolder.dividerView = rowView.findViewById(R.id.item_divider);
            viewHolder.mainLayout = rowView.findViewById(R.id.main_layout);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) rowView.getTag();
        }

        viewHolder.textView.setText(getItem(position));
        // With textAppearances null no appearance is set, so rows keep the layout's style. When
        // the array is set, every bind applies one style, which replaces any style left on a
        // recycled row by another position.
        if (textAppearances != null) {
            int appearance = textAppearances[position];
            if (appearance > 0) {
                viewHolder.textView.setTextAppearance(context, appearance);
            } else {
                viewHolder.textView.setTextAppearance(context, R.style.DefaultDialogItemTextStyle);
            }
        }

        if (viewHolder.dividerView != null) {
            // The divider shows only between rows: never on the last row, and never when the list
            // has one row or none.
            if (getCount() > 1 && position != getCount() - 1) {
                viewHolder.dividerView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dividerView.setVisibility(View.GONE);
            }
        }
        return rowView;
    }

    /**
     * Left and right padding come from dimension resources rather than from the view, so every row
     * gets the same horizontal inset. Example, if vertical is 12px and extra is 8px: the last row
     * with paddingLast gets 12 top and 20 bottom.
     */
    public final void applyItemPadding(int position, View view) {

        int verticalExtraPadding_new = context.getResources().getDimensionPixelSize(
                R.dimen.coui_bottom_alert_dialog_vertical_button_padding_bottom_extra_new);
        int verticalPadding_new = context.getResources().getDimensionPixelSize(
                R.dimen.coui_bottom_alert_dialog_vertical_button_padding_vertical_new);
        int horizontalPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.alert_dialog_list_item_padding_left);
        int horizontalPadding_new = context.getResources().getDimensionPixelSize(
                R.dimen.coui_bottom_alert_dialog_vertical_button_padding_vertical_new);
        int horizontalPadding_last = context.getResources()
                .getDimensionPixelSize(R.dimen.alert_dialog_list_item_padding_right);
        int itemMinHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.alert_dialog_list_item_min_height);

        // The last-row check wins over the first-row check, so a single-row list with both flags
        // gets extra space only at the bottom.
        if (position == getCount() - 1 && paddingLast) {
            view.setPadding(horizontalPadding, verticalPadding_new, horizontalPadding_last,
                    verticalPadding_new + verticalExtraPadding_new);
        } else if (position == 0 && paddingFirst) {
            view.setPadding(horizontalPadding, verticalPadding_new + verticalExtraPadding_new,
                    horizontalPadding_last, verticalPadding_new);
        } else {
            view.setPadding(horizontalPadding, verticalPadding_new, horizontalPadding_last,
                    verticalPadding_new);
        }
    }

    public void setPaddingLast(boolean paddingLast) {
        this.paddingLast = paddingLast;
    }

    public void setPaddingFirst(boolean paddingFirst) {
        this.paddingFirst = paddingFirst;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = createItemView(position, convertView, parent);
        // Looks up main_layout on the returned row; the inflated layout must contain it, because
        // applyItemPadding pads that view directly.
        applyItemPadding(position, view.findViewById(R.id.main_layout));
        return view;
    }
}
