// Stand-in for the HeyTap log SDK's user-trace config under its shrunk name (uc.a_2): which trace
// asks for a log upload (id, device, time span, force flag, package, open id, registration id).
package uc;

public class a_2 {
    private final long traceId;
    private final String imei;
    private final long beginTime;
    private final long endTime;
    private final int force;
    private final String tracePkg;
    private final String openId;
    private final String registrationId;

    public a_2(long traceId, String imei, long beginTime, long endTime, int force, String tracePkg,
               String openId, String registrationId) {
        this.traceId = traceId;
        this.imei = imei;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.force = force;
        this.tracePkg = tracePkg;
        this.openId = openId;
        this.registrationId = registrationId;
    }

    /** Begin time. */
    public long a() {
        return beginTime;
    }

    /** End time. */
    public long b() {
        return endTime;
    }

    /** Force flag. */
    public int c() {
        return force;
    }

    /** Device id. */
    public String d() {
        return imei;
    }

    /** Open id. */
    public String e() {
        return openId;
    }

    /** Registration id. */
    public String f() {
        return registrationId;
    }

    /** Trace id. */
    public long g() {
        return traceId;
    }

    /** Traced package. */
    public String h() {
        return tracePkg;
    }
}
