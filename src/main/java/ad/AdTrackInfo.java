package ad;

/**
 * The request an ad came with: module, request and trace ids.
 */
public interface AdTrackInfo {
    String getModuleId();

    String getReqId();

    String getTraceId();
}
