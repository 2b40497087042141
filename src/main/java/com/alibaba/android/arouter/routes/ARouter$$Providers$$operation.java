/*
 * Registers one provider in ARouter's by-type index: the IImageOperationService name maps to
 * ImageOperationServiceImpl at /imageOperation/service in the imageOperation group, using PROVIDER
 * type, null parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.operation.apiimpl.ImageOperationServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$operation implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.heytap.pictorial.operation._api.IImageOperationService", RouteMeta.build(RouteType.PROVIDER, ImageOperationServiceImpl.class, "/imageOperation/service", "imageOperation", null, -1, Integer.MIN_VALUE));
  }
}
