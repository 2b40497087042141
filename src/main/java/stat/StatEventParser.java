/*
 * Converts a loosely typed event map into a StatEvent built from the keys evtId, url, ret, rt, mt,
 * chn, ct, ext and net. It returns null for a null map or when building throws.
 */
package stat;

import diagnostics.ErrorLogger;

import java.util.Map;

import tracking.StatEvent;

public class StatEventParser {
    public static StatEvent parseEvent(Map event) {
        if(event != null){
            try {
                // ret stays -1 when the value is missing, empty or not a number; a parse failure
                // is only logged, and the event is still built.
                long ret = -1;
                try{
                    if (event.get("ret") != null && !"".equals((String) event.get("ret"))){
                        String retStr = (String) event.get("ret");
                        ret = Long.valueOf(retStr);
                    }
                }catch(Exception e){
                    ErrorLogger.log("ErrorTag", "", e);
                }
                // rt and mt default to 0 and ct to the current time. A value present under these
                // keys must be a Long; any other type throws ClassCastException, which the outer
                // catch turns into null.
                long rt = event.get("rt") == null ? 0 : ((long)event.get("rt"));
                long mt = event.get("mt") == null ? 0 : ((long)event.get("mt"));
                long ct = event.get("ct") == null ? System.currentTimeMillis() : (long)event.get("ct");
                return new StatEvent.Builder((String)event.get("evtId"), (String)event.get("url"), ret, rt, mt, (String)event.get("chn"))
                        .setCreateTime(ct).setExt((String)event.get("ext")).setNet((String)event.get("net")).setVersionCode("4006000").build();
            } catch (Exception e){
                // a malformed event yields null
            }
        }
        return null;
    }
}
