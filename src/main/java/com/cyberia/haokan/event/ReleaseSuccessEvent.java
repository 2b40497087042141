package com.cyberia.haokan.event;

/**
 * Posted when a work the signed-in user released has been published.
 */
public class ReleaseSuccessEvent {
}
