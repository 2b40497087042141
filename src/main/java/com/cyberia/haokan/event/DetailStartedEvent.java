/*
 * An empty type: receivers learn only that one was sent, nothing more.
 */
package com.cyberia.haokan.event;

public class DetailStartedEvent {
}
