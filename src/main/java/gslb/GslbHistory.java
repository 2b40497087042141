package gslb;

/** A recent successful address of a domain, sent back to the GSLB server with a query. */
public class GslbHistory {
    private String domain;
    private String ip;
    private long time;

    public GslbHistory() {
    }

    public GslbHistory(String domain, String ip, long time) {
        this.domain = domain;
        this.ip = ip;
        this.time = time;
    }

    public String getDomain() {
        return domain;
    }

    public String getIp() {
        return ip;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return domain + "#" + ip + "#" + time;
    }
}
