/*
 * Binds optional widgets inside a preference row: a jump arrow image, status text, an assignment
 * label, the rounded icon, and the summary and title text. Each static method looks up its views
 * by id through the holder and does nothing for any view the bound layout lacks, so one helper
 * serves several row layouts. setJumpWidget ends by calling setAssignment, and
 * setJumpWidgetDefault reaches it with no color. No state is kept between calls; each one writes
 * straight onto the views of the holder it is given.
 */
package com.garberex.appcompat.preference;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceViewHolder;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.support.preference.R;

public class PreferenceWidgetHelper {
    /**
     * Shows the text only when it is non-empty, and otherwise hides the view with GONE so it takes
     * no space. A statusTextColor of 0 leaves the current text color unchanged, so a fully
     * transparent color can't be set through this method.
     */
    public static void setAssignment(PreferenceViewHolder holder, CharSequence assignment, int statusTextColor) {
        TextView textView = (TextView) holder.findViewById(R.id.assignment);
        if (textView != null) {
            if (!TextUtils.isEmpty(assignment)) {
                textView.setText(assignment);
                textView.setVisibility(View.VISIBLE);
                if (statusTextColor != 0) {
                    textView.setTextColor(statusTextColor);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    public static void setJumpWidgetDefault(@NonNull PreferenceViewHolder holder, Drawable jumpDrawable, CharSequence statusText, CharSequence assignment) {
        // Passing 0 as the color makes setAssignment skip setTextColor, so the assignment keeps
        // its layout color.
        setJumpWidget(holder, jumpDrawable, statusText, assignment, 0);
    }

    public static void setJumpWidget(@NonNull PreferenceViewHolder holder, Drawable jumpDrawable, CharSequence statusText, CharSequence assignment, int statusTextColor) {
        ImageView jumpWidget = (ImageView) holder.findViewById(R.id.coui_preference_widget_jump);
        if (jumpWidget != null) {
            // A null drawable hides the arrow instead of leaving an image from an earlier bind,
            // which matters when recycled holders are bound again.
            if (jumpDrawable != null) {
                jumpWidget.setImageDrawable(jumpDrawable);
                jumpWidget.setVisibility(View.VISIBLE);
            } else {
                jumpWidget.setVisibility(View.GONE);
            }
        }
        // The image container copies the icon's visibility as it stands at this moment, so it
        // reflects whatever the icon was set to before this call; with no icon view at all the
        // container is hidden.
        View icon = holder.findViewById(android.R.id.icon);
        View imgLayout = holder.findViewById(R.id.img_layout);
        if (imgLayout != null) {
            if (icon != null) {
                imgLayout.setVisibility(icon.getVisibility());
            } else {
                imgLayout.setVisibility(View.GONE);
            }
        }
        TextView statusTextView = (TextView) holder.findViewById(R.id.coui_statusText1);
        if (statusTextView != null) {
            if (!TextUtils.isEmpty(statusText)) {
                statusTextView.setText(statusText);
                statusTextView.setVisibility(View.VISIBLE);
            } else {
                statusTextView.setVisibility(View.GONE);
            }
        }
        // statusTextColor reaches only the assignment label; the status text keeps its layout
        // color.
        setAssignment(holder, assignment, statusTextColor);
    }

    /**
     * Applies border, corner radius and round type only when the icon is a COUIRoundImageView.
     * With reset the radius is forced to 0 and curveRadius is ignored.
     */
    public static void setRoundIconStyle(
            @NonNull PreferenceViewHolder holder,
            @NonNull Context context,
            int curveRadius,
            boolean hasBorder,
            int roundMode,
            boolean reset) {
        View icon = holder.findViewById(android.R.id.icon);
        // Any other view type, or no icon, leaves the row unchanged.
        if (icon == null || !(icon instanceof COUIRoundImageView)) {
            return;
        }
        if (reset) {
            COUIRoundImageView imageView = (COUIRoundImageView) icon;
            imageView.setHasBorder(hasBorder);
            imageView.setBorderRectRadius(0);
            imageView.setType(roundMode);
            return;
        }
        COUIRoundImageView roundImageView = (COUIRoundImageView) icon;
        Drawable drawable = roundImageView.getDrawable();
        // For the default radius, derive it from the icon height, clamped to the min/max dimensions
        if (drawable != null && curveRadius == 14) {
            // For example, an intrinsic height of 96 gives 16, and so does 100 because integer
            // division truncates. The result is kept only if it lies between the min and max
            // radius dimensions; otherwise it is replaced by the nearer bound.
            curveRadius = drawable.getIntrinsicHeight() / 6;
            if (curveRadius < context.getResources().getDimensionPixelOffset(R.dimen.coui_preference_icon_min_radius)) {
                curveRadius = context.getResources().getDimensionPixelOffset(R.dimen.coui_preference_icon_min_radius);
            } else if (curveRadius > context.getResources().getDimensionPixelOffset(R.dimen.coui_preference_icon_max_radius)) {
                curveRadius = context.getResources().getDimensionPixelOffset(R.dimen.coui_preference_icon_max_radius);
            }
        }
        roundImageView.setHasBorder(hasBorder);
        roundImageView.setBorderRectRadius(curveRadius);
        roundImageView.setType(roundMode);
    }

    /**
     * Makes summary links clickable through LinkMovementMethod. The transparent highlight hides
     * the selection tint that link handling would paint.
     */
    public static void setupSummaryTouch(final Context context, PreferenceViewHolder holder) {
        final TextView summaryView = (TextView) holder.findViewById(android.R.id.summary);
        if (summaryView != null) {
            summaryView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            summaryView.setMovementMethod(LinkMovementMethod.getInstance());
            // The listener always returns false, so the TextView's own touch handling, and with it
            // the link movement method, still gets every event.
            summaryView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getActionMasked();
                    int selectionStart = summaryView.getSelectionStart();
                    int selectionEnd = summaryView.getSelectionEnd();
                    float downX = event.getX();
                    float downY = event.getY();
                    int position = summaryView.getOffsetForPosition(downX, downY);
                    // Pressed state is shown only for touches inside the selected text
                    boolean outsideSelection = true;
                    // Bounds are strict: with a selection of 5..9, offsets 6 to 8 count as inside,
                    // while 5 and 9 count as outside. An empty selection never counts as inside.
                    if (selectionStart != selectionEnd && position > selectionStart && position < selectionEnd) {
                        outsideSelection = false;
                    }
                    // 0 is ACTION_DOWN; 1 and 3 are ACTION_UP and ACTION_CANCEL. A down outside
                    // the selection returns without setting the pressed state.
                    if (action == 0) {
                        if (outsideSelection) {
                            return false;
                        }
                        summaryView.setPressed(true);
                        summaryView.invalidate();
                    } else if (action == 1 || action == 3) {
                        summaryView.setPressed(false);
                        // The forced redraw is posted 70 ms later instead of at once.
                        summaryView.postInvalidateDelayed(70L);
                    }
                    return false;
                }
            });
        }
    }

    public static void setSummaryTextColor(@NonNull PreferenceViewHolder holder, ColorStateList colorStateList) {
        TextView summaryView = (TextView) holder.findViewById(android.R.id.summary);
        // A null color list leaves the current colors in place instead of clearing them.
        if (summaryView != null && colorStateList != null) {
            summaryView.setTextColor(colorStateList);
        }
    }

    public static void setTitleTextColor(@NonNull Context context, @NonNull PreferenceViewHolder holder, ColorStateList colorStateList) {
        View titleView = holder.findViewById(android.R.id.title);
        if (titleView != null && colorStateList != null) {
            ((TextView) titleView).setTextColor(colorStateList);
        }
    }
}
