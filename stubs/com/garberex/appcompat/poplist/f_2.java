// Stand-in for the COUI popup list window (obfuscated name com.garberex.appcompat.poplist.f_2, not served): a PopupWindow listing PopupListItems under an anchor; a tap on an enabled item reaches the item listener.
package com.garberex.appcompat.poplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garberex.appcompat.uiutil.AnimLevel;

import java.util.ArrayList;
import java.util.List;

public class f_2 extends PopupWindow {
    private final Context context;
    private final List<PopupListItem> items = new ArrayList<>();
    private final ListView listView;
    private AdapterView.OnItemClickListener itemClickListener;
    private boolean dismissTouchOutside = true;
    private boolean blurBackground;

    public f_2(Context context) {
        super(context);
        this.context = context;
        float d = context.getResources().getDisplayMetrics().density;
        listView = new ListView(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(16 * d);
        bg.setColor(Color.WHITE);
        listView.setBackground(bg);
        listView.setAdapter(new ItemAdapter());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position < items.size() && items.get(position).isEnabled() && itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        setContentView(listView);
        setWidth((int) (200 * d));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Sets the items. */
    public void Y(List<PopupListItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    public List<PopupListItem> getItemList() {
        return items;
    }

    /** Whether a touch outside dismisses the window. */
    public void h(boolean dismiss) {
        dismissTouchOutside = dismiss;
        setOutsideTouchable(dismiss);
    }

    /** Turns the blurred background on or off for devices of the given animation level. */
    public void g0(boolean blur, AnimLevel level) {
        blurBackground = blur;
    }

    /** Sets the item click listener. */
    public void c0(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows the window under the anchor. */
    public void h0(View anchor) {
        if (anchor != null && anchor.getWindowToken() != null) {
            showAsDropDown(anchor);
        }
    }

    private final class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            PopupListItem item = items.get(position);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
            row.setText(item.getTitle() != null ? item.getTitle()
                    : item.getTitleRes() != 0 ? context.getString(item.getTitleRes()) : "");
            if (item.getTextColor() != null) {
                row.setTextColor(item.getTextColor());
            }
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon() != null ? item.getIcon()
                    : item.getIconRes() != 0 ? context.getDrawable(item.getIconRes()) : null, null, null, null);
            row.setEnabled(item.isEnabled());
            return row;
        }
    }
}
