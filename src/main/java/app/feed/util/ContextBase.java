/*
 * Listens to the accelerometer while the listener list is non-empty and turns its samples into
 * shake events. onSensorChanged thins samples by shakeIntervalMillis and asks isShake whether each
 * one is a swing: a magnitude over speedThreshold, or a turn of at least shakeAngle measured by
 * turnedBy. It counts swings that come within a second of each other, and at shakeTimes it calls
 * notifyListeners, which gives the shake to one listener: the first live plain listener, else the
 * ad listener with the largest visible ad area. addListener and removeListener keep sensor
 * registration in step with the list through updateSensorListener.
 */
package app.feed.util;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.ixtavio.feed.api.view.NativeAdTemplateView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import v20.Logger2;

/**
 * 平台晃动检测上下文封装，负责加速计监听与广播
 */
public class ContextBase implements SensorEventListener {


    /**
     * 接收晃动回调的监听器
     */
    public interface ShakeListener {
        void onShake();
    }

    public interface AdShakeListener extends ShakeListener {
        NativeAdTemplateView getAdView();
    }

    /**
     * Held weakly, so a listener that nothing else references can be collected, and its cleared
     * reference stays in the list until notifyListeners prunes it. Copy-on-write lets
     * notifyListeners iterate a snapshot while listeners are added or removed.
     */
    public final CopyOnWriteArrayList<WeakReference<ShakeListener>> listeners = new CopyOnWriteArrayList<>();
    public final SensorManager sensorManager;
    /**
     * Tracks whether this object is registered with the sensor manager, so register and unregister
     * run once for each change of the list between empty and non-empty.
     */
    public boolean registered;
    /**
     * Minimum wall-clock gap between processed samples; samples that arrive sooner are dropped
     * before any shake test.
     */
    public long shakeIntervalMillis = 60L;
    public float speedThreshold = 20.0F;
    public long lastSensorTime;
    public long lastShakeTime;

    /**
     * Keeps only the sensor service of the application context. If that service is null,
     * updateSensorListener does nothing and no samples arrive.
     */
    public ContextBase(Context context) {
        Context appContext = context.getApplicationContext();
        sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
    }

    public final void updateSensorListener() {
        if (sensorManager == null) {
            return;
        }
        // The size counts cleared references too, so the sensor can stay registered after every
        // listener is collected, until notifyListeners removes them.
        int size = listeners.size();
        Logger2.info("ShakeManager", "checkSensorListener: size = " + size);
        if (size == 0) {
            if (registered) {
                registered = false;
                sensorManager.unregisterListener(this);
                Logger2.debug("ShakeManager", "checkSensorListener: unregisterListener");
            }
        } else if (!registered) {
            registered = true;
            // Type 1 is the accelerometer and rate 1 is SENSOR_DELAY_GAME; registered is already
            // true here, even when the device has no accelerometer.
            Sensor defaultSensor = sensorManager.getDefaultSensor(1);
            if (defaultSensor != null) {
                sensorManager.registerListener(this, defaultSensor, 1);
            }
            Logger2.debugArgs("ShakeManager", "checkSensorListener: registerListener,sensor", defaultSensor);
        }
    }

    /**
     * Adding the same listener twice gives it two entries, and removeListener takes out only one
     * of them.
     */
    public void addListener(ShakeListener listener) {
        Logger2.debug("ShakeManager", "addListener: " + listener);
        if (listener == null) {
            return;
        }
        listeners.add(new WeakReference<>(listener));
        updateSensorListener();
    }


    /**
     * The magnitude includes gravity, so a device at rest reads about 9.8 m/s². With the default
     * threshold of 20, a sample of (3, 4, 12) has magnitude 13 and is no swing. In angle mode the
     * magnitude is unused and turnedBy decides, which also stores this sample as the next base.
     */
    public final boolean isShake(float[] values, long deltaTime) {
        float x = values[0];
        float y = values[1];
        float z = values[2];
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        if (!accelerationMode) {
            return turnedBy(values) >= shakeAngle;
        }
        return magnitude >= speedThreshold;
    }

    /** Ad shake settings: the acceleration (m/s²) or the turn (degrees) one swing needs, and how many swings make a shake. */
    public float shakeAngle = 45.0F;
    public int shakeTimes = 1;
    public boolean accelerationMode = true;
    /**
     * Swings counted in the current chain. It restarts at 1 when a swing comes more than a second
     * after the last one, and drops to 0 when a shake is notified.
     */
    public int swingCount;
    public long lastSwingTime;
    /**
     * Previous sample for turnedBy; it changes only while angle mode is on.
     */
    public float[] lastValues;

    /** Zero or negative values keep the previous threshold. */
    public void setAcceleration(float acceleration) {
        if (acceleration > 0) {
            setSpeedThreshold(acceleration);
        }
    }

    /**
     * Same rule as setAcceleration: zero or negative angles are ignored.
     */
    public void setAngle(float angle) {
        if (angle > 0) {
            shakeAngle = angle;
        }
    }

    /**
     * Zero or negative counts become 1, so a single swing can trigger a shake.
     */
    public void setTimes(int times) {
        shakeTimes = Math.max(1, times);
    }

    /** True: a swing is an acceleration over the threshold; false: a turn of the device over the angle. */
    public void setAccelerationMode(boolean enabled) {
        accelerationMode = enabled;
    }

    /** The angle (degrees) between this sample's acceleration and the last one's; 0 for the first sample. */
    public final double turnedBy(float[] values) {
        // The new sample is stored before the check, so the first call only seeds the base.
        float[] last = lastValues;
        lastValues = new float[]{values[0], values[1], values[2]};
        if (last == null) {
            return 0;
        }
        double dot = last[0] * values[0] + last[1] * values[1] + last[2] * values[2];
        double lengths = Math.sqrt(last[0] * last[0] + last[1] * last[1] + last[2] * last[2])
                * Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
        // Example: from (0, 0, 9.8) to (9.8, 0, 0) the dot product is 0 and acos(0) is 90 degrees,
        // which passes the default 45. Clamping keeps rounding from pushing the ratio past ±1,
        // where acos gives NaN. A zero-length vector gives 0.
        return lengths == 0 ? 0 : Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, dot / lengths))));
    }

    /**
     * One pass over a snapshot picks the receiver and collects cleared references. The loop keeps
     * going after a plain listener is served, so every dead entry is found. Ad listeners whose
     * getAdView returns null are skipped but kept.
     */
    public final void notifyListeners() {
        Logger2.info("ShakeManager", "pushOnShake: ");
        boolean shakeDeliver = false;
        List<WeakReference<ShakeListener>> deadReference = new ArrayList<>();
        ContextBase.ShakeListener maxAreaAdListener = null;
        Iterator<WeakReference<ShakeListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<ShakeListener> weakRef = iterator.next();
            ShakeListener listener = weakRef.get();
            if (listener instanceof ContextBase.AdShakeListener) {
                ContextBase.AdShakeListener adShakeListener = (ContextBase.AdShakeListener) listener;
                NativeAdTemplateView adView = adShakeListener.getAdView();
                if (adView == null) {
                    Logger2.debug("ShakeManager", "OnShakeListener has no adView: listener = " + adShakeListener);
                } else {
                    // An ad listener becomes the candidate when none is chosen yet or the chosen
                    // one's ad view is now gone. A candidate whose visible rect is empty yields to
                    // any listener with a non-empty rect.
                    if (maxAreaAdListener == null) {
                        maxAreaAdListener = listener;
                    } else {
                        AdShakeListener maxAreaAdView = (ContextBase.AdShakeListener) maxAreaAdListener;
                        NativeAdTemplateView maxAdView = maxAreaAdView.getAdView();
                        if (maxAdView == null) {
                            maxAreaAdListener = listener;
                        } else {
                            Rect maxRect = maxAdView.getVisibleRect();
                            Rect currentRect = adView.getVisibleRect();
                            if (currentRect.isEmpty()) {
                                //当前rect为空不做处理
                            } else if (maxRect.isEmpty()) {
                                //当前rect有值，可见rect为空，取当前noneRect
                                maxAreaAdListener = listener;
                            } else {
                                //当前rect有值，可见rect为有值，取面积大些的那个
                                if (currentRect.width() * currentRect.height() >= maxRect.width() * maxRect.height()) {
                                    // Because of >=, a later listener of equal area wins: two
                                    // 100x50 views tie at 5000, and the one further down the list
                                    // is kept.
                                    maxAreaAdListener = listener;
                                }
                            }
                        }
                    }
                }
            } else if (listener != null) {
                if (!shakeDeliver) {
                    listener.onShake();
                    shakeDeliver = true;
                }
            } else {
                deadReference.add(weakRef);
            }
        }
        // Ad listeners get the shake only when no plain listener received it.
        if (!shakeDeliver) {
            if (maxAreaAdListener != null) {
                Logger2.info("ShakeManager", "pushOnShake to adView with biggest expose area: listener=" + maxAreaAdListener);
                maxAreaAdListener.onShake();
            }
        }
        // Pruning happens only here, so dead references pile up until a shake is delivered.
        listeners.removeAll(deadReference);
    }

    public void setSpeedThreshold(float speedThreshold) {
        this.speedThreshold = speedThreshold;
        Logger2.debug("ShakeManager", "setSpeedThreshold speedThreshold:" + speedThreshold);
    }


    @Deprecated
    public void setSensorRate(int maxPlayCount) {
        //no-op
    }

    /**
     * Zero or negative values are ignored. The default of 60 ms lets through at most about 16
     * samples a second.
     */
    public void setShakeInterval(long millis) {
        if (millis > 0L) {
            shakeIntervalMillis = millis;
        }
    }

    @Deprecated
    public void setLegacyFlag(boolean enabled) {
        //no-op
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        //do nothing
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if (sensor == null || sensor.getType() != 1) {
            return;
        }
        float[] values = event.values;
        if (values == null || values.length < 3) {
            return;
        }
        // This is wall-clock time. If the clock goes backwards, delta is negative and samples are
        // dropped until the clock again passes lastSensorTime by the interval.
        long now = System.currentTimeMillis();
        long delta = now - lastSensorTime;
        if (delta < shakeIntervalMillis) {
            return;
        }
        // There are two gates: samples must be spaced by shakeIntervalMillis, and notifications
        // must be more than 500 ms apart. A sustained shake therefore notifies at most about twice
        // per second.
        // A shake needs shakeTimes swings, each within a second of the last.
        boolean swing = isShake(values, delta);
        if (swing) {
            // Example with shakeTimes 2: a swing at 0 ms sets the count to 1, and one at 700 ms
            // makes it 2 and can notify. Had the second swing come at 1100 ms, the count would
            // restart at 1.
            swingCount = now - lastSwingTime > 1000L ? 1 : swingCount + 1;
            lastSwingTime = now;
        }
        // When the 500 ms gate fails, the count is not reset, so a further swing within a second
        // notifies once the gate opens.
        if (swing && swingCount >= shakeTimes && now - lastShakeTime > 500L) {
            swingCount = 0;
            //限制回调间隔500ms
            lastShakeTime = now;
            notifyListeners();
        }
        // Updated only for samples that pass the interval gate, so the gap is measured from the
        // last processed sample, not the last received one.
        lastSensorTime = now;
    }


    /**
     * 【内容】移除晃动检测监听器
     * 【影响】当参数 [listener] 为 null 时会快速返回
     * 【异常】无
     */
    public void removeListener(ContextBase.ShakeListener listener) {
        Logger2.debug("ShakeManager", "removeListener: " + listener);
        if (listener == null) {
            return;
        }
        WeakReference<ShakeListener> targetRef = null;
        // Matches by identity and removes only the first match; updateSensorListener runs even
        // when nothing matched.
        for (WeakReference<ShakeListener> candidate : listeners) {
            if (candidate.get() == listener) {
                targetRef = candidate;
                break;
            }
        }
        if (targetRef != null) {
            listeners.remove(targetRef);
        }
        updateSensorListener();
    }
}
