/*
 * String constants: a data-changed action name and extra keys for a result and a product id.
 */
package com.heytap.msp.kit.operacfg.base;

public class OperaCfgBaseConst {

  public static final String DATA_CHANGED_ACTION = "com.heytap.msp.kit.operacfg.sdk.DataChangedReceiver";

  public static final String KEY_OPERA_CFG_RESULT = "operacfgresult";

  public static final String KEY_PRODUCT_ID = "productId";

}
