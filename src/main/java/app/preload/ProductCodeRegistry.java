/*
 * Process-wide list of product codes already set up, used by PreloadResourceManager.init to
 * register each code once. Both add and contains ignore empty codes. Creating the singleton also
 * calls PreloadResBase.b().
 */
package app.preload;

import android.text.TextUtils;

import com.heytap.webpro.preload.res.db.PreloadResBase;

import java.util.ArrayList;

public class ProductCodeRegistry {
    public static final ProductCodeRegistry INSTANCE = new ProductCodeRegistry();
    public final ArrayList<String> productCodes;

    public ProductCodeRegistry() {
        PreloadResBase.b();
        productCodes = new ArrayList<>();
    }

    public static ProductCodeRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Does no duplicate check itself; init calls contains before add.
     */
    public void add(String productCode) {
        if (!TextUtils.isEmpty(productCode)) {
            productCodes.add(productCode);
        }
    }

    public boolean contains(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        for (String code : productCodes) {
            if (TextUtils.equals(productCode, code)) {
                return true;
            }
        }
        return false;
    }
}
