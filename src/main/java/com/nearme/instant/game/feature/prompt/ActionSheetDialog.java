/*
 * Dialog that lists string items and reports which one was tapped. pushItem() fills the backing
 * list and setActionSheetColor() sets the text color. addAdapter() then binds an adapter and a
 * click handler to the list view inside the already-set content view, so it must run after
 * setContentView() and before the list draws. A tap sends a JSON message with the tapped index
 * through the prompt manager and closes the dialog.
 */
package com.nearme.instant.game.feature.prompt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nearme.instant.game.feature.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActionSheetDialog extends Dialog {
    private static final String TAG = "ActionSheetDialog";
    /**
     * Item labels in display order; an item's position in this list is the tapIndex reported when
     * it is tapped.
     */
    private List<String>  mItemIndexLists = new ArrayList<>();
    private BaseAdapter   mAdapter        = null;
    /**
     * Read only when a row view is first created, so it must be set before the list draws;
     * recycled rows keep the color they were built with.
     */
    private int           mActionSheetTextColor = 0;

    public ActionSheetDialog(Context context) {
        super(context);
    }

    public void addAdapter(final Context context, final PromoteCallback callback) {
        mAdapter = new BaseAdapter() {
            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv;
                if (convertView == null) {
                    tv = new TextView(context);
                    // The row height is 155 raw pixels, not dp, because LayoutParams takes pixel
                    // sizes.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 155);
                    tv.setGravity(android.view.Gravity.CENTER);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    tv.setLayoutParams(params);
                    tv.setTextColor(mActionSheetTextColor);
                } else {
                    tv = (TextView)convertView;
                }
                tv.setText(mItemIndexLists.get(position));
                return tv;
            }

            @Override
            public int getCount() {
                return mItemIndexLists.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }
        };
        // Any failure finding or wiring the list view is printed and swallowed, which leaves the
        // dialog without items.
        try {
            ListView mListView = (ListView) findViewById(R.id.actionsheet_listview);
            mListView.setAdapter(mAdapter);
            mListView.setDividerHeight(0);
            mListView.setDivider(null);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    JSONObject msg = new JSONObject();
                    try {
                        // For a tap on the third row, the callback receives code 0 and
                        // {"tapIndex":2}.
                        msg.put("tapIndex", position);
                    } catch (Exception e) {}
                    PromptDialogManager.getInstance().showMsgCallback(context, 0, msg.toString(), callback);
                    dismiss();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends rather than replaces, and turns each element into its string form, so the number 5
     * becomes "5". A null array throws, which the caller's try block reports as a creation
     * failure.
     */
    public void pushItem(JSONArray itemList) {
        for (int i = 0; i < itemList.length(); i++) {
            mItemIndexLists.add(itemList.opt(i).toString());
        }
    }

    /**
     * An unparsable string such as "#12" makes parseColor throw, and the color falls back to 0.
     */
    public void setActionSheetColor(String color) {
        try {
            mActionSheetTextColor = Color.parseColor(color);
        } catch (Exception e) {
            mActionSheetTextColor = 0;
        }
    }

    /**
     * Looks up the button in the current content view, so it throws if called before
     * setContentView().
     */
    public void setCancelCallback(View.OnClickListener listener) {
        findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

}
