package com.cyberia.haokan.lehualock.common.base;

/**
 * A page whose content can be scrolled back to its start, e.g. when its tab is tapped again.
 */
public interface Scrollable {
    void scrollToTop();
}
