package com.platform.spacesdk.ui.progress.chain;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Base of the space SDK's lifecycle-aware parts (the progress button and its chain steps): a
 * DefaultLifecycleObserver whose callbacks all do nothing until a subclass overrides them.
 */
public abstract class AbsDefaultLifecycleObserver implements DefaultLifecycleObserver {
}
