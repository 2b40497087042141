package share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What a web page asks to share: title and link, with an optional summary, icon, content type and
 * data link (for music or video shares).
 */
public class ShareData {
    @Nullable
    public final String title;
    @NonNull
    public final String url;
    @Nullable
    public final String summary;
    @Nullable
    public final String iconUrl;
    @Nullable
    public final String type;
    @Nullable
    public final String dataUrl;

    public ShareData(@Nullable String title, String url) {
        this(title, url, null, null, null, null);
    }

    public ShareData(@Nullable String title, String url, @Nullable String summary, @Nullable String iconUrl,
                     @Nullable String type, @Nullable String dataUrl) {
        this.title = title;
        this.url = url == null ? "" : url;
        this.summary = summary;
        this.iconUrl = iconUrl;
        this.type = type;
        this.dataUrl = dataUrl;
    }

    @Override
    public String toString() {
        return "ShareData{title='" + title + "', url='" + url + "', summary='" + summary + "', iconUrl='" + iconUrl
                + "', type='" + type + "', dataUrl='" + dataUrl + "'}";
    }
}
