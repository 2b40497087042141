package com.cyberia.haokan.event;

/**
 * Posted when the detail page turned video sound on or off; the lists play with the same setting.
 */
public class DetailAudioEvent {
    public final boolean audioOn;

    public DetailAudioEvent(boolean audioOn) {
        this.audioOn = audioOn;
    }
}
