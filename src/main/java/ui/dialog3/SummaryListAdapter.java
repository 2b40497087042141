/*
 * Backs a dialog list whose rows show a title and an optional summary, all inflated from one fixed
 * summary-item layout. getView reuses recycled rows through a ViewHolder tag and fills in the
 * text. applyItemPadding then sets the main layout's vertical padding, adding extra space above
 * the first row or below the last when paddingFirst or paddingLast is set. Per-position title
 * colors come from colors, falling back to the layout's own text colors saved when the row was
 * inflated.
 */
package ui.dialog3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.dialog.R;

/**
 * This adapter for list view which need changing item layout
 * such as Dialog title is TextView while item is {item(TextView) + summary(TextView)}
 */
public class SummaryListAdapter extends BaseAdapter {
    public class ViewHolder {
        public TextView titleView;
        /**
         * Title colors captured at inflate time, before any per-position color is applied, so that
         * recycled rows can be reset to them.
         */
        public ColorStateList defaultTitleColors;
        public TextView summaryView;
        public LinearLayout mainLayout;
        public ImageView dividerView;
    }

    public static final int summaryItemLayout = R.layout.coui_alert_dialog_summary_item;

    public Context context;
    public CharSequence[] items;
    public CharSequence[] summaries;

    public boolean paddingLast;
    public boolean paddingFirst;
    public int[] colors;

    public SummaryListAdapter(Context context, boolean first, boolean last,
                              CharSequence[] items, CharSequence[] summaries,
                              int[] colors) {
        paddingFirst = first;
        paddingLast = last;
        this.context = context;
        this.items = items;
        this.summaries = summaries;
        this.colors = colors;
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

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public CharSequence getSummary(int position) {
        // Tolerates a summaries array shorter than items by returning null past its end.
        return summaries == null ? null : position >= summaries.length ? null : summaries[position];
    }

    /**
     * Keeps the view's current left and right padding and recomputes only top and bottom from
     * dimension resources. Example, if vertical is 12px and extra is 8px: the last row with
     * paddingLast gets 12 top and 20 bottom, the first row with paddingFirst gets 20 top and 12
     * bottom, and other rows get 12 on both.
     */
    public final void applyItemPadding(int position, View view) {

        int verticalExtraPadding_new = context.getResources().getDimensionPixelSize(
                R.dimen.coui_bottom_alert_dialog_vertical_button_padding_bottom_extra_new);
        int verticalPadding_new = context.getResources().getDimensionPixelSize(
                R.dimen.coui_bottom_alert_dialog_vertical_button_padding_vertical_new);
        int horizontalPadding_new = view.getPaddingLeft();
        int horizontalPadding_last = view.getPaddingRight();

        // The last-row check comes first, so a single-row list with both flags set gets only the
        // bottom extra.
        if (position == getCount() - 1 && paddingLast) {
            view.setPadding(horizontalPadding_new, verticalPadding_new,
                    horizontalPadding_last, verticalPadding_new + verticalExtraPadding_new);
        } else if (position == 0 && paddingFirst) {
            view.setPadding(horizontalPadding_new, verticalPadding_new + verticalExtraPadding_new,
                    horizontalPadding_last, verticalPadding_new);
        } else {
            view.setPadding(horizontalPadding_new, verticalPadding_new,
                    horizontalPadding_last, verticalPadding_new);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(summaryItemLayout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.titleView = rowView.findViewById(android.R.id.text1);
            viewHolder.defaultTitleColors = viewHolder.titleView.getTextColors();
            viewHolder.summaryView = rowView.findViewById(R.id.summary_text2);
            viewHolder.dividerView = rowView.findViewById(R.id.item_divider);
            viewHolder.mainLayout = rowView.findViewById(R.id.main_layout);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) rowView.getTag();
        }

        CharSequence text = getItem(position);
        CharSequence summaryText = getSummary(position);
        viewHolder.titleView.setText(text);
        if (TextUtils.isEmpty(summaryText)) {
            viewHolder.summaryView.setVisibility(View.GONE);
        } else {
            viewHolder.summaryView.setVisibility(View.VISIBLE);
            viewHolder.summaryView.setText(summaryText);
        }

        // Padding is applied to main_layout, so the layout must contain that view; a null view
        // would fail when its padding is read.
        applyItemPadding(position, viewHolder.mainLayout);

        // Colors apply only to positions inside the array. Any other position, or a null array,
        // restores the saved default so a recycled row does not keep another row's color.
        if (colors != null && position >= 0 && position < colors.length) {
            viewHolder.titleView.setTextColor(colors[position]);
        } else {
            viewHolder.titleView.setTextColor(viewHolder.defaultTitleColors);
        }

        if (viewHolder.dividerView != null) {
            // Hides the divider on the last row and whenever the list has zero or one rows.
            if (getCount() <= 1 || position == getCount() - 1) {
                viewHolder.dividerView.setVisibility(View.GONE);
            } else {
                viewHolder.dividerView.setVisibility(View.VISIBLE);
            }
        }
        // Asks for a new layout pass after padding and visibility changed on a possibly recycled
        // row.
        rowView.requestLayout();
        return rowView;
    }
}
