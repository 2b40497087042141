package app.ixtedor;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import ad.feed.FeedNativeAd;
import app.ad.param.BaseRequest2;
import app.feed4.FeedAdCreator;

/**
 * The feed SDK's protobuf ad loader: it builds the request's transparent bytes and parses ad
 * responses. This build fetches no ads: the request carries no bytes, no response parses into an
 * ad, and no request has injected ad creators. Its stat info records nothing beyond the defaults.
 */
public class PbIxteDorLoader implements StatInfoProvider {

    public final Context context;
    /** What the loader did for one request, for the ad-result stats. */
    public final StatInfo statInfo = new StatInfo("PbIxteDorLoader");

    public PbIxteDorLoader(Context context) {
        this.context = context;
    }

    @Override
    public StatInfo getStatInfo() {
        return statInfo;
    }

    public static List<FeedAdCreator> getIxteDorInjections(BaseRequest2 baseRequest) {
        return Collections.emptyList();
    }

    public byte[] createTransparentRequestBytes(BaseRequest2 baseRequest) {
        return new byte[0];
    }

    /** No ad: answers null, which the caller reports as "ad parse error". */
    public FeedNativeAd parseAdEntity(BaseRequest2 baseRequest, Object parent, String posId, String moduleId,
                                      byte[] adBytes, int posIndex, int pageIndex, String requestId) {
        return null;
    }
}
