package a7;

import java.io.Serializable;

/** One server address of a GSLB answer: IP, port, protocol (0 https, 1 http, 2 quic), data centre and timeout in seconds. */
public class ServerIp implements Serializable {
    private String ip;
    private int port;
    private int proto;
    private String idc;
    private int timeout;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getProto() {
        return proto;
    }

    public void setProto(int proto) {
        this.proto = proto;
    }

    public String getIdc() {
        return idc;
    }

    public void setIdc(String idc) {
        this.idc = idc;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
