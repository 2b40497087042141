/*
 * Encodes ad requests into bytes and decodes bytes into an Ad by forwarding both calls to an
 * AdRetCodeHandler. That handler is created from the application context that the Builder
 * captures.
 */
package ixtedor.manager;

import android.content.Context;

import com.ixtavio.ca.mixadpb.api.MixSortSdkTransparentRequest;
import com.ixtavio.ca.mixadpb.proto.Ad;

import s10.AdRetCodeHandler;
import s10.BrowseAnimations;

public class IxteDorLoader implements BrowseAnimations {

    public static class Builder {
        public final Context appContext;

        public Builder(Context context) {
            // Only the application context is kept; a null context throws here, before build runs.
            this.appContext = context.getApplicationContext();
        }

        public IxteDorLoader build() throws Exception {
            // getApplicationContext can return null, and build reports that case as a
            // NullPointerException.
            if (appContext == null) {
                throw new NullPointerException("context is null.");
            }
            return new IxteDorLoader(this);

        }
    }

    public BrowseAnimations delegate;

    public IxteDorLoader(Builder builder) {
        this.delegate = new AdRetCodeHandler(builder.appContext);
    }

    @Override
    public byte[] encodeRequest(MixSortSdkTransparentRequest request) throws Exception {
        return this.delegate.encodeRequest(request);
    }

    @Override
    public Ad decodeAd(byte[] bytes) throws Exception {
        return this.delegate.decodeAd(bytes);
    }
}
