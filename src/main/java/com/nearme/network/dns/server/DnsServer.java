package com.nearme.network.dns.server;

import java.io.Serializable;

/**
 * A public DNS server to ask: its name, address and port, with a weight that drops each time a
 * lookup through it keeps failing. Servers sort by weight, highest first.
 */
public class DnsServer implements Comparable<DnsServer>, Serializable {
    private static final long serialVersionUID = 1L;

    private final String desc;
    private final String address;
    private final int port;
    private int weight = 100;

    public DnsServer(String desc, String address, int port) {
        this.desc = desc;
        this.address = address;
        this.port = port;
    }

    public String getDesc() {
        return desc;
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public synchronized int getWeight() {
        return weight;
    }

    public synchronized void reduceWeight() {
        if (weight > 0) {
            weight--;
        }
    }

    @Override
    public int compareTo(DnsServer other) {
        return Integer.compare(other.getWeight(), getWeight());
    }

    @Override
    public String toString() {
        return desc + "(" + address + ":" + port + ", weight=" + weight + ")";
    }
}
