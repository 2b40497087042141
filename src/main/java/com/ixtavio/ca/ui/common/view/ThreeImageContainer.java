/*
 * Sizes the first three children of a horizontal row to equal widths with one shared
 * width-to-height ratio, and recomputes those sizes at the start of every measure pass. The ratio
 * comes from a default value, from a float setter, or from a "w:h" string. The two-argument
 * constructor reads that string from the android:text attribute. An optional expected width can
 * cap each child. The sizes are written into the children's LinearLayout params before the
 * superclass measures, so they take effect in the same pass.
 */
package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import logging.Logger2;

/**
 * 外层container，用于动态设置图片的宽高比，按比例压缩图片
 *
 */
public class ThreeImageContainer extends LinearLayout {
    /**
     * Width divided by height for each child: a child's height is its width divided by this value.
     */
    public float aspectRatio = 1.5238096f;
    /**
     * Upper limit for each child's width. Zero or a negative value means no limit, and a value
     * larger than a third of the usable width is ignored.
     */
    public int childExpectWidth;

    public ThreeImageContainer(Context context) {
        this(context, null);
    }

    public ThreeImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            setAspectRatio(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
    }

    private void setChildrenHeightFromWidth(int containerWidth) {

        // Only the middle child's horizontal margins are taken off the width; they act as the gaps
        // between the three images.
        View image3 = getChildAt(1);
        if(image3 != null){
            LinearLayout.LayoutParams image3Para = (LinearLayout.LayoutParams) image3.getLayoutParams();
            int padding = 0;
            if (image3Para != null) {
                padding = image3Para.leftMargin + image3Para.rightMargin;
            }
            containerWidth = containerWidth - padding;
        }

        // Margins wider than the container would give a negative size, so the width is clamped to
        // zero.
        if (containerWidth < 0) {
            containerWidth = 0;
        }
        //根据container 宽度和 间距三等分计算view宽高
        int childWidth = containerWidth / 3;

        if (childExpectWidth > 0 && childExpectWidth <= childWidth) {
            childWidth = childExpectWidth;
        }

        int childHeight = (int) (childWidth / aspectRatio);

        Logger2.debug("ThreeImageContainer", "setChildrenHeightFromWidth: width = " + childWidth + ", height = " + childHeight);

        setChildLayoutSize(getChildAt(0), childWidth, childHeight);

        setChildLayoutSize(getChildAt(1), childWidth, childHeight);

        setChildLayoutSize(getChildAt(2), childWidth, childHeight);
    }


    /**
     * Builds width / height as a float, so "3:2" gives 1.5. A height of 0 gives an infinite ratio
     * under float division, which makes every child 0 high.
     */
    public void setAspectRatioFromSize(int widthSize, int height) {
        float a = (float) widthSize / (float) 1;
        float aspectRatioTemp = a / height;
        setAspectRatio(aspectRatioTemp);
    }

    /**
     * The child must carry LinearLayout params. This method only changes those params and does not
     * request a layout, so it relies on the measure that follows.
     */
    public final void setChildLayoutSize(View child, int width, int height) {
        if (child != null) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must be resized before super.onMeasure measures them; otherwise this pass would
        // use their previous sizes.
        setChildrenHeightFromWidth(MeasureSpec.getSize(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * Accepts exactly two colon-separated integers such as "16:9". Any other form, including parts
     * that are not numbers, leaves the current ratio unchanged.
     */
    public void setAspectRatio(final String ar) {
        if (!TextUtils.isEmpty(ar)) {
            String[] arArray = ar.split(":");
            if (arArray.length != 2) {
                return;
            }
            int w;
            int h;
            try {
                w = Integer.parseInt(arArray[0]);
                h = Integer.parseInt(arArray[1]);
                setAspectRatioFromSize(w,h);
            } catch (Exception e) {

            }
        }
    }

    public void setChildExpectWidth(int childExpectWidth) {
        this.childExpectWidth = childExpectWidth;
    }


}
