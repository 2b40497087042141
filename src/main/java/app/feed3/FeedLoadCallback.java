/*
 * Abstract callback whose single method receives a non-null StatReporter2 report.
 */
package app.feed3;

import androidx.annotation.NonNull;

import app.ad.param.StatReporter2;

public abstract class FeedLoadCallback {

    public abstract void onFeedLoaded(@NonNull StatReporter2 report);
}
