package app.request;

/**
 * Extra settings a DnsConfig may carry; the config builder gives none yet.
 */
public class DnsExtra {
}
