package ad.feed;

/**
 * Where an ad's navigation action leads: a place keyword and its coordinates.
 */
public abstract class LbsInfo {
    public abstract String getKeyword();

    public abstract double getLat();

    public abstract double getLon();
}
