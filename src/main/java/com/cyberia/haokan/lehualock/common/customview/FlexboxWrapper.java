/*
 * Builds a row of tag chips in a FlexboxLayout, one inflated view per TagItem, and keeps the items
 * list in step with those views so their names can be joined later. addItem rejects a duplicate id
 * (ignoring case) and enforces maxCount. It then inflates the chip and applies dp margins and
 * paddings, text size and an optional left drawable, and it wires the close button and the tap
 * callback. Closing a chip removes its item from the list but only hides the view. clearItems
 * empties both the list and the children. maxCount starts at 0, so every add is refused until
 * setMaxCount raises it.
 */
package com.cyberia.haokan.lehualock.common.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.cyberia.haokan.R;

import java.util.ArrayList;
import java.util.List;

import syrotro.util.LogUtil2;

public class FlexboxWrapper extends FlexboxLayout {

    /**
     * Receives the tapped chip's id, text and deeplink.
     */
    public interface OnItemClickListener {
        void onItemClick(String id, String itemname, String deeplink);
    }

    public interface EmptyCallback {
    }

    public Context context;

    public List<TagItem> items;

    public OnItemClickListener itemClickListener;

    /**
     * Caps the size of items; items removed by their close button no longer count toward it.
     */
    public int maxCount;

    public FlexboxWrapper(Context context) {
        super(context);
        init(context);
    }

    public FlexboxWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlexboxWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor; items is created here, so later null checks are only guards.
     */
    public final void init(Context context) {
        this.context = context;
        items = new ArrayList<>();
        setFlexDirection(FlexboxLayout.FLEX_DIRECTION_ROW);
    }

    /**
     * Returns 0 when added, 1 when an item with the same id already exists, and -1 when the list
     * is full; the duplicate check runs first, so a duplicate in a full list gives 1.
     */
    public int addItem(final TagItem item) {
        if (items != null) {
            for (TagItem itemIn : items) {
                if (itemIn.id.equalsIgnoreCase(item.id)) {
                    return 1;
                }
            }

            if (items.size() >= maxCount) {
                return -1;
            }
        }
        PictorialLog.logDebug("FlexboxWrapper", "add item" + " id:" + item.id + " item name:" + item.text + " item deeplink:" + item.deeplink);
        // Inflated without a parent, so the XML root's layout params are dropped; addView then
        // supplies this layout's default params, which is why the cast below to FlexboxLayout
        // params works.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.lh_layout_tag_item, null);
        addView(itemView);
        LayoutParams params = (LayoutParams) itemView.getLayoutParams();
        // A zero or negative margin means none on the left and bottom but 10 dp on the top and
        // right; for example, marginTop 0 gives 10 dp and marginTop 4 gives 4 dp.
        params.leftMargin = item.marginLeft > 0 ? DensityUtils2.dp2px(context, item.marginLeft) : 0;
        params.bottomMargin = item.marginBottom > 0 ? DensityUtils2.dp2px(context, item.marginBottom) : 0;
        params.topMargin = item.marginTop > 0 ? DensityUtils2.dp2px(context, item.marginTop) : DensityUtils2.dp2px(context, 10.0F);
        params.rightMargin = item.marginRight > 0 ? DensityUtils2.dp2px(context, item.marginRight) : DensityUtils2.dp2px(context, 10.0F);
        itemView.setLayoutParams(params);
        TextView content = (TextView) itemView.findViewById(R.id.content);
        // Each padding keeps the layout's own value unless the item gives a positive dp value.
        int paddingLeft = content.getPaddingLeft();
        if (item.paddingLeft > 0) {
            paddingLeft = DensityUtils2.dp2px(context, item.paddingLeft);
        }
        int paddingRight = content.getPaddingRight();
        if (item.paddingRight > 0) {
            paddingRight = DensityUtils2.dp2px(context, item.paddingRight);
        }

        // A closable chip gets a right padding of 10 dp, which overrides any paddingRight on the
        // item.
        if (item.closable) {
            paddingRight = DensityUtils2.dp2px(context, 10.0F);
        }
        int paddingTop = content.getPaddingTop();
        if (item.paddingTop > 0) {
            paddingTop = DensityUtils2.dp2px(context, item.paddingTop);
        }
        int paddingBottom = content.getPaddingBottom();
        if (item.paddingBottom > 0) {
            paddingBottom = DensityUtils2.dp2px(context, item.paddingBottom);
        }

        content.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // textSizeRes is a dimension resource id, converted to pixels and set on the paint
        // directly.
        float textSize = content.getTextSize();
        if (item.textSizeRes > 0) {
            textSize = getResources().getDimensionPixelOffset(item.textSizeRes);
        }
        content.getPaint().setTextSize(textSize);
        content.setText(item.text);
        if (item.leftDrawableRes > 0) {
            PictorialLog.logDebug("testDrawable", "left drawable:" + item.leftDrawableRes);
            content.setCompoundDrawablesWithIntrinsicBounds(item.leftDrawableRes, 0, 0, 0);
            // drawablePadding is in dp and is applied only when a left drawable is set.
            content.setCompoundDrawablePadding(DensityUtils2.dp2px(context, item.drawablePadding));
        }

        ImageView close = (ImageView) itemView.findViewById(R.id.close);
        if (item.closable) {
            close.setVisibility(VISIBLE);
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TagItem does not override equals, so this removes this exact object; the
                    // view stays a child of the layout, only hidden.
                    items.remove(item);
                    itemView.setVisibility(GONE);
                    Log.d("test", "item size:" + items.size());
                }
            });
        } else {
            close.setVisibility(GONE);
        }

        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    LogUtil2.info("FlexboxWrapper", "itemClickLinstener:" + item.deeplink);
                    itemClickListener.onItemClick(item.id, item.text, item.deeplink);
                }
            }
        });

        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        return 0;
    }

    /**
     * Drops both the tracked items and every child view, including chips hidden by their close
     * button.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        removeAllViews();
    }


    /**
     * Margin and padding fields are in dp, and a value of zero or less selects the default;
     * leftDrawableRes and textSizeRes are resource ids, and 0 means none.
     */
    public static class TagItem {
        public String text;
        public String id;
        public String deeplink;
        public boolean closable;
        public int leftDrawableRes;
        public int drawablePadding;

        public int paddingLeft;
        public int paddingRight;
        public int paddingTop;
        public int paddingBottom;

        public int marginLeft;
        public int marginRight;
        public int marginTop;
        public int marginBottom;

        public int textSizeRes;

        public String contentName;
    }

    /**
     * Joins non-empty contentName values with "、". For example, "A" and "B" give "A、B". A
     * separator is placed only between two non-empty names.
     */
    public String getContents() {
        String content = "";
        // Only the current list is read, so closed items are left out.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            String contentName = items.get(i).contentName;
            if (!TextUtils.isEmpty(contentName)) {
                if (!content.isEmpty()) {
                    content += "、";
                }
                content += contentName;
            }
        }
        return content;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Must be called before addItem, since the default of 0 rejects every item.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

}
