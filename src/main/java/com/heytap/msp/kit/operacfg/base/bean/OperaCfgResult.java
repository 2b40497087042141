/*
 * Parcelable result of a configuration request: a status code from ResultCode, a message, product
 * id, an optional OperaCfgData and a max version. Instances come from obtain() and start at
 * UNKNOWN_ERROR, so isSuccess stays false until setCode(ResultCode.SUCCESS) is called.
 * writeToParcel and the Parcel constructor share one field order, with the nested config parcelled
 * through its own CREATOR.
 */
package com.heytap.msp.kit.operacfg.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OperaCfgResult implements Parcelable {

  /**
   * Default 1 equals ResultCode.UNKNOWN_ERROR; message and productId default to empty strings
   * rather than null.
   */
  private int code = 1;
  private String message = "";
  private String productId = "";
  private OperaCfgData config;
  //最大版本号
  private long lMaxVer;

  private OperaCfgResult() {
  }

  /**
   * Creates a fresh instance on every call; nothing is pooled or reused.
   */
  public static OperaCfgResult obtain() {
    return new OperaCfgResult();
  }

  public int getCode() {
    return code;
  }

  public OperaCfgData getConfig() {
    return config;
  }

  public long getLMaxVer() {
    return lMaxVer;
  }

  public String getMessage() {
    return message;
  }

  public String getProductId() {
    return productId;
  }

  public boolean isSuccess() {
    return this.code == ResultCode.SUCCESS;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setConfig(OperaCfgData config) {
    this.config = config;
  }

  public void setLMaxVer(long lMaxVer) {
    this.lMaxVer = lMaxVer;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  @Override
  public String toString() {
    return "OperaCfgResult{" +
        "code=" + code +
        ", message='" + message + '\'' +
        ", productId='" + productId + '\'' +
        ", config=" + config +
        "', lMaxVer='" + lMaxVer +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order code, message, productId, config, lMaxVer must match the reads in the Parcel
    // constructor below.
    dest.writeInt(code);
    dest.writeString(message);
    dest.writeString(productId);
    // config may be null; writeParcelable then writes a null marker and readParcelable later
    // returns null.
    dest.writeParcelable(config, flags);
    dest.writeLong(lMaxVer);
  }

  public static final Parcelable.Creator<OperaCfgResult> CREATOR = new Parcelable.Creator<OperaCfgResult>() {
    public OperaCfgResult createFromParcel(Parcel in) {
      return new OperaCfgResult(in);
    }

    public OperaCfgResult[] newArray(int size) {
      return new OperaCfgResult[size];
    }
  };

  public OperaCfgResult(Parcel in) {
    this.code = in.readInt();
    this.message = in.readString();
    this.productId = in.readString();
    // Passing the OperaCfgData class loader lets the nested object's CREATOR be found when this
    // parcel is read in another process.
    this.config = in.readParcelable(OperaCfgData.class.getClassLoader());
    this.lMaxVer = in.readLong();
  }

  /**
   * 错误码
   */
  public static final class ResultCode {

    /**
     * Only SUCCESS (0) makes isSuccess true; every other value names a kind of failure.
     */
    public static final int SUCCESS = 0;
    public static final int UNKNOWN_ERROR = 1;
    public static final int NO_CONTENT_ERROR = 2;
    public static final int LOGIC_ERROR = 3;
    public static final int AUTH_ERROR = 4;
    public static final int PARAM_ERROR = 5;
  }
}
