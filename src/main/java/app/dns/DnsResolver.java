/*
 * Resolves host names for OkHttp by trying sources in a fixed order: IP literals are returned
 * directly, then the shared DnsHostCache, then the configured public DNS servers, then the HTTP
 * DNS step, and finally the system resolver. The first step that yields a non-null list ends the
 * lookup. A public DNS answer is stored in DnsHostCache together with the server that produced it,
 * so a later lookup for the same host can be served from the cache step.
 */
package app.dns;

import com.nearme.common.util.NetworkUtil;
import com.nearme.network.dns.server.DnsServer;

import app.dns.cache.DnsHostEntry;
import app.dns2.PublicDnsCache;

import applog.AppLogger;
import applog.AttiLikeImpl;

import dnsrecord.ARecord;

import okhttp3.Dns;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.record.Record;

import dnsutil.DnsHostCache;
import dnsutil.IpUtils;

import util2.NetworkUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class DnsResolver implements Dns {

    /**
     * One SecureRandom shared by all queries; it supplies a fresh int for each message built in
     * lookupFromPublicDns, across the full int range.
     */
    private static final Random QUERY_ID_RANDOM = new SecureRandom();

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        List<InetAddress> ips = null;
        // For an IP literal, getByName parses the text without a network query, so the cache and
        // the DNS servers are skipped.
        if(IpUtils.isIpAddress(host)) {
            AppLogger.debug("DNS", "lookup hostname = ip  direct return ");
            return Arrays.asList(InetAddress.getByName(host));
        }
        ips = lookupFromCache(host);
        if(ips != null) return ips;
        AppLogger.debug("DNS", "lookup from cache fail");

        // When public DNS is switched off or this host is blocked, lookupFromPublicDns returns
        // null at once and the chain moves on.
        boolean ignore_public_dns = !AttiLikeImpl.isPublicDnsEnabled() || DnsHostCache.isPublicDnsBlocked(host);
        ips = lookupFromPublicDns(host, ignore_public_dns);
        if(ips != null) return ips;
        AppLogger.debug("DNS", "lookup from public dns fail");

        // Runs only when NetworkUtil.j returns true for the app context; it drops the host's cache
        // entry before the remaining fallbacks.
        if(NetworkUtil.j(NetworkUtils.getContext())){
            DnsHostCache.clearEntry(host);
        }

        ips = lookupFromHttpDns(host);
        if(ips != null) return ips;

        //如果走到这，直接本地解析
        ips = lookupFromLocalDns(host);
        if(ips != null) return ips;
        AppLogger.debug("DNS", "lookup from local dns fail");
        // Reached only when lookupFromLocalDns returns null. An UnknownHostException thrown by
        // getAllByName leaves this method before this line.
        throw new UnknownHostException("Public & Local all parse fail:" + host);
    }

    public final ArrayList<InetAddress> lookupFromHttpDns(String host) {

        return null;
    }

    /**
     * Returns null when there is no entry or it holds no IPs. Otherwise it returns whatever
     * entries convert; entries that fail are logged and skipped rather than failing the whole
     * lookup.
     */
    public final ArrayList<InetAddress> lookupFromCache(String host) {
        ArrayList<InetAddress> ips = new ArrayList<>();
        DnsHostEntry dnsHostEntry = DnsHostCache.getEntry(host);
        if(dnsHostEntry == null || !dnsHostEntry.hasIps()) return null;
        for (DnsHostEntry.IpEntry ipEntry : dnsHostEntry.getIps()) {
            try {
                // getByAddress attaches the host name to the stored bytes without querying DNS,
                // and it throws when the byte array is not 4 or 16 bytes long.
                InetAddress ipv4 = InetAddress.getByAddress(ipEntry.getHost(),ipEntry.getAddress());
                ips.add(ipv4);
                AppLogger.debug("DNS", "cache lookup host=" + host + " ip=" + ipv4.getHostAddress());
            } catch (Exception e) {
                AppLogger.error("DNS", "cache lookup host error=" + e.getMessage());
            }
        }
        return ips;
    }

    /**
     * Measures the elapsed time from one start point, so each logged ts is the time since the
     * lookup began, not the time per address.
     */
    public final ArrayList<InetAddress> lookupFromLocalDns(String host) throws UnknownHostException {
        ArrayList<InetAddress> ips = new ArrayList<>();
        long startTs = System.currentTimeMillis();
        // Throws UnknownHostException when the system resolver fails, and that exception
        // propagates out of lookup.
        InetAddress[] allByName = InetAddress.getAllByName(host);
        if(allByName != null && allByName.length > 0){
            ips.addAll(Arrays.asList(allByName));
            for (InetAddress address : allByName) {
                AppLogger.debug("DNS", "local lookup host=" + host + " ip=" + address.getHostAddress() + " ts=" + (System.currentTimeMillis() - startTs));
            }
        }else{
            return null;
        }

        return ips;
    }

    /**
     * Sends one A-type question per server in the order PublicDnsCache lists them. A failure on
     * one server is logged and the next server is tried. Returns null if every server fails or
     * returns no A records.
     */
    public final ArrayList<InetAddress> lookupFromPublicDns(String host, boolean ignoreCheck) {
        if(ignoreCheck) return null;
        ArrayList<InetAddress> ips = new ArrayList<>();
        PublicDnsSource pdnsSource = new PublicDnsSource();
        List<DnsServer> dnsServers = PublicDnsCache.getServers();
        // Servers are tried in order; the first one returning any A records wins and the rest
        // are not queried.
        for (DnsServer dnsServer : dnsServers) {
            // A new message is built for each server, so each attempt gets its own random value
            // from QUERY_ID_RANDOM.
            DnsMessage.Builder msgBuidler = DnsMessage.builder()
                .r(new Question(host, Record.TYPE.A))
                .t(QUERY_ID_RANDOM.nextInt())
                .w(true)
                .setOpcode(DnsMessage.OPCODE.QUERY)
                .setResponseCode(DnsMessage.RESPONSE_CODE.NO_ERROR)
                .v(false);

            long startTs = System.currentTimeMillis();
            try {
                // Resolving the server address with getByName sits inside the try, so an unknown
                // server address also lands in the IOException handler.
                DnsMessage response = pdnsSource.d(msgBuidler.build(), InetAddress.getByName(dnsServer.getAddress()), dnsServer.getPort()).c;

                if(response != null && response.l.size() > 0){
                    List<DnsHostEntry.IpEntry> ipEntrys = new ArrayList<>();
                    for (Record record : response.l) {
                        // Only A records are kept; other answer types such as CNAME are ignored.
                        if(record.a().a() == Record.TYPE.A){
                            if(record.a() instanceof ARecord) {
                                byte[] ipAddress = ((ARecord) record.a()).getIp();
                                ips.add(InetAddress.getByAddress(host,ipAddress));
                                ipEntrys.add(new DnsHostEntry.IpEntry(host, ipAddress));
                                AppLogger.debug("DNS", "public lookup ,dns=" + dnsServer.getDesc() + " host=" + host + " ip=" + record.a().toString() + " ts=" + (System.currentTimeMillis() - startTs));
                            }
                        }
                    }
                    // A response that holds records but no A records leaves ips empty, so the loop
                    // continues with the next server.
                    if(!ips.isEmpty()){
                        DnsHostEntry dnsCache = new DnsHostEntry(host, ipEntrys, dnsServer);
                        // The entry keeps the answering server, and it replaces any earlier cache
                        // entry for this host.
                        DnsHostCache.putEntry(host,dnsCache);
                        return ips;
                    }
                }
            } catch (IOException e) {
                // Because UnknownHostException is an IOException, a bad address in a record is
                // also caught here.
                AppLogger.error("DNS", "public lookup host=" + host + " err:" + e.getMessage() + " ts=" + (System.currentTimeMillis() - startTs));
            }
        }

        return null;
    }

    /**
     * Each override only delegates to the superclass, so behaviour is that of the parent.
     * lookupFromPublicDns calls d and reads c from its result.
     */
    public class PublicDnsSource extends org.minidns.source.a_2{

        @Override
        public org.minidns.dnsqueryresult.a_2 d(DnsMessage q, InetAddress address, int port) throws IOException {
            return super.d(q, address, port);
        }

        @Override
        public DnsMessage e(DnsMessage q, InetAddress address, int port) throws IOException {
            return super.e(q, address, port);
        }

        @Override
        public DnsMessage f(DnsMessage queryMessage, InetAddress address, int port) throws IOException {
            return super.f(queryMessage, address, port);
        }
    }

}
