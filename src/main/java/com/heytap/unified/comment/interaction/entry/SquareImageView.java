/*
 * An AppCompatImageView that makes itself square by measuring with its width spec in both
 * directions.
 */
package com.heytap.unified.comment.interaction.entry;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Description : 视图正方形适配
 */
public class SquareImageView extends AppCompatImageView {
    
    public SquareImageView(Context context) {
        super(context);
    }
    
    /**
     * The height spec is ignored entirely: an exact 300px width spec yields a 300x300 view even if
     * the parent offered only 100px of height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //保持宽高一致
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
    
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
