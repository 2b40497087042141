/*
 * A serializable holder for one GSLB domain entry, with three long timings and a ServerIp list,
 * each read and written through its own getter/setter pair. Nothing is checked or copied: the list
 * the caller sets is the list getIpList returns. Until set, each field is null or 0.
 */
package b7;

import java.io.Serializable;
import java.util.List;

import a7.ServerIp;

/** One domain of a GSLB answer: its server addresses and how long (in seconds) they hold. */
public class BrowseAnimations implements Serializable {
    private String domain;
    private long updateInterval;
    private long lastIpInterval;
    private long keepTime;
    /**
     * Null until setIpList runs. Java serialization of this object also needs every ServerIp in
     * the list to be serializable.
     */
    private List<ServerIp> ipList;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public long getUpdateInterval() {
        return updateInterval;
    }

    public void setUpdateInterval(long updateInterval) {
        this.updateInterval = updateInterval;
    }

    public long getLastIpInterval() {
        return lastIpInterval;
    }

    public void setLastIpInterval(long lastIpInterval) {
        this.lastIpInterval = lastIpInterval;
    }

    public long getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    public List<ServerIp> getIpList() {
        return ipList;
    }

    public void setIpList(List<ServerIp> ipList) {
        this.ipList = ipList;
    }
}
