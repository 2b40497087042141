/*
 * Computes 20 floats, four vertices of X, Y, Z, U and V, for drawing a video texture into a view
 * under a ScaleType. The view and video aspect ratios give the margins. Fill modes keep the quad
 * full-size and trim texture coordinates, while fit modes keep the full texture range and shrink
 * the quad. U only spans 0 to 0.5.
 */
package app.texture;

import com.ixtavio.cmn.func.avp.api.scale.ScaleType;

import v20.Logger2;

import java.util.Arrays;

public class TextureCropUtil {

    /**
     * 根据缩放模式计算 view 中绘制 video 纹理所需的顶点数据（X, Y, Z, U, V）
     */
    public static float[] calculateVertices(ScaleType scaleType, float viewWidth, float viewHeight, float videoWidth, float videoHeight) {
        float vh = videoHeight;
        float vw = videoWidth;
        float vw_vh = vw / vh;
        float v_h = viewHeight;
        float v_w = viewWidth;
        float v_w_h = v_w / v_h;

        // 计算 viewSize 去 match VideoSize ，并给出相应坐标
        float widthScale = 1.0f;
        float hightScale = 1.0f;
        // Only the axis on which the scaled video overflows gets a scale below 1. For example, a
        // 1920x1080 view with a square video gives hightScale 1080/1920 = 0.5625, so counth =
        // 0.21875 and couts = 0.
        if (v_w_h > vw_vh) {
            // video 按 view 宽度缩放后，view 高度所占的比例
            hightScale = v_h / (v_w / vw_vh);
            widthScale = 1.0f;
        } else {
            widthScale = v_w / (v_h * vw_vh);
            hightScale = 1.0f;
        }
        float couts = (1 - widthScale) / 2;
        float counth = (1 - hightScale) / 2;
        float[] verticeData = null;
        switch (scaleType) {
            case SCALE_ASPECT_FIT_CENTER:
                // For fitting, the margins are the fraction of the view left empty on each side.
                // In the example, couts = (1 - 1080/1920)/2 = 0.21875, so the quad's X runs from
                // -0.5625 to 0.5625.
                if (v_w_h > vw_vh) {
                    couts = (1 - vw_vh * v_h / v_w) / 2;
                    counth = 0.0f;
                } else {
                    counth = (1 - v_w / vw_vh / v_h) / 2;
                    couts = 0.0f;
                }
                // crop 模式，解码的纹理部分放入
                verticeData = buildCropVertices(couts, counth, couts, counth);
                break;
            case SCALE_ASPECT_FILL:
                verticeData = buildQuadVertices(couts, counth, couts, counth);
                break;
            case TOP_FILL:
                // Edge-anchored fill moves the whole trim to the opposite side, so the top texture
                // edge stays at V = 1.
                verticeData = buildQuadVertices(couts, 0f, couts, 2 * counth);
                break;
            case BOTTOM_FILL:
                verticeData = buildQuadVertices(couts, 2 * counth, couts, 0f);
                break;
            case LEFT_FILL:
                verticeData = buildQuadVertices(0f, counth, 2 * couts, counth);
                break;
            case RIGHT_FILL:
                verticeData = buildQuadVertices(2 * couts, counth, 0f, counth);
                break;
            case TOP_FIT:
                // Edge-anchored fit moves the whole empty margin to the opposite side, using the
                // margin formula directly instead of the branch above.
                verticeData = buildCropVertices(0f, 0f, 0f, 2 * ((1 - v_w / vw_vh / v_h) / 2));
                break;
            case BOTTOM_FIT:
                verticeData = buildCropVertices(0f, 2 * ((1 - v_w / vw_vh / v_h) / 2), 0f, 0f);
                break;
            case LEFT_FIT:
                verticeData = buildCropVertices(0f, 0f, 2 * ((1 - vw_vh * v_h / v_w) / 2), 0f);
                break;
            case RIGHT_FIT:
                verticeData = buildCropVertices(2 * ((1 - vw_vh * v_h / v_w) / 2), 0f, 0f, 0f);
                break;
            default:
                // Any other scale type maps the full texture range onto the whole view.
                verticeData = buildQuadVertices(0f, 0f, 0f, 0f);
        }

        Logger2.debug("TextureCropUtil", "calculateHalfRightVerticeData scaleType:" + scaleType + " viewWidth:" + viewWidth + " viewHeight:" + viewHeight + " videoWidth:" + videoWidth + " videoHeight:" + videoHeight + " result:" + Arrays.toString(verticeData));
        return verticeData;
    }

    /**
     * Left and right are halved because U covers only 0 to 0.5, while top and bottom shift V
     * directly.
     */
    public static float[] buildQuadVertices(float left, float top, float right, float bottom) {
        return new float[]{
                // X, Y, Z, U, V
                -1.0f, -1.0f, 0.0f, 0.0f + left / 2, 0f + bottom,
                1.0f, -1.0f, 0.0f, 0.5f - right / 2, 0f + bottom,
                -1.0f, 1.0f, 0.0f, 0.0f + left / 2, 1.0f - top,
                1.0f, 1.0f, 0.0f, 0.5f - right / 2, 1.0f - top,
        };
    }

    /**
     * Margins are doubled because clip space spans two units.
     */
    public static float[] buildCropVertices(float left, float top, float right, float bottom) {
        return new float[]{
                // X, Y, Z, U, V
                -1.0f + left * 2, -1.0f + bottom * 2, 0.0f, 0.0f, 0f,
                1.0f - right * 2, -1.0f + bottom * 2, 0.0f, 0.5f, 0f,
                -1.0f + left * 2, 1.0f - top * 2, 0.0f, 0.0f, 1f,
                1.0f - right * 2, 1.0f - top * 2, 0.0f, 0.5f, 1f,
        };
    }
}
