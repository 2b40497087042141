/*
 * Backs a dialog list whose rows are either checkbox or radio-button choices, keeping checked and
 * disabled flags in two boolean arrays sized to the item array. getView inflates or reuses a row
 * and caches its child views in a ChoiceViewHolder tag. On every bind it re-applies enabled state,
 * check state, title, summary, divider and icon, because rows are recycled. In checkbox mode a
 * click listener toggles the row's COUICheckBox and writes the result back into checkedStates,
 * refusing to check more than maxChoices rows when that limit is positive; getCheckedStates hands
 * out that same live array.
 */
package ui.dialog3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.garberex.appcompat.checkbox.COUICheckBox;
import com.support.dialog.R;

public class MultiChoiceAdapter extends BaseAdapter {

    public Context context;
    public CharSequence[] items;
    public CharSequence[] summaries;

    public boolean useCheckbox;
    /**
     * Indexed by position and always items.length long; in checkbox mode row clicks update it in
     * place, so callers of getCheckedStates see later changes.
     */
    public boolean[] checkedStates;
    /**
     * Indexed by position and the same length as items; true makes the row greyed out and
     * untouchable on the next bind.
     */
    public boolean[] disabledStates;

    public int itemLayoutResId;
    /**
     * Drawable resource per position; when non-null it must have an entry for every row shown,
     * because getView indexes it directly.
     */
    public int[] iconIds;

    public interface SelectionCallback {
    }

    public interface ItemCallback {
    }

    /**
     * Upper bound on checked rows in checkbox mode; 0 or a negative value means no limit.
     */
    public int maxChoices;
    public boolean checkOnClick = false;
    public boolean toggleEnabled = false;

    public MultiChoiceAdapter(Context context, int resourceId, CharSequence[] items,
                              CharSequence[] summaries, boolean[] checkedStates, boolean useCheckbox) {
        // Delegates with no disabled rows, which leaves every entry of disabledStates false.
        this(context, resourceId, items, summaries, checkedStates, null, useCheckbox);
    }

    public MultiChoiceAdapter(Context context, int resourceId, CharSequence[] items,
                       CharSequence[] summaries, boolean[] checkedStates, boolean[] disableStates,
                       boolean useCheckbox) {
        // Delegates with maxChoices 0, which means checking is unlimited.
        this(context, resourceId, items, summaries, checkedStates, disableStates, useCheckbox, 0);
    }

    public MultiChoiceAdapter(Context context, int resourceId, CharSequence[] items,
                       CharSequence[] summaries, boolean[] checkedStates, boolean[] disableStates,
                       boolean useCheckbox, int maxChoices) {
        this.context = context;
        this.itemLayoutResId = resourceId;
        this.items = items;
        this.summaries = summaries;
        this.useCheckbox = useCheckbox;
        // Both state arrays are sized from items, so items must be non-null here even though
        // getCount tolerates null.
        this.checkedStates = new boolean[this.items.length];
        if (checkedStates != null) {
            // Copies only the overlapping prefix, and missing positions stay false. Example: 5
            // items and a 3-element argument leave positions 3 and 4 unchecked.
            setCheckedStates(checkedStates);
        }
        this.disabledStates = new boolean[this.items.length];
        if (disableStates != null) {
            setDisabledStates(disableStates);
        }
        this.maxChoices = maxChoices;
    }

    public boolean[] getCheckedStates() {
        return checkedStates;
    }

    public final int countChecked() {
        // Counts true entries across the whole array, including disabled rows; the click handler
        // compares this count against maxChoices.
        int count = 0;
        for (boolean checkedState : checkedStates) {
            if (checkedState) {
                count++;
            }
        }
        return count;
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

    /**
     * Each position reports its own view type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChoiceViewHolder choiceViewHolder;
        View rowView;
        if (convertView == null) {
            choiceViewHolder = new ChoiceViewHolder();
            // Inflated without attaching to parent, as AdapterView expects. The layout must
            // contain text1 and summary_text2, plus either checkbox or radio_button depending on
            // useCheckbox.
            rowView = LayoutInflater.from(context).inflate(itemLayoutResId, parent, false);
            choiceViewHolder.iconView = rowView.findViewById(R.id.alertdialog_choice_icon);
            choiceViewHolder.textLayout = rowView.findViewById(R.id.text_layout);
            choiceViewHolder.titleView = rowView.findViewById(android.R.id.text1);
            choiceViewHolder.summaryView = rowView.findViewById(R.id.summary_text2);
            choiceViewHolder.dividerView = rowView.findViewById(R.id.item_divider);
            if (useCheckbox) {
                choiceViewHolder.checkBox = rowView.findViewById(R.id.checkbox);
            } else {
                choiceViewHolder.radioLayout = rowView.findViewById(R.id.radio_layout);
                choiceViewHolder.radioButton = rowView.findViewById(R.id.radio_button);
            }
            // The holder is stored as the tag so that a recycled convertView skips the
            // findViewById lookups.
            rowView.setTag(choiceViewHolder);
        } else {
            rowView = convertView;
            choiceViewHolder = (ChoiceViewHolder) rowView.getTag();
        }
        // Disabled rows are greyed out and swallow every touch, so their click listener never
        // fires. Applied on every bind since rows are recycled.
        boolean rowEnabled = !disabledStates[position];
        choiceViewHolder.titleView.setEnabled(rowEnabled);
        choiceViewHolder.summaryView.setEnabled(rowEnabled);
        if (useCheckbox) {
            choiceViewHolder.checkBox.setEnabled(rowEnabled);
        } else {
            choiceViewHolder.radioButton.setEnabled(rowEnabled);
        }
        if (rowEnabled) {
            rowView.setOnTouchListener(null);
        } else {
            rowView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        if (useCheckbox) {
            // checkbox states: 2 = checked, 0 = unchecked
            int checkState;
            if (checkedStates[position]) {
                checkState = 2;
            } else {
                checkState = 0;
            }
            choiceViewHolder.checkBox.setState(checkState);
            // A new listener is set on every bind so it captures this bind's position rather than
            // the position the recycled row last showed.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = v.findViewById(R.id.checkbox);
                    if (view instanceof COUICheckBox) {
                        COUICheckBox checkBox = ((COUICheckBox) view);
                        // Worked case with maxChoices 2 and rows 0 and 1 already checked: tapping
                        // row 1 unchecks it. Tapping row 3 first finds countChecked() at 2, which
                        // reaches the limit, so row 3 stays unchecked. Once row 1 is unchecked,
                        // tapping row 3 checks it.
                        if (checkBox.getState() == 2) {
                            checkBox.setState(0);
                            checkedStates[position] = false;
                        } else if (maxChoices > 0 && maxChoices <= countChecked()) {
                            // selection limit reached, the item stays unchecked
                        } else {
                            checkBox.setState(2);
                            checkedStates[position] = true;
                        }
                    } else if (view instanceof CheckBox) {
                        CheckBox cb = (CheckBox) view;
                        cb.setChecked(!cb.isChecked());
                    }
                }
            });
        } else {
            // Radio mode only reflects checkedStates; no click listener is set in this branch, so
            // tapping a radio row does not change checkedStates in this adapter.
            choiceViewHolder.radioButton.setChecked(checkedStates[position]);
        }

        CharSequence text = getItem(position);
        CharSequence summaryText = getSummary(position);
        choiceViewHolder.titleView.setText(text);
        // A null or empty summary, including any position past the end of summaries, hides the
        // summary line so a recycled row does not show stale text.
        if (TextUtils.isEmpty(summaryText)) {
            choiceViewHolder.summaryView.setVisibility(View.GONE);
        } else {
            choiceViewHolder.summaryView.setVisibility(View.VISIBLE);
            choiceViewHolder.summaryView.setText(summaryText);
        }
        if (choiceViewHolder.dividerView != null) {
            // The divider appears only between rows: it is hidden on the last row, which also
            // covers a single-row list.
            if (getCount() == 1 || position == getCount() - 1) {
                choiceViewHolder.dividerView.setVisibility(View.GONE);
            } else {
                choiceViewHolder.dividerView.setVisibility(View.VISIBLE);
            }
        }

        // When iconIds is null the icon view is left untouched, keeping whatever visibility the
        // layout or a previous bind gave it.
        if (iconIds != null) {
            Drawable drawable = AppCompatResources.getDrawable(context, iconIds[position]);
            if (drawable != null) {
                choiceViewHolder.iconView.setVisibility(View.VISIBLE);
                choiceViewHolder.iconView.setImageDrawable(drawable);
            } else {
                choiceViewHolder.iconView.setVisibility(View.GONE);
            }
        }
        return rowView;
    }


    public CharSequence getSummary(int position) {
        // Returns null when summaries is null or shorter than the item list, so summaries may
        // cover only the first rows.
        return summaries == null ? null : position >= summaries.length ? null : summaries[position];
    }


    public final void setCheckedStates(boolean[] states) {
        for (int i = 0; i < states.length; i++) {
            if (i >= checkedStates.length) {
                break;
            }
            checkedStates[i] = states[i];
        }
        return;
    }

    public final void setDisabledStates(boolean[] states) {
        for (int i = 0; i < states.length; i++) {
            if (i >= disabledStates.length) {
                break;
            }
            disabledStates[i] = states[i];
        }
        return;
    }

    public void setToggleEnabled(boolean toggleEnabled) {
        this.toggleEnabled = toggleEnabled;
    }

    public void setCheckOnClick(boolean checkOnClick) {
        this.checkOnClick = checkOnClick;
    }

    /**
     * Holds child views looked up once per inflated row. checkBox is set only in checkbox mode,
     * and radioLayout and radioButton only in radio mode; the others stay null.
     */
    public static class ChoiceViewHolder {
        public TextView titleView;
        public TextView summaryView;
        public ImageView iconView;
        public ImageView dividerView;
        public LinearLayout textLayout;
        public COUICheckBox checkBox;
        public RadioButton radioButton;
        public FrameLayout radioLayout;
    }
}
