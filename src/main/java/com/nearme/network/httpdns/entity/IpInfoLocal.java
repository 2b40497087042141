/*
 * Holds one resolved address for a domain (protocol name, IP, port, timeout in ms, weight and idc)
 * with a mapping from numeric protocol codes to names, a field-wise comparison and a validity
 * check.
 */
package com.nearme.network.httpdns.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class IpInfoLocal implements Serializable{
    
    
    public static final int PROTO_HTTP = 1;
    public static final int PROTO_HTTPS = 0;
    public static final int PROTO_QUIC = 2;
    public String domain;
    public String ip; // IP
    public String protocol; // http、https 或 quic
    public int port;
    public long timeout; // 单位： ms
    public int weight;
    public String idc; 
    
    /**
     * Codes 0, 1 and 2 map to https, http and quic; any other code gives null.
     */
    public static String parseProto(int proto){
        switch (proto) {
        case PROTO_HTTP:
            return "http";
        case PROTO_HTTPS:
            return "https";
        case PROTO_QUIC:
            return "quic";
        }
        return null;
    }
    
    private boolean strEqual(String str1, String str2) {
        if (str1 == null && str2 == null)
            return true;
        return (str1 != null && str1.equals(str2));
    }

    /**
     * Null-tolerant comparison of domain, ip, protocol, port and timeout; weight and idc are
     * ignored.
     */
    public boolean equals(IpInfoLocal obj) {
        return (obj != null &&
                strEqual(domain, obj.domain) &&
                strEqual(ip, obj.ip) &&
                strEqual(protocol, obj.protocol) &&
                port == obj.port &&
                timeout == obj.timeout);
    }

    
    public boolean isValid(){
        // Valid only with non-empty domain, ip and protocol, a port from 1 to 65535 and a positive
        // timeout.
        if(TextUtils.isEmpty(domain) || TextUtils.isEmpty(ip)||TextUtils.isEmpty(protocol)||port <=0 ||port > 65535 || timeout <=0){
            return false;
        }
        return true;
    }
    
    public String toString(){
        StringBuilder str = new StringBuilder();
        str.append(protocol).append("://")
        .append(ip).append(":").append(port).append("#")
        .append(timeout).append("#")
        .append(weight).append("#")
        .append(idc);
        return str.toString();
    }
   
}
