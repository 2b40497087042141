/*
 * Draws a text button whose background fills from left to right with progress, and whose label
 * changes color where the fill edge crosses it. onDraw replaces TextView's own drawing:
 * drawProgress paints the optional areaBackground and a two-color split bar and caches
 * progressRatio, then drawLabel reads that ratio to color the text, so the two must run in that
 * order. initPaints, run from the constructor, takes the unfilled color from the view's background
 * when it is a ColorDrawable and then removes the real background. Setters compare or clamp values
 * and invalidate, and progress survives recreation through SavedState.
 */
package com.ixtavio.feed.api.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.feed.util.FeedUtilities;

/**
 * 按钮，带进度功能。
 *
 */
public class ProgressButton extends TextView {
    /**
	 * 背景色半透明度。
	 */
	private static final float BACKGROUND_ALPHA = 0.2F;
	/**
	 * Color of the unfilled part; set through the overridden setBackgroundColor, not stored as the
	 * view background.
	 */
	public int backgroundColor;
	/**
	 * Color of the filled part; initPaints sets it to the current text color.
	 */
	public int backgroundCoverColor;
    /**
	 * 背景区域的背景图。
	 */
	@Nullable
	public Drawable areaBackground;
	/**
	 * Factor in 0..1 passed to FeedUtilities.adjustColorBrightness for both fill colors at draw
	 * time.
	 */
	public float brightness = 1F;
	public float progress = 0F;
	public final RectF progressRect = new RectF();
	public int minProgress = 0;
	public int maxProgress = 100;
	public Paint fillPaint;
	public Paint textPaint;
	/**
	 * progress / maxProgress, written by drawProgress and read by drawLabel in the same frame.
	 */
	public float progressRatio;
	/**
	 * Label color over the filled part; opaque white by default.
	 */
	public int textCoverColor = 0xFFFFFFFF;

    public ProgressButton(Context context) {
		this(context, null);
	}

    public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

                public static float toPixels(Context context, int unit, float size) {
		// With a null context the system resources, and so the system display metrics, are used.
		Resources res = context == null ? Resources.getSystem() : context.getResources();
		return TypedValue.applyDimension(unit, size, res.getDisplayMetrics());
	}

                public final void drawProgress(Canvas canvas) {
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		Drawable background = areaBackground;
		if (background != null) {
			background.setBounds(0, 0, width, height);
			background.draw(canvas);
		}
		progressRect.left = 0;
		progressRect.top = 0;
		progressRect.right = width;
		progressRect.bottom = height;

		// Example: progress 40 with maxProgress 100 gives 0.4; minProgress plays no part here.
		progressRatio = progress / (maxProgress + 0F);

		LinearGradient gradient;
		int bgColor = applyBrightness(backgroundColor);
		int bgCoverColor = applyBrightness(backgroundCoverColor);
		// Two stops 0.001 apart give a hard edge instead of a blend: on a 200 px wide button at
		// ratio 0.4, pixels left of x = 80 get the cover color and the rest the background color,
		// with CLAMP extending each end color.
		gradient = new LinearGradient(0, 0, width, 0, new int[] {
				bgCoverColor, bgColor
			}, new float[] {
				progressRatio, progressRatio + 0.001F
			},
			Shader.TileMode.CLAMP);
		// The shader is attached in both cases; a subclass returning true from usesGradientFill
		// skips setting the paint color.
		if(!usesGradientFill()){
			fillPaint.setColor(bgCoverColor);
		}
		fillPaint.setShader(gradient);

		canvas.drawRect(progressRect, fillPaint);
	}

                public final void drawLabel(Canvas canvas){
		// Centers the text vertically: with ascent -30 and descent 8 the offset is -11, so the
		// baseline sits 11 px below the canvas center.
		float baseLineY = canvas.getHeight() / 2F - ((textPaint.descent() / 2F) + (textPaint.ascent() / 2F));
		String text = "";
		if (getText() != null) {
			text = getText().toString();
		}
		float textWidth = textPaint.measureText(text);
		int width = getMeasuredWidth();
		int textColor = getCurrentTextColor();
		// x of the fill edge, using the ratio cached by drawProgress.
		float progressPosition = progressRatio * width;
		float textBeginPosition = width / 2F - textWidth / 2F;
		float textEndPosition = width / 2F + textWidth / 2F;
		// Three cases: the edge is left of the text, so all of it keeps the normal color; the edge
		// falls inside it; or the edge is past it, so all of it takes textCoverColor.
		if (progressPosition <= textBeginPosition) {
			textPaint.setShader(null);
			textPaint.setColor(textColor);
		} else if (textBeginPosition < progressPosition && progressPosition <= textEndPosition) {
			// Edge position as a fraction of the text width: width 200 and text width 60 put the
			// text at 70..130, so an edge at 100 gives 0.5.
			float relativeProgressPosition = (progressPosition - width / 2F + textWidth / 2F) / textWidth;
			LinearGradient gradient = new LinearGradient((width - textWidth) / 2F, 0, (width + textWidth) / 2F, 0, new int[] {
					textCoverColor, textColor
				}, new float[] {
					relativeProgressPosition, relativeProgressPosition + 0.001F
				},
				Shader.TileMode.CLAMP);
			textPaint.setColor(textColor);
			textPaint.setShader(gradient);
		} else {
			textPaint.setShader(null);
			textPaint.setColor(textCoverColor);
		}
		canvas.drawText(text, (width - textWidth) / 2F, baseLineY, textPaint);
	}

                public final int applyBrightness(int color){
		return FeedUtilities.adjustColorBrightness(color, brightness);
	}

                public final void initPaints() {
		// The filled color defaults to the text color, and the unfilled one to the text color at
		// 20 percent of its alpha (255 becomes 51) unless the view's background is a plain color.
		final int textColor = getCurrentTextColor();
		backgroundCoverColor = textColor;
		Drawable backgroundDrawable = getBackground();
		if (backgroundDrawable instanceof ColorDrawable) {
			// Calls the override, so this updates the backgroundColor field only.
			this.setBackgroundColor(((ColorDrawable) backgroundDrawable).getColor());
		} else {
			int bgColor = Color.argb((int) (Color.alpha(textColor) * BACKGROUND_ALPHA), Color.red(textColor), Color.green(textColor),
				Color.blue(textColor));
			this.setBackgroundColor(bgColor);
		}
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		// textPaint draws the label, so it copies the TextView's size and uses the
		// sans-serif-medium typeface.
		textPaint.setTextSize(getTextSize());
		textPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
		// Below API 30 the view is drawn in a software layer with textPaint as the layer paint.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			this.setLayerType(LAYER_TYPE_SOFTWARE, textPaint);
		}
		// The real background is removed; the bar drawn in onDraw takes its place.
		super.setBackground(null);
		invalidate();
	}

    public int getBackgroundCoverColor() {
		return backgroundCoverColor;
	}

    public int getMaxProgress() {
		return maxProgress;
	}

    public int getMinProgress() {
		return minProgress;
	}

    public float getProgress() {
		return progress;
	}

    public int getTextCoverColor() {
		return textCoverColor;
	}

                public boolean usesGradientFill(){
		return false;
	}

    @Override
	public void onDraw(Canvas canvas) {
		drawProgress(canvas);
		drawLabel(canvas);
	}

    @Override
	public void onRestoreInstanceState(Parcelable state) {
		// Expects the state produced by onSaveInstanceState; the progress is assigned directly,
		// without setProgress's clamping or invalidate.
		final SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		progress = savedState.progress;
	}

    @Override
	public Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		// Progress is stored as an int, so 42.7 is saved as 42.
		final SavedState ss = new SavedState(superState, (int) progress);
		return ss;
	}

    /**
	 * 设置按钮区域的背景图。
	 * @param background 背景图。
	 */
	public void setAreaBackground(@Nullable Drawable background) {
		if (areaBackground == background) {
			return;
		}
		areaBackground = background;
		invalidate();
	}

    @Override
	public void setBackgroundColor(int bgColor) {
		if (backgroundColor == bgColor) {
			return;
		}
		backgroundColor = bgColor;
		invalidate();
	}

    public void setBackgroundCoverColor(int backgroundCoverColor) {
		if (this.backgroundCoverColor == backgroundCoverColor) {
			return;
		}
		this.backgroundCoverColor = backgroundCoverColor;
		invalidate();
	}

    public void setBrightness(float brightness){
		// Compared before clamping; the stored value is limited to 0..1, so 1.5 becomes 1.
		if (Float.compare(brightness, this.brightness) == 0) {
			return;
		}
		this.brightness = FeedUtilities.clampFloat(brightness, 0F, 1F);
		invalidate();
	}

    public void setMaxProgress(int maxProgress) {
		// Does not invalidate; the new range shows on the next draw.
		this.maxProgress = maxProgress;
	}

    public void setMinProgress(int minProgress) {
		this.minProgress = minProgress;
	}

    public void setProgress(float progress) {
		// Equal values return early; otherwise the value is clamped to minProgress..maxProgress,
		// so 150 with the default range becomes 100.
		if (Float.compare(progress, this.progress) == 0) {
			return;
		}
		if (progress < minProgress) {
			progress = minProgress;
		}
		if (progress > maxProgress) {
			progress = maxProgress;
		}
		this.progress = progress;
		invalidate();
	}

    public void setTextCoverColor(int textCoverColor) {
		if (this.textCoverColor == textCoverColor) {
			return;
		}
		this.textCoverColor = textCoverColor;
		invalidate();
	}

    @Override
	public void setTextSize(float size) {
		super.setTextSize(size);
		// textPaint is null until initPaints runs in the constructor, so earlier calls only resize
		// the TextView.
		if (textPaint != null) {
			textPaint.setTextSize(getTextSize());
		}
	}

                @Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		if (textPaint != null) {
			// Converts through toPixels with the given unit so the paint matches the TextView's
			// pixel size.
			textPaint.setTextSize(toPixels(getContext(), unit, size));
		}
	}

                /**
                 * Carries the progress through view state saving, as an int written after the
                 * parent's state.
                 */
                public static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		public final int progress;

		public SavedState(Parcelable superState, int progress){
			super(superState);
			this.progress = progress;
		}

		public SavedState(Parcel in) {
			super(in);
			// Read in the same order writeToParcel writes it.
			progress = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(this.progress);
		}

	}
}
