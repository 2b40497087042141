/*
 * Computes start and end points for a lightning bolt inside a width-by-height area. The
 * constructor stores the size and runs layout, which derives the insets and height bands from it.
 * placeBolt then reads those bands and the chosen LightningType to set start and end, which stay
 * null until placeBolt is first called.
 */
package lightning;

import com.oplus.weathereffect.thunder.LightningType;
import com.valberen.gdxlite.math.Vector2;
import com.valberen.gdxlite.math.d_2;

public class BoltLayout {
    public float width;
    public float height;
    /**
     * The constructor replaces these defaults by calling layout.
     */
    public float inset = 200.0f;
    public float innerWidth = 880.0f;
    public float fullHeight = 2184.0f;
    public float halfHeightInset = 900.0f;
    public float baseHeight = 2184.0f;
    public float upperHeight = 2000.0f;
    public float midHeight = 1500.0f;
    public float lowerHeight = 1200.0f;
    public Vector2 start;
    public Vector2 end;

    public BoltLayout(float width, float height) {
        this.width = width;
        this.height = height;
        layout();
    }

    /**
     * Every band is measured from width or height in fixed 200 steps. For 1080 by 2400 this gives
     * innerWidth 880, halfHeightInset 1000, upperHeight 2200, midHeight 2000 and lowerHeight 1800.
     * Call it again after changing width or height.
     */
    public void layout() {
        inset = 200.0f;
        innerWidth = width - 200.0f;
        fullHeight = height;
        halfHeightInset = (height / 2.0f) - 200.0f;
        baseHeight = height;
        upperHeight = height - 200.0f;
        midHeight = height - 400.0f;
        lowerHeight = height - 600.0f;
    }

    public void placeBolt(LightningType shapeId) {
        float topX = d_2.l(inset, innerWidth);
        float topY = d_2.l(baseHeight, upperHeight);
        float bottomY = d_2.l(lowerHeight, midHeight);
        // Vertical shapes run from the top edge down to halfHeightInset. Horizontal shapes end on
        // the opposite side edge at bottomY, which comes from the lowerHeight and midHeight band.
        // A type with no case here leaves start and end unchanged.
        switch (shapeId) {
            case LeftVertical:
                float leftBottomX = d_2.l(0, topX);
                start = new Vector2(topX, fullHeight);
                end = new Vector2(leftBottomX, halfHeightInset);
                break;
            case RightVertical:
                float rightBottomX = d_2.l(topX, width);
                start = new Vector2(topX, fullHeight);
                end = new Vector2(rightBottomX, halfHeightInset);
                break;
            case LeftHorizontal:
                start = new Vector2(0, topY);
                end = new Vector2(width, bottomY);
                break;
            case RightHorizontal:
                start = new Vector2(width, topY);
                end = new Vector2(0, bottomY);
                break;
            case TopLeftHorizontal:
                float leftMaxX = d_2.l(0, inset);
                start = new Vector2(leftMaxX, height);
                end = new Vector2(width, bottomY);
                break;
            case TopRightHorizontal:
                float rightMinX = d_2.l(innerWidth, width);
                start = new Vector2(rightMinX, height);
                end = new Vector2(0, bottomY);
                break;
        }
    }
}
