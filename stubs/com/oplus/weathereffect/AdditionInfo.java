// Stand-in for com.oplus.weathereffect.AdditionInfo (OS weather-effect SDK, not served): wind, time-of-day and fold state passed to the weather renderers.
package com.oplus.weathereffect;

import java.util.Objects;

import weather.TimeInfo;

public class AdditionInfo implements Cloneable {
    public enum WindDirection {
        LEFTWIND, RIGHTWIND
    }

    private WindLevel windLevel = WindLevel.MIDDLE;
    private TimeInfo timeInfo;
    private PhoneFoldState phoneFoldState = PhoneFoldState.UNKNOWN;
    private WindDirection windDirection = WindDirection.LEFTWIND;

    public AdditionInfo() {
    }

    public AdditionInfo(WindLevel windLevel, TimeInfo timeInfo, int foldState) {
        this.windLevel = windLevel != null ? windLevel : WindLevel.MIDDLE;
        this.timeInfo = timeInfo;
        PhoneFoldState[] states = PhoneFoldState.values();
        this.phoneFoldState = foldState >= 0 && foldState < states.length ? states[foldState] : PhoneFoldState.UNKNOWN;
    }

    public WindLevel getWindLevel() {
        return windLevel;
    }

    /** The time of day the effect is drawn for. */
    public TimeInfo getCode() {
        return timeInfo;
    }

    public PhoneFoldState getPhoneFoldState() {
        return phoneFoldState;
    }

    public WindDirection getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(WindDirection windDirection) {
        this.windDirection = windDirection;
    }

    @Override
    public AdditionInfo clone() {
        try {
            AdditionInfo copy = (AdditionInfo) super.clone();
            copy.timeInfo = timeInfo != null ? timeInfo.clone() : null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdditionInfo)) {
            return false;
        }
        AdditionInfo that = (AdditionInfo) o;
        return windLevel == that.windLevel && phoneFoldState == that.phoneFoldState
                && windDirection == that.windDirection && Objects.equals(timeInfo, that.timeInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(windLevel, phoneFoldState, windDirection, timeInfo);
    }
}
