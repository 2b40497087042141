// Stand-in for androidx.constraintlayout.core.widgets.d_2 (constraintlayout core, not served; shrunk name of the root widget container): the size a ConstraintLayout stand-in took in its last measure.
package androidx.constraintlayout.core.widgets;

public class d_2 {
    /** Measure passes run by all containers. */
    public static int A1;

    private int width;
    private int height;
    private boolean widthMeasuredTooSmall;
    private boolean heightMeasuredTooSmall;

    public void set(int width, int height, boolean widthTooSmall, boolean heightTooSmall) {
        this.width = width;
        this.height = height;
        this.widthMeasuredTooSmall = widthTooSmall;
        this.heightMeasuredTooSmall = heightTooSmall;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isWidthMeasuredTooSmall() {
        return widthMeasuredTooSmall;
    }

    public boolean isHeightMeasuredTooSmall() {
        return heightMeasuredTooSmall;
    }
}
