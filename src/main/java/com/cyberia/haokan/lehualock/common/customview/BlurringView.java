/*
 * Draws a blurred, color-washed copy of another view. Each onDraw renders the target view at 1/8
 * scale into a small bitmap and blurs it with RenderScript's intrinsic blur. The result is scaled
 * back up, and an overlay color is painted on top. The bitmaps, the scaled canvas and the
 * allocations are rebuilt only when the target's size changes or after detaching marks them dirty.
 * The RenderScript context is destroyed on detach and recreated on attach.
 */
package com.cyberia.haokan.lehualock.common.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;

public class BlurringView extends View {
    private Bitmap blurInput, blurOutput;
    private Canvas blurCanvas;
    private View blurredView;
    private int offsetX, offsetY, lastWidth, lastHeight;
    /**
     * At 1/8 scale, a radius of 16 blurs over roughly 128 full-size pixels. ScriptIntrinsicBlur
     * accepts radii only up to 25.
     */
    private int blurRadius = 16;
    private int downsampleFactor = 8; 	// downsample factor - averaging nxn pixels into one
    private int overlayColor = 0xAAFFFFFF; 	// layers over the blurred image. Default white 67%
    private boolean dirty = true;

    private RenderScript renderScript;
    private ScriptIntrinsicBlur blurScript;
    private Allocation inputAllocation, outputAllocation;

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderScript(context);
    }

    private void initRenderScript(Context context) {
        renderScript = RenderScript.create(context);
        // Element.U8_4 matches the four 8-bit channels of the ARGB_8888 bitmaps created below.
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blurScript.setRadius(blurRadius);
    }

    //return false if the blurred view has no size or the bitmaps could not be created
    protected boolean prepareBitmaps() {
        int width = blurredView.getWidth();
        int height = blurredView.getHeight();
        if(width== 0 || height == 0) return false;
        // Rebuilds the canvas and allocations on the first draw, after a detach, or on a size
        // change. The bitmaps themselves are replaced only when the scaled size differs.
        if (blurCanvas == null || dirty || lastWidth != width || lastHeight != height) {
            dirty = false;
            lastWidth = width;
            lastHeight = height;

            // width / downsampleFactor is integer division, so the result is truncated. For
            // example, 1080 and 1085 both give 135.
            int scaledWidth = (int) (width / downsampleFactor + 0.5f);
            int scaledHeight = (int) (height / downsampleFactor + 0.5f);

            if (blurOutput == null || blurOutput.getWidth() != scaledWidth
                    || blurOutput.getHeight() != scaledHeight) {

                blurOutput = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                if (blurOutput == null) {
                    return false;
                }
                blurInput = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                if (blurInput == null) {
                    return false;
                }

            }
            // The canvas scale lets blurredView.draw() paint full-size coordinates into the
            // 1/8-size bitmap.
            blurCanvas = new Canvas(blurInput);
            blurCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor);

            // Old allocations are destroyed before new ones are bound to the replacement bitmap.
            if (inputAllocation != null) inputAllocation.destroy();
            if (outputAllocation != null) outputAllocation.destroy();
            inputAllocation = Allocation.createFromBitmap(renderScript, blurInput, Allocation.MipmapControl.MIPMAP_NONE, 1);
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        }
        return true;
    }

    protected void blur() {
        // Copies the freshly drawn input into script memory, blurs it into the output allocation,
        // and copies the result back to blurOutput. prepareBitmaps must have succeeded first.
        inputAllocation.copyFrom(blurInput);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(blurOutput);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Needed after a detach, which destroys and nulls the RenderScript context.
        if (renderScript == null) {
            initRenderScript(getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
            // The allocations belonged to the destroyed context. Nulling them and setting dirty
            // makes the next prepareBitmaps build new ones instead of destroying stale ones.
            inputAllocation = null;
            outputAllocation = null;
            dirty = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView!=null) {
            if (prepareBitmaps()) {
                // Pre-fills the input with the target's background color when it is a plain
                // ColorDrawable, otherwise with white. This gives transparent areas a defined
                // color before blurring.
                blurInput.eraseColor((
                        blurredView.getBackground() != null && (blurredView.getBackground() instanceof ColorDrawable))
                        ? ((ColorDrawable) blurredView.getBackground()).getColor()
                        : Color.WHITE);
                blurredView.draw(blurCanvas);
                blur();

                canvas.save();
                canvas.translate(offsetX,-offsetY);
                // Scaling by 8 stretches the small blurred bitmap back over the full area.
                canvas.scale(downsampleFactor,downsampleFactor);
                canvas.drawBitmap(blurOutput,0f,0f,null);
                canvas.restore();
            }
            // The overlay is painted whenever a target view is set, even if the target has zero
            // size and no blur was drawn.
            canvas.drawColor(overlayColor);
        }
    }


    public void setBlurredView(View view) {
        this.blurredView = view;
    }

    public void setOverlayColor(int color) {
        this.overlayColor = color;
    }
}
