/*
 * Abstract base for a mixed ad object that fulfils the IMultipleAd contract by handing almost
 * every getter and setter to one wrapped AdData. The format-specific accessors (app open, banner,
 * float, interstitial, native, rewarded, VAST) all return null here, so a subclass is expected to
 * override the one that matches its format. Only one listener is held at a time. destroy reports a
 * close, drops the listener, destroys the AdData and then sets the flag that isDestroyed returns.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.overseas.ad.api.AdObtainType;
import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.api.IAdListener;
import com.ixtavio.overseas.ad.api.IAppOpenAd;
import com.ixtavio.overseas.ad.api.IBannerAd;
import com.ixtavio.overseas.ad.api.IFloatAd;
import com.ixtavio.overseas.ad.api.IInterstitialAd;
import com.ixtavio.overseas.ad.api.IMultipleAd;
import com.ixtavio.overseas.ad.api.INativeAd;
import com.ixtavio.overseas.ad.api.IRewardedAd;
import com.ixtavio.overseas.ad.api.IVastAd;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.utils.MixReportUtils;
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData;
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement;
import com.ixtavio.overseas.ad.cmn.base.AppManager;

import org.jetbrains.annotations.NotNull;

/**
 * 混合对象
 *
 */
public abstract class MixBaseAdImpl implements IMultipleAd {

  private static final String TAG = "MixBaseAdImpl";
  /**
   * Every accessor reads or writes through this one AdData, so a setter called here changes the
   * object that getRawData hands out.
   */
  protected final AdData adData;
  /**
   * Gates the close report in destroy: the report is sent only while this is false, so a second
   * destroy skips the report but still unregisters the listener and calls adData.destroy again.
   */
  protected boolean mIsDestroy = false;
  //注册监听器
  protected IAdListener mAdListener = null;

  public MixBaseAdImpl(@NotNull AdData adData) {
    this.adData = adData;
  }

  @Override
  public void destroy() {
    // Exceptions from reporting or from AdData.destroy are logged and not rethrown. If one is
    // thrown before the flag is set, mIsDestroy stays false, and a later destroy sends the close
    // report again.
    try {
      if (!mIsDestroy) {
        MixReportUtils.reportClose(AppManager.Companion.getInstance().getContext(), adData);
      }
      unregisterAdListener();
      adData.destroy();
      mIsDestroy = true;
    } catch (Exception e) {
      AdLogUtils.e(TAG, e);
    }
  }

  @Override
  public String getAdId() {
    return adData.getId();
  }

  /**
   * Returns null before any listener is registered, and again after unregisterAdListener or
   * destroy.
   */
  public IAdListener getAdListener() {
    return mAdListener;
  }

  @Override
  public String getAdReqId() {
    return adData.getReqId();
  }

  @Override
  public AdRequestType getAdRequestType() {
    return AdRequestType.fromValue(adData.getAdRequestType());
  }

  @Override
  public String getAdSource() {
    return adData.getAdSource();
  }

  @Override
  public int getAdType() {
    return (adData == null)
        ? ChannelPlacement.PosType.UNKNOWN_TYPE.getValue()
        : adData.getPosType();
  }

  @Nullable
  @Override
  public IAppOpenAd getAppOpenAd() {
    return null;
  }

  @Override
  public IBannerAd getBannerAd() {
    return null;
  }

  @Override
  public String getChainId() {
    return adData.getChainId();
  }

  @Override
  public int getChannel() {
    return 5;
  }

  @Override
  public long getCostTime() {
    return adData.getCostTime();
  }

  @Override
  public int getCreative() {
    return adData.getCreative();
  }

  /**
   * Resolves to the media request id, so setMediaReqId also changes what this returns.
   */
  @Override
  public String getCustomReqId() {
    return getMediaReqId();
  }

  @Nullable
  @Override
  public int getEcpm() {
    return (int) adData.getEcpm();
  }

  @Nullable
  @Override
  public IFloatAd getFloatAd() {
    return null;
  }

  @Override
  public IInterstitialAd getInterstitialAd() {
    return null;
  }

  @Override
  public String getMediaReqId() {
    return adData.getMediaReqId();
  }

  @Override
  public String getMediaTransparency() {
    return adData.getMediaTransparency();
  }

  @Override
  public INativeAd getNativeAd() {
    return null;
  }

  @Override
  public int getObtainType() {
    return adData.getObtainType();
  }

  @Override
  public String getPlacementId() {
    return adData.getPlacementId();
  }

  @Override
  public String getPosId() {
    return adData.getPosId();
  }

  @Override
  public int getPosStyle() {
    return adData.getPosStyle();
  }

  @Override
  public int getPosType() {
    return adData.getPosType();
  }

  /**
   * Gives the placement id, so this always matches getPlacementId.
   */
  @Override
  public String getRankId() {
    return adData.getPlacementId();
  }

  @Override
  public Object getRawData() {
    return adData;
  }

  /**
   * Shares AdData's request id with getAdReqId, so setReqId changes both values.
   */
  @Override
  public String getReqId() {
    return getAdReqId();
  }

  @Override
  public IRewardedAd getRewardedAd() {
    return null;
  }

  @Override
  public int getStoreType() {
    return adData.getStoreType();
  }

  @Override
  public String getTraceId() {
    return adData.getTraceId();
  }

  @Nullable
  @Override
  public IVastAd getVastAd() {
    return null;
  }

  @Override
  public boolean isAdEffective() {
    return adData.isAdEffective();
  }

  @Override
  public boolean isAdValid() {
    return adData.isAdValid();
  }

  @Override
  public boolean isDestroyed() {
    return mIsDestroy;
  }

  @Override
  public boolean isEarnedReward() {
    return false;
  }

  @Override
  public boolean isVideo() {
    return adData.isVideo();
  }

  @Override
  public void registerAdListener(IAdListener adListener) {
    // A null argument is ignored and the current listener is kept, so unregisterAdListener is the
    // only way to clear it. A non-null argument replaces any earlier listener.
    if (null != adListener) {
      AdLogUtils.d(TAG, "registerAdListener...");
      mAdListener = adListener;
    }
  }

  @Override
  public void setAdRequestType(AdRequestType adRequestType) {
    // Only the enum's int value is stored, and getAdRequestType maps it back through fromValue.
    // The argument must be non-null because its value is read.
    adData.setAdRequestType(adRequestType.getValue());
  }

  @Override
  public void setAsDestroyed() {

  }

  @Override
  public void setMediaReqId(String mediaReqId) {
    adData.setMediaReqId(mediaReqId);
  }

  @Override
  public void setMediaTransparency(String mediaTransparency) {
    adData.setMediaTransparency(mediaTransparency);
  }

  @Override
  public void setObtainType(AdObtainType obtainType) {
    adData.setObtainType(obtainType.getValue());
  }

  @Override
  public void setReqId(String reqId) {
    adData.setReqId(reqId);
  }

  @Override
  public void setTraceId(String traceId) {

  }

  @NonNull
  @Override
  public String toString() {
    // Uses AdData's short summary rather than its full description, which keeps log lines compact.
    return "MixBaseAdImpl{" + " adData=" + adData.simpleInfoToString() + "\n" + " }";
  }

  @Override
  public void unregisterAdListener() {
    AdLogUtils.d(TAG, "unregisterAdListener...");
    mAdListener = null;
  }
}
