package com.heytap.fennevex.utils;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Base of the web page helpers that follow their host's lifecycle: every lifecycle step does
 * nothing unless a subclass overrides it.
 */
public abstract class BaseLifecycleObserver implements DefaultLifecycleObserver {
}
