/*
 * Declares the operations for using an instant-app platform: checking that it is installed,
 * reading its version and launching a package through an OAPS URL. Outcomes come back through an
 * InstantCallback.
 */
package app.instant2;

import android.content.Context;

import app.instant.InstantCallback;

public interface InstantProvider {

    public boolean isInstalled(Context ctx);

    public String getVersion(Context ctx);

    /**
     * The implementations shown differ from startInstant only by signing the request as the
     * platform.
     */
    public void startInstantByPlatform(Context ctx, String packageName, String secret,
                                       String oapsUrl, String scene, String traceId,
                                       final InstantCallback callback);

    public void startInstant(Context ctx, String packageName, String secret,
                             String oapsUrl, String scene, String traceId,
                             final InstantCallback callback);
}
