/*
 * Fetches the feedback server URLs from a remote config service and passes them to a listener.
 * setDev and setPkgChannel write static fields that init reads while building the config client,
 * so they must be called before init to take effect. init maps FeedbackHelper.mAreaCode to a
 * region, builds the client, requests a UrlEntity and keeps the returned object in mDisposable.
 * destroyCloudControl calls a() on that object, and does nothing if init never set it.
 */
package com.customer.feedback.sdk.net;

import android.content.Context;

import com.customer.feedback.sdk.FeedbackHelper;
import com.customer.feedback.sdk.util.LogUtil;
import com.heytap.d.j;
import com.heytap.nearx.cloudconfig.a.c_2;
import com.heytap.nearx.cloudconfig.f.g;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CloudCtrl {

  private static final String TAG = "CloudCtrl";
  private static final long MODULE_ID = 151998664095834112L;
  /**
   * The value is used only in the annotation on CloudConfigApi.
   */
  private static final String Config_Code = "swithUrl";
  private static final String PRODUCT_ID = "49448";
  private Context mContext;
  private com.heytap.nearx.cloudconfig.a_2 cloudConfigCtrl;
  private com.heytap.nearx.cloudconfig.b.a_2 mCloudAreaCode;
  private com.heytap.nearx.cloudconfig.f.a_2 mDisposable;
  /**
   * These fields are static and shared by every instance. When isDev is true, devCountryCode
   * replaces the area code sent to the service.
   */
  private static boolean isDev = false;
  private static String devCountryCode;

  public static void setDev(Boolean onOrOff, String countryCode) {
    isDev = onOrOff;
    devCountryCode = countryCode;
  }

  /**
   * The channel stays "1" until setPkgChannel is called.
   */
  private static String mPkgChannel = "1"; // default 1

  public static void setPkgChannel(String pkgChannel) {
    mPkgChannel = pkgChannel;
  }

  public CloudCtrl(Context context) {
    mContext = context;
  }

  public void destroyCloudControl() {
    if (mDisposable != null) {
      mDisposable.a();
    }
  }

  public interface CloudCtrlListener {
    void setUrlContent(String url, String reportUrl);
  }

  public void init(final CloudCtrlListener ctrlListener) {
    LogUtil.d(TAG, "countryCode=" + FeedbackHelper.mAreaCode.toString());
    LogUtil.d(TAG, "mPkgChannel=" + mPkgChannel);

    // Only CN, IN, FR, SG and VN are mapped. IN maps to SA, FR to EU, and SG and VN both to SEA.
    // For any other code mCloudAreaCode keeps its earlier value, which is null on a new instance.
    switch (FeedbackHelper.mAreaCode) {
      case CN:
        mCloudAreaCode = com.heytap.nearx.cloudconfig.b.a_2.CN;
        break;
      case IN:
        mCloudAreaCode = com.heytap.nearx.cloudconfig.b.a_2.SA;
        break;
      case FR:
        mCloudAreaCode = com.heytap.nearx.cloudconfig.b.a_2.EU;
        break;
      case SG:
      case VN:
        mCloudAreaCode = com.heytap.nearx.cloudconfig.b.a_2.SEA;
        break;
    }

    com.heytap.nearx.cloudconfig.a_2.a_3 builder =
        new com.heytap.nearx.cloudconfig.a_2.a_3()
            .a(PRODUCT_ID)
            .a(mCloudAreaCode)
            .a(new com.heytap.nearx.cloudconfig.d.a_2(mPkgChannel,
                FeedbackHelper.getAppVersion(),
                isDev ? devCountryCode : FeedbackHelper.mAreaCode.toString()))
            .a(CloudConfigApi.class);
    // The builder gets j.LEVEL_VERBOSE only when LogUtil.isDebugMode is set.
    if (LogUtil.isDebugMode) {
      builder.a(j.LEVEL_VERBOSE);
    }
    cloudConfigCtrl = builder.a(mContext.getApplicationContext());

    mDisposable = cloudConfigCtrl.a(CloudConfigApi.class)
        .fetchUrlEntity()
        .b(g.e())
        .a(
            new Function1<UrlEntity, Unit>() {
              @Override
              public Unit invoke(UrlEntity urlEntity) {
                LogUtil.d(TAG, urlEntity.serverUrl);
                // A null listener is allowed; the server URL is still logged.
                if (ctrlListener != null) {
                  ctrlListener.setUrlContent(urlEntity.serverUrl, urlEntity.restUrl);
                }
                return null;
              }
            },
            new Function1<Throwable, Unit>() {
              @Override
              public Unit invoke(Throwable throwable) {
                LogUtil.e(TAG, "cloudctrl has no return:" + throwable);
                if (ctrlListener != null) {
                  // On failure both values are the four-character string "null", not a Java null,
                  // so listeners must compare against that text.
                  ctrlListener.setUrlContent("null", "null");
                }
                return null;
              }
            });
  }

  public static class UrlEntity {
    @c_2(a = 1)
    public String serverUrl;
    @c_2(a = 2)
    public String restUrl;
  }

  @com.heytap.nearx.cloudconfig.a.a_2(a = Config_Code, b = 1)
  interface CloudConfigApi {
    com.heytap.nearx.cloudconfig.f.c_2<UrlEntity> fetchUrlEntity();
  }
}
