package com.ixtavio.overseas.ad.entry.nv.api.params;

/**
 * The video-event listener a host app may hand in with a native ad request; the SDK in this tree
 * only carries it in the request parameters.
 */
public interface INativeEntryVideoListener {
}
