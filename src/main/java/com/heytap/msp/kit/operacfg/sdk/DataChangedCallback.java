/*
 * Single-method callback that OperaCfgSdk registers per product id to receive an OperaCfgResult.
 */
package com.heytap.msp.kit.operacfg.sdk;

import com.heytap.msp.kit.operacfg.base.bean.OperaCfgResult;

/**
 * 数据变更回调
 */
public interface DataChangedCallback {
  void onChanged(OperaCfgResult operaCfgResult);
}
