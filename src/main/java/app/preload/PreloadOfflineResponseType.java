/*
 * Subclasses Gson's TypeToken so the full generic type CoreResponse<PreloadOffline> is kept for
 * deserialization, and also carries a reference to the PreloadResRepository that created it.
 */
package app.preload;

import com.google.gson.reflect.TypeToken;
import com.heytap.webpro.preload.network.core.CoreResponse;
import com.heytap.webpro.preload.res.entity.PreloadOffline;

class PreloadOfflineResponseType extends TypeToken<CoreResponse<PreloadOffline>> {
    public final PreloadResRepository requester;

    public PreloadOfflineResponseType(PreloadResRepository requester) {
        super();
        this.requester = requester;
    }
}
