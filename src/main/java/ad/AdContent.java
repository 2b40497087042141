package ad;

/**
 * An ad as the stats see it: its id, the position it is shown at, and its tracking info.
 */
public interface AdContent {
    String getAdId();

    String getPosId();

    AdTrackInfo getTrackInfo();
}
