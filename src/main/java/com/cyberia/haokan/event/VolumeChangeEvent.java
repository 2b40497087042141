package com.cyberia.haokan.event;

/**
 * Posted when the user changed the media volume while a video plays: a playing video turns its sound
 * on.
 */
public class VolumeChangeEvent {
}
