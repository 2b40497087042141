// Stand-in for s10.BrowseAnimations of the mixed-ad codec SDK (not served): turns an ad request into
// the bytes the ad server takes, and the server's bytes back into an Ad.
package s10;

import com.ixtavio.ca.mixadpb.api.MixSortSdkTransparentRequest;
import com.ixtavio.ca.mixadpb.proto.Ad;

public interface BrowseAnimations {
    byte[] encodeRequest(MixSortSdkTransparentRequest request) throws Exception;

    Ad decodeAd(byte[] bytes) throws Exception;
}
