/*
 * Client entry point bound to one product id. The Builder collects a context, product id, optional
 * DataChangedCallback and debug flag; build() runs the constructor, which keeps the application
 * context and calls init at once. init enables debug logging if asked, initialises the shared
 * OperaCfgImpl singleton, registers the callback under the product id and starts statistics with
 * an init report. The query and version methods pass the stored context and product id to that
 * singleton, and unregister removes the callback again.
 */
package com.heytap.msp.kit.operacfg.sdk;

import android.content.Context;

import com.heytap.msp.kit.operacfg.base.bean.OperaCfgResult;
import com.heytap.msp.kit.operacfg.sdk.impl.OperaCfgImpl;
import com.heytap.msp.kit.operacfg.sdk.statistics.StatisticsManager2;
import com.heytap.msp.kit.operacfg.sdk.util.OperaCfgSpStore;
import com.heytap.mspsdk.log.MspLog;
import com.ixtavio.process.bridge.provider.ProcessBridgeLog;

public class OperaCfgSdk {

  public Context context;
  public String productId = "";
  public DataChangedCallback callback = null;
  public boolean debug = false;

  public OperaCfgSdk(Builder builder) {
    // setContext must be called before build; a null builder.context makes this line throw
    // NullPointerException.
    this.context = builder.context.getApplicationContext();
    this.productId = builder.productId;
    this.callback = builder.callback;
    this.debug = builder.debug;
    // 初始化sdk
    init();
  }

  /**
   * Static, so support can be checked before any instance is built; the answer comes from the
   * singleton's provider availability for this context.
   */
  public static boolean isSupported(Context context) {
    return OperaCfgImpl.getInstance().isProviderAvailable(context);
  }

  public static class Builder {

    public Context context;
    public String productId;
    public DataChangedCallback callback;
    public boolean debug;

    public Builder setContext(Context context) {
      this.context = context.getApplicationContext();
      return this;
    }

    public Builder setProductId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder setCallback(DataChangedCallback callback) {
      this.callback = callback;
      return this;
    }

    public Builder setDebug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public OperaCfgSdk build() {
      return new OperaCfgSdk(this);
    }
  }

  /**
   * 反注册
   */
  public void unregister() {
    // Switches debug logging off whatever this instance's debug flag was.
    MspLog.setDebug(false);
    OperaCfgImpl.getInstance().removeCallback(productId, callback);
    // Cleared so this instance no longer holds the callback after it has been removed.
    callback = null;
  }

  /**
   * 获取最新的config config结构
   */
  public OperaCfgResult getConfig(String configId) {
    // Looks up by configId, while getConfigLocal looks up by configMd5; both use the stored
    // productId.
    return OperaCfgImpl.getInstance().fetchOperaCfgData(context, productId, configId);
  }

  /**
   * 获取本地config config结构
   */
  public OperaCfgResult getConfigLocal(String configMd5) {
    return OperaCfgImpl.getInstance().loadCacheOperaCfgResult(context, productId, configMd5);
  }

  public void setMaxVersion(long maxVer) {
    OperaCfgImpl.getInstance().forceUpdate2(context, productId, maxVer);
  }

  public String getCacheKey() {
    long maxVer = OperaCfgSpStore.getInstance(context).getVersion(productId);
    // Example: productId "p1" with stored version 5 gives "euler_p1:5".
    String cacheKey = "euler_" + productId + ":" + maxVer;
    return cacheKey;
  }

  // 初始化sdk
  public final void init() {
    if (debug) {
      MspLog.setDebug(true);
      // Routes the process bridge's log output to the debug log; the lambda always returns 0.
      ProcessBridgeLog.setLog((level, tag, msg) -> {
        MspLog.d(tag, msg);
        return 0;
      });
    }
    // 初始化跨进程
    OperaCfgImpl.getInstance().init(context);
    // 回调注册
    if (callback != null) {
      // Registered only when a callback was supplied, keyed by productId so unregister can remove
      // the same pair.
      OperaCfgImpl.getInstance().addCallback(productId, callback);
    }

    // 数据上报初始化
    StatisticsManager2.instance.init4(context, debug);
    // 打点：初始化
    StatisticsManager2.instance.reportInit();
  }
}
