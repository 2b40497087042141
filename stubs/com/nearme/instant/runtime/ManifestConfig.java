// Stand-in for the mini-game engine's runtime ManifestConfig (not served): an installed game package's
// manifest.json: its package, version code and the descriptions of the permissions it asks for.
package com.nearme.instant.runtime;

import android.os.Bundle;

import com.nearme.instant.minigame.game.InstantGameConfigV2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

public class ManifestConfig implements InstantGameConfigV2 {
    public final JSONObject json;

    public ManifestConfig(File file) throws IOException, JSONException {
        json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public String getPackage() {
        return json.optString("package");
    }

    public String getVersionCode() {
        return json.optString("versionCode");
    }

    @Override
    public Bundle permissions() {
        JSONObject descriptions = json.optJSONObject("permissions");
        if (descriptions == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Iterator<String> it = descriptions.keys(); it.hasNext(); ) {
            String key = it.next();
            bundle.putString(key, descriptions.optString(key));
        }
        return bundle;
    }
}
