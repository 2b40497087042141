/*
 * Parcelable bean carrying one configuration: product id, config id, MD5, content and a max
 * version. checkValid requires the three identifiers but not the content. When parcelled, content
 * travels as gzip+Base64 text from OperaCfgBaseUtils, and the Parcel constructor reverses this,
 * keeping the raw string whenever decompression returns empty. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.heytap.msp.kit.operacfg.base.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.heytap.msp.kit.operacfg.base.OperaCfgBaseUtils;

public class OperaCfgData implements Parcelable {

  //配置ID
  private String configId;
  //配置文件MD5值
  private String md5;
  //配置文件内容
  private String content;
  //产品ID
  private String productId;
  //最大版本号
  private long lMaxVer;

  public OperaCfgData() {

  }

  /**
   * Null or empty productId, configId or md5 makes this false; content and lMaxVer are not
   * checked.
   */
  public boolean checkValid() {
    return !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(configId) && !TextUtils.isEmpty(md5);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getConfigId() {
    return configId;
  }

  public String getContent() {
    return content;
  }

  public long getLMaxVer() {
    return lMaxVer;
  }

  public String getMd5() {
    return md5;
  }

  public String getProductId() {
    return productId;
  }

  public void setConfigId(String configId) {
    this.configId = configId;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setLMaxVer(long lMaxVer) {
    this.lMaxVer = lMaxVer;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  @Override
  public String toString() {
    return "OperaCfgData{" +
        "productId='" + productId + "'" +
        "configId='" + configId + '\'' +
        ", md5='" + md5 + '\'' +
        ", content='" + content + '\'' +
        '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields go out as productId, configId, md5, content, lMaxVer; the Parcel constructor reads
    // them in exactly this order, so any change must be made in both places.
    dest.writeString(productId);
    dest.writeString(configId);
    dest.writeString(md5);
    String compressContent = OperaCfgBaseUtils.compressGzipContent(content);
    // Compression returns an empty string for null content or on IOException; the raw content,
    // possibly null, is then written instead, and the reader spots this because decompressing it
    // fails.
    if (TextUtils.isEmpty(compressContent)) {
      dest.writeString(content);
    } else {
      dest.writeString(compressContent);
    }
    dest.writeLong(lMaxVer);
  }

  public static final Parcelable.Creator<OperaCfgData> CREATOR = new Parcelable.Creator<OperaCfgData>() {
    public OperaCfgData createFromParcel(Parcel in) {
      return new OperaCfgData(in);
    }

    public OperaCfgData[] newArray(int size) {
      return new OperaCfgData[size];
    }
  };

  public OperaCfgData(Parcel in) {
    productId = in.readString();
    configId = in.readString();
    md5 = in.readString();
    content = in.readString();
    // When the string read is raw text rather than gzip+Base64, decompression returns an empty
    // string and content keeps the value as read.
    String decompressGzipContent = OperaCfgBaseUtils.decompressGzipContent(content);
    if (!TextUtils.isEmpty(decompressGzipContent)) {
      content = decompressGzipContent;
    }
    lMaxVer = in.readLong();
  }
}
