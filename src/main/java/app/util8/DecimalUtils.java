package app.util8;

import java.math.BigDecimal;

public class DecimalUtils {
    /**
     * 两个数相除转成 float 类型数字
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 商
     */
    public static float divideToFloat(long v1, long v2, int scale) {
        // A zero divisor throws ArithmeticException from divide.
        if (scale < 0) {
            throw new IllegalArgumentException("scale cannot < 0");
        }

        // Building from strings keeps the longs exact before dividing, e.g. 1/3 at scale 2 gives
        // 0.33.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // "五舍六入" 2.5=2 -2.5=-2
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_DOWN).floatValue();
    }
}
