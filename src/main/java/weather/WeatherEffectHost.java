/*
 * Callbacks an effect uses on the view that renders it: lifecycle, visibility and redraw, paired
 * source and destination effect types with their addition info, update alpha and parameters, and
 * the device dpi and particle scale read at construction.
 */
package weather;

import android.content.Context;

import com.oplus.weathereffect.AdditionInfo;

public interface WeatherEffectHost {
    void start();
    void stop();
    boolean isRunning();
    Context getContext();
    void setVisible(boolean visible);
    void invalidate();
    int getSrcEffectType();
    int getDstEffectType();
    AdditionInfo getSrcAdditionInfo();
    AdditionInfo getDstAdditionInfo();
    void setSrcEffectType(int type);
    void setDstEffectType(int type);
    void setSrcAdditionInfo(AdditionInfo additionInfo);
    void setDstAdditionInfo(AdditionInfo additionInfo);
    void setWeatherUpdateAlpha(float alpha);
    void setUseDstEffect(boolean isShow);
    void setDstVisible(boolean visible);
    boolean isDstEffectUsed();
    float getParticleScale();
    WeatherUpdateParams getWeatherUpdateParams();

    int getDeviceDpi();
}
