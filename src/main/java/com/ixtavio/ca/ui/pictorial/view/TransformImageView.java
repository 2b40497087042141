/*
 * Image view that draws its picture through a transform matrix and can lay a blurred bitmap over
 * it with adjustable opacity, serving as a BlurImageLoader.BlurView. setMatrix and setBlurAlpha
 * change state and redraw only when the value differs. onDraw applies the matrix first, so both
 * the image and the blur layer are transformed.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import logging.Logger2;

public class TransformImageView extends SimpleImageView implements BlurImageLoader.BlurView {
    /**
     * Never null after construction; identity means no transform.
     */
    public Matrix imageMatrix;
    public Bitmap blurBitmap;
    /**
     * Opacity of the blur layer, from 0 to 255; for example, 128 draws the blur at about half
     * strength over the image.
     */
    public int blurAlpha = 255;
    public Paint paint;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageMatrix = new Matrix();
        paint = new Paint();
    }

    /**
     * 返回图片的绘制区域；没有图片或区域为空时返回整个视图的区域。
     */
    private RectF getImageBounds() {
        RectF imageBounds = new RectF();
        if (getDrawable() != null) {
            imageBounds.set(getDrawable().getBounds());
            if (imageBounds.isEmpty()) {
                imageBounds.set(0, 0, getWidth(), getHeight());
            }
        } else {
            imageBounds.set(0, 0, getWidth(), getHeight());
        }
        return imageBounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            if (null != imageMatrix) {
                canvas.concat(imageMatrix);
            }
            super.onDraw(canvas);

            if (blurBitmap == null) {
                return;
            }

            RectF imageBounds = getImageBounds();

            // The layer's alpha applies to the whole blur draw, and restoring to the saved count
            // removes the layer along with any later saves.
            final int count = canvas.getSaveCount();
            canvas.saveLayerAlpha(imageBounds.left, imageBounds.top, imageBounds.right, imageBounds.bottom, blurAlpha);
            canvas.drawBitmap(blurBitmap, null, imageBounds, paint);
            canvas.restoreToCount(count);
        } catch (Throwable e) {
            Logger2.error("MatrixImageView", "onDraw error", e);
        }
    }

    @Override
    public void setBlurAlpha(int alpha) {
        if (alpha != blurAlpha) {
            this.blurAlpha = alpha;
            invalidate();
        }
    }

    @Override
    public void setBlurBitmap(Bitmap blurBitmap) {
        // Only stored here; it shows at the next draw.
        this.blurBitmap = blurBitmap;
    }

    @Override
    public void setMatrix(Matrix matrix) {
        // An identity matrix is treated as null, so passing identity when the current matrix is
        // already identity causes no redraw.
        if (null != matrix && matrix.isIdentity()) {
            matrix = null;
        }
        if ((null == matrix && !imageMatrix.isIdentity())
                || (null != matrix && !matrix.equals(imageMatrix))) {
            // Matrix.set(null) resets to identity, which covers the null case.
            imageMatrix.set(matrix);
            invalidate();

        }
    }
}
