package callback;

import app.ad.param.AdDisplayListener;

/**
 * The pictorial UI's download display listener: it keeps the SDK's default handling of a
 * download's display (nothing more to report here).
 */
public class DownloadListenerImpl extends AdDisplayListener {
}
