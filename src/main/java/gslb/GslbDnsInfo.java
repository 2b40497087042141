package gslb;

/** One domain of the GSLB server's answer. */
public class GslbDnsInfo extends b7.BrowseAnimations {
}
