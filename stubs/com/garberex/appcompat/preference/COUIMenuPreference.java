// Stand-in for com.garberex.appcompat.preference.COUIMenuPreference (COUI kit, not served): a preference row showing its chosen value, picked from its entries in a popup menu.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupMenu;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

public class COUIMenuPreference extends ListPreference {
    public COUIMenuPreference(Context context) {
        this(context, null);
    }

    public COUIMenuPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the value and shows it. */
    public void c1(String value) {
        setValue(value);
        setSummary(value);
    }

    /** Shows a newly chosen value. */
    public void P0(String value) {
        setSummary(value);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.itemView.setOnClickListener(v -> {
            CharSequence[] entries = getEntries();
            if (entries == null) {
                return;
            }
            PopupMenu menu = new PopupMenu(getContext(), v);
            for (int i = 0; i < entries.length; i++) {
                menu.getMenu().add(0, i, i, entries[i]);
            }
            menu.setOnMenuItemClickListener(item -> {
                CharSequence[] values = getEntryValues();
                String value = String.valueOf(values != null && item.getItemId() < values.length
                        ? values[item.getItemId()] : entries[item.getItemId()]);
                if (callChangeListener(value)) {
                    setValue(value);
                }
                return true;
            });
            menu.show();
        });
    }
}
