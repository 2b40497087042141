// Stand-in for com.google.android.material.imageview.ShapeableImageView (not served): an ImageView clipped to the shape of its ShapeAppearanceModel.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Shape and stroke attributes from XML are ignored in this stub. Only setShapeAppearanceModel
 * changes the clip, and no stroke is drawn.
 */
public class ShapeableImageView extends ImageView {
    private ShapeAppearanceModel mModel = new ShapeAppearanceModel();
    private final Path mClip = new Path();

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        mModel = shapeAppearanceModel;
        invalidate();
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return mModel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        mModel.outline(new RectF(0, 0, getWidth(), getHeight()), mClip);
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
