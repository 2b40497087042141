package gslb;

import java.util.List;

/** The GSLB query: product, version, why it is asked (0 normal, 1 after failures, 2 forced), the network and recent history. */
public class GslbRequestBody {
    private String product;
    private String version;
    private int updateType;
    private int netType;
    private String networkName;
    private List<GslbHistory> history;

    public void setProduct(String product) {
        this.product = product;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setHistory(List<GslbHistory> history) {
        this.history = history;
    }
}
