/*
 * Copies atlas id, name and subscription flag from a map onto the target, skipping missing keys
 * and swallowing exceptions.
 */
package app.analytics

import com.heytap.pictorial.PicImageActionInfo

object AtlasInfoParser {
    @JvmStatic
    fun applyAtlasInfo(source: Map<String, Any>?, target: PicImageActionInfo) {
        if (source == null || source.isEmpty()) return;

        try {
            val aid = source["atlasId"];
            val aname = source["atlasName"];
            val subFlag = source["isSubscribe"];

            if (aid != null) target.atlasId = aid.toString();
            if (aname != null) target.atlasName = aname.toString();
            // Only values whose text is exactly "true" set the flag; "TRUE" gives false.
            if (subFlag != null) target.isAtlasSub = subFlag.toString() == "true";
        } catch (ignored: Exception) {}
    }
}
