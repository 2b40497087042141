package bridge;

import com.heytap.jsbridge.BridgeCallback;
import com.heytap.jsbridge.annotation.Query;
import com.nearme.pictorialview.bean.StatObject;

import java.util.List;

/**
 * The pictorial pages' own bridge api (beside the common one): the native api hook, request
 * headers, consent and session data, self-run detail page config, game jumps, stats and saving a
 * picture by its address.
 */
public interface JsApi {

    /**
     * Hands a {type: ...} request to the hosting page's native api; null when none is set.
     */
    String callNativeApi(String str);

    /**
     * Answers the app's request headers as JSON through the callback.
     */
    void getPictorialHeads(BridgeCallback callback);

    /**
     * The stored IAB TCF consent string ("" when none, null when it can't be read).
     */
    String getTCString();

    /**
     * The jump url of the self-run detail page of the picture with this id, or null.
     */
    String getSelfDetailPageConfig(String imageId);

    /**
     * The consent platform's user session data, or null.
     */
    String getUserSessionData();

    /**
     * Opens a mini game ("home": the game centre); the callback gets the jump result code.
     */
    void jumpGames(String url, String appId, String appIcon, BridgeCallback callback);

    /**
     * Reports a page's stat event with its key/value list.
     */
    void uploadStatEvent(@Query("category") String category, @Query("statId") String statId,
            @Query("data") List<StatObject> data);

    /**
     * Saves the picture at this address to the gallery.
     */
    void savePicture(String url);
}
