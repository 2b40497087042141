package gslb;

import java.util.List;

/** The GSLB server's answer: code 0 on success, the domains for this network and the default domains. */
public class GslbResult {
    private int code;
    private List<GslbDnsInfo> dnsInfos;
    private List<GslbDnsInfo> defaultDnsInfos;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GslbDnsInfo> getDnsInfos() {
        return dnsInfos;
    }

    public void setDnsInfos(List<GslbDnsInfo> dnsInfos) {
        this.dnsInfos = dnsInfos;
    }

    public List<GslbDnsInfo> getDefaultDnsInfos() {
        return defaultDnsInfos;
    }

    public void setDefaultDnsInfos(List<GslbDnsInfo> defaultDnsInfos) {
        this.defaultDnsInfos = defaultDnsInfos;
    }
}
