/*
 * Shows the rows of a database cursor as items in a choice list. newView inflates the layout named
 * by layoutId without attaching it, and bindView fills that view for the cursor's current row.
 * bindView sets the title from titleColumn, shows or hides the summary line, and, when checkable
 * is set, sets the checkbox to checked or unchecked. The checkbox is checked only if the row's
 * position is in checkedPositions.
 */
package com.heytap.nearx.uikit.widget.dialogview.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.InnerCheckBox;
import com.heytap.nearx.uikit.widget.NearCheckBox;

import java.util.HashSet;

public class ChoiceListCursorAdapter extends CursorAdapter {
    private int layoutId;
    private int titleColumn;
    private int summaryColumn;
    private String summaryText;
    /**
     * Holds cursor positions, not row ids, so it stays correct only while the cursor keeps its row
     * order.
     */
    private HashSet<Integer> checkedPositions = new HashSet<>();
    private boolean checkable;

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView titleTextView = (TextView) view.findViewById(android.R.id.text1);
        TextView summaryTextView = (TextView) view.findViewById(R.id.summary_text2);
        int checkState = InnerCheckBox.Companion.getUncheckedState();
        if (checkedPositions.contains(cursor.getPosition())) {
            checkState = InnerCheckBox.Companion.getCheckedState();
        }
        if (checkable) {
            NearCheckBox checkBox = (NearCheckBox) view.findViewById(R.id.checkbox);
            checkBox.setState(checkState);
        }
        titleTextView.setText(cursor.getString(titleColumn));
        // Whether the summary shows depends only on summaryText being non-null, but the text shown
        // is always read from summaryColumn of the current row.
        if (summaryText == null) {
            summaryTextView.setVisibility(View.GONE);
        } else {
            summaryTextView.setVisibility(View.VISIBLE);
            summaryTextView.setText(cursor.getString(summaryColumn));
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false for attachToRoot lets the list add the returned view itself, while the
        // parent's layout params still apply.
        return inflater.inflate(layoutId, viewGroup, false);
    }

    protected ChoiceListCursorAdapter() {
        super(null, null);
    }
}
