// Part of the stand-in for com.google.android.flexbox (not served): breaks a row of measured items into wrapped lines and places them with a JustifyContent rule.
package com.google.android.flexbox;

final class FlexLines {
    private FlexLines() {
    }

    /** Fills out[i] = {left, top} for items of the given outer sizes inside width; returns the content height. */
    static int place(int[] widths, int[] heights, int width, int justify, int[][] out) {
        int n = widths.length;
        int y = 0;
        int i = 0;
        while (i < n) {
            int lineEnd = i;
            int used = 0;
            int lineHeight = 0;
            while (lineEnd < n && (lineEnd == i || used + widths[lineEnd] <= width)) {
                used += widths[lineEnd];
                lineHeight = Math.max(lineHeight, heights[lineEnd]);
                lineEnd++;
            }
            int count = lineEnd - i;
            int free = Math.max(0, width - used);
            float x;
            float gap = 0;
            switch (justify) {
                case JustifyContent.FLEX_END: x = free; break;
                case JustifyContent.CENTER: x = free / 2f; break;
                case JustifyContent.SPACE_BETWEEN: x = 0; gap = count > 1 ? (float) free / (count - 1) : 0; break;
                case JustifyContent.SPACE_AROUND: gap = (float) free / count; x = gap / 2; break;
                case JustifyContent.SPACE_EVENLY: gap = (float) free / (count + 1); x = gap; break;
                default: x = 0; break;
            }
            for (int k = i; k < lineEnd; k++) {
                out[k][0] = Math.round(x);
                out[k][1] = y;
                x += widths[k] + gap;
            }
            y += lineHeight;
            i = lineEnd;
        }
        return y;
    }
}
