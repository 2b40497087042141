/*
 * Fills the caller's map with service routes under "/pictorialMain/". loadInto keeps no state, and
 * calling it again overwrites the same keys with equal values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.heytap.pictorial.apiimpl.ConvertServiceImpl;
import com.heytap.pictorial.qrcode.QrCodeServiceImpl;
import com.heytap.pictorial.service.ui.WebViewHelperImpl;
import com.heytap.pictorial.settings.SettingServiceImp;
import com.heytap.pictorial.share.function.FunctionEntryServiceImp;
import com.heytap.pictorial.ui.titleBoxCard.EACBuilderServiceImp;

import java.util.Map;

/**
 * Registers six PROVIDER routes. The map keys keep their case, for example
 * "/pictorialMain/WebViewHelperService", while the stored paths and the group argument
 * "pictorialmain" are all lowercase.
 */
public class ARouter$$Group$$pictorialMain implements IRouteGroup {
  /**
   * A null map throws NullPointerException before any entry is added, and an existing key is
   * replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments are type, class, stored path, group, null parameter map, priority -1 and extra
    // Integer.MIN_VALUE. Only the class and path change across the six entries.
    atlas.put("/pictorialMain/ConvertService", RouteMeta.build(RouteType.PROVIDER, ConvertServiceImpl.class, "/pictorialmain/convertservice", "pictorialmain", null, -1, -2147483648));
    // Like ConvertService, a key with a capitalised last segment. Its stored path is
    // "/pictorialmain/webviewhelperservice".
    atlas.put("/pictorialMain/WebViewHelperService", RouteMeta.build(RouteType.PROVIDER, WebViewHelperImpl.class, "/pictorialmain/webviewhelperservice", "pictorialmain", null, -1, -2147483648));
    // "functionEntry" starts lower-case, unlike the two keys above. Callers must match each key's
    // own case.
    atlas.put("/pictorialMain/functionEntry", RouteMeta.build(RouteType.PROVIDER, FunctionEntryServiceImp.class, "/pictorialmain/functionentry", "pictorialmain", null, -1, -2147483648));
    atlas.put("/pictorialMain/qrCode", RouteMeta.build(RouteType.PROVIDER, QrCodeServiceImpl.class, "/pictorialmain/qrcode", "pictorialmain", null, -1, -2147483648));
    atlas.put("/pictorialMain/setting", RouteMeta.build(RouteType.PROVIDER, SettingServiceImp.class, "/pictorialmain/setting", "pictorialmain", null, -1, -2147483648));
    // The key "titleBoxCardBuilder" maps to EACBuilderServiceImp. The stored path
    // "/pictorialmain/titleboxcardbuilder" is that key lowercased.
    atlas.put("/pictorialMain/titleBoxCardBuilder", RouteMeta.build(RouteType.PROVIDER, EACBuilderServiceImp.class, "/pictorialmain/titleboxcardbuilder", "pictorialmain", null, -1, -2147483648));
  }
}
