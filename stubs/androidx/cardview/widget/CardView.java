// Stand-in for androidx.cardview.widget.CardView (not served): a FrameLayout drawn as a rounded, raised card (corner radius, elevation, background colour, content padding).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();
    private float mRadius;
    private boolean mUseCompatPadding;
    private boolean mPreventCornerOverlap = true;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixed white default; the library takes its default card colour from the theme, light or
        // dark.
        mBackground.setColor(0xFFFFFFFF);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("cardCornerRadius".equals(name)) {
                    mRadius = dimension(context, attrs, i);
                } else if ("cardElevation".equals(name)) {
                    setElevation(dimension(context, attrs, i));
                } else if ("cardBackgroundColor".equals(name)) {
                    TypedArray a = typed(context, attrs, i);
                    if (a != null) {
                        mBackground.setColor(a.getColor(0, 0xFFFFFFFF));
                        a.recycle();
                    }
                } else if ("cardUseCompatPadding".equals(name)) {
                    mUseCompatPadding = attrs.getAttributeBooleanValue(i, false);
                } else if ("cardPreventCornerOverlap".equals(name)) {
                    mPreventCornerOverlap = attrs.getAttributeBooleanValue(i, true);
                } else if ("contentPadding".equals(name)) {
                    int p = (int) dimension(context, attrs, i);
                    setPadding(p, p, p, p);
                }
            }
        }
        mBackground.setCornerRadius(mRadius);
        setBackground(mBackground);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
    }

    private static TypedArray typed(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeNameResource(index);
        return res == 0 ? null : context.obtainStyledAttributes(attrs, new int[] {res});
    }

    private static float dimension(Context context, AttributeSet attrs, int index) {
        TypedArray a = typed(context, attrs, index);
        if (a == null) return 0;
        float value = a.getDimension(0, 0);
        a.recycle();
        return value;
    }

    public void setRadius(float radius) {
        mRadius = radius;
        mBackground.setCornerRadius(radius);
        invalidateOutline();
    }

    public float getRadius() {
        return mRadius;
    }

    public void setCardBackgroundColor(int color) {
        mBackground.setColor(color);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        mBackground.setColor(color);
    }

    public ColorStateList getCardBackgroundColor() {
        ColorStateList color = mBackground.getColor();
        return color != null ? color : ColorStateList.valueOf(0xFFFFFFFF);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }


    public void setUseCompatPadding(boolean useCompatPadding) {
        // Only stored: the library adds shadow padding when this is set, but nothing in this stub
        // reads the flag.
        mUseCompatPadding = useCompatPadding;
    }

    public boolean getUseCompatPadding() {
        return mUseCompatPadding;
    }



    /**
     * The library keeps content padding separate and ignores setPadding; here both go to the same
     * platform padding.
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
