/*
 * Mutable update settings; both effect types start at -1, updateMode at 0 and both flags false.
 */
package weather;

import com.oplus.weathereffect.AdditionInfo;

public class WeatherUpdateParams {
    public int srcEffectType = -1;
    public int dstEffectType = -1;
    public int updateMode = 0;
    public AdditionInfo additionInfo = new AdditionInfo();
    public boolean useDstEffect = false;
    public boolean changed = false;
}
