// Stand-in for s10.AdRetCodeHandler, the mixed-ad codec SDK's implementation (not served). Its
// codec is not here, so every call fails with an exception: the callers then have no ad.
package s10;

import android.content.Context;

import com.ixtavio.ca.mixadpb.api.MixSortSdkTransparentRequest;
import com.ixtavio.ca.mixadpb.proto.Ad;

public class AdRetCodeHandler implements BrowseAnimations {
    public AdRetCodeHandler(Context context) {
    }

    @Override
    public byte[] encodeRequest(MixSortSdkTransparentRequest request) throws Exception {
        throw new UnsupportedOperationException("mixed-ad codec not available: no ad");
    }

    @Override
    public Ad decodeAd(byte[] bytes) throws Exception {
        throw new UnsupportedOperationException("mixed-ad codec not available: no ad");
    }
}
