// Stand-in for the mask level of Fresco's mask drawable under its shrunk name (Fresco is not
// served): DARK darkens the image by 40%.
package com.facebook.drawee.d;

public enum j {
    DARK(0x66000000);

    public final int color;

    j(int color) {
        this.color = color;
    }
}
