/*
 * Holds current, sunrise and sunset times, and tests whether the current time lies within 120
 * units after sunrise or before sunset. equals compares all three fields, and clone copies them
 * through Object.clone.
 */
package weather;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimeInfo implements Cloneable {
    public int current;
    public int sunset;
    public int sunrise;

    public TimeInfo() {
    }

    /**
     * The argument order is sunrise, sunset, current, which differs from the order the fields are
     * declared in.
     */
    public TimeInfo(int start, int end, int home) {
        this.sunrise = start;
        this.sunset = end;
        this.current = home;
    }

    public int getCurrent() {
        return this.current;
    }

    public int getSunrise() {
        return this.sunrise;
    }

    public int getSunset() {
        return this.sunset;
    }

    /**
     * Inclusive at both ends, and false whenever low is not below high.
     */
    public final boolean isInRange(int low, int high, int value) {
        return low >= high ? false : (value >= low && value <= high);
    }

    public boolean isSunriseWindow() {
        int start = this.sunrise;
        // For example, sunrise 360 gives the window 360 to 480: current 480 is inside and 481 is
        // not.
        return this.isInRange(start, start + 120, this.current);
    }

    public boolean isSunsetWindow() {
        int end = this.sunset;
        // For example, sunset 1080 gives the window 960 to 1080 inclusive.
        return this.isInRange(end - 120, end, this.current);
    }

    @NonNull
    @Override
    public TimeInfo clone() {
        try {
            // The class implements Cloneable, so Object.clone does not throw here; the fallback is
            // a new object whose fields are all zero.
            return (TimeInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            TimeInfo fallback = new TimeInfo();
            EffectLogger.error("TimeInfo", e.getMessage());
            return fallback;
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "mCurrentTime " + this.current + " mSunriseTime " + this.sunrise + " mSunsetTime " + this.sunset;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof TimeInfo)) {
            return false;
        } else {
            TimeInfo other = (TimeInfo)obj;
            return this.current == other.current && this.sunset == other.sunset && this.sunrise == other.sunrise;
        }
    }

}
