/*
 * Data holder for one package's download state, passed through the binder callbacks and built
 * either with setters or with the Builder. It crosses processes as a single JSON string:
 * writeToParcel serializes it with JsonParcelHelper and CREATOR parses that string back. The
 * @SerializedName keys, not the Java field names, therefore form the wire format. The Builder
 * gathers values in public fields, and the Builder-taking constructor copies them over through the
 * setters.
 */
package com.heytap.market.external.download.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketDownloadInfo
  implements Parcelable
{
  // parcelled as a single JSON string
  public static final Parcelable.Creator<MarketDownloadInfo> CREATOR = new Parcelable.Creator<MarketDownloadInfo>()
  {
    // Reads exactly one string, matching writeToParcel's single writeString, so the AIDL classes
    // can place the info straight after their presence flag.
    public MarketDownloadInfo createFromParcel(Parcel parcel)
    {
      return (MarketDownloadInfo) JsonParcelHelper.fromJson(parcel.readString(), JsonParcelHelper.downloadInfoType);
    }

    public MarketDownloadInfo[] newArray(int size)
    {
      return new MarketDownloadInfo[size];
    }
  };
  @SerializedName("appName")
  private String appName;
  @SerializedName("clientTraceId")
  private String clientTraceId;
  @SerializedName("downloadStatus")
  private MarketDownloadStatus downloadStatus = MarketDownloadStatus.UNINITIALIZED;
  @SerializedName("failedCode")
  private int failedCode;
  /**
   * The JSON key is isIncremental while the field and setter use incremental.
   */
  @SerializedName("isIncremental")
  private boolean incremental;
  @SerializedName("incrementalStatus")
  private MarketIncrementalStatus incrementalStatus = MarketIncrementalStatus.INC_UNINITIALIZED;
  @SerializedName("instInstallAbility")
  private int instInstallAbility;
  @SerializedName("owner")
  private boolean owner;
  /**
   * Stored under pkgName in JSON and in toString, though the accessors call it packageName.
   */
  @SerializedName("pkgName")
  private String packageName;
  @SerializedName("percent")
  private float percent;
  @SerializedName("speed")
  private long speed;
  @SerializedName("totalLength")
  private long totalLength;
  @SerializedName("versionCode")
  private long versionCode;

  /**
   * Returns a fresh Builder whose fields are all at Java defaults: null, 0 or false.
   */
  public static MarketDownloadInfo.Builder builder()
  {
    return new MarketDownloadInfo.Builder();
  }

  /**
   * 0 because the parcelled content is one string with no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  public String getAppName()
  {
    return this.appName;
  }

  public String getClientTraceId()
  {
    return this.clientTraceId;
  }

  public MarketDownloadStatus getDownloadStatus()
  {
    return this.downloadStatus;
  }

  public int getFailedCode()
  {
    return this.failedCode;
  }

  public float getPercent()
  {
    return this.percent;
  }

  public String getPackageName()
  {
    return this.packageName;
  }

  public long getSpeed()
  {
    return this.speed;
  }

  public long getTotalLength()
  {
    return this.totalLength;
  }

  public long getVersionCode()
  {
    return this.versionCode;
  }

  public void setAppName(String appName)
  {
    this.appName = appName;
  }

  public void setClientTraceId(String clientTraceId)
  {
    this.clientTraceId = clientTraceId;
  }

  public void setDownloadStatus(MarketDownloadStatus downloadStatus)
  {
    this.downloadStatus = downloadStatus;
  }

  public void setFailedCode(int failedCode)
  {
    this.failedCode = failedCode;
  }

  public void setIncremental(boolean incremental)
  {
    this.incremental = incremental;
  }

  public void setIncrementalStatus(MarketIncrementalStatus incrementalStatus)
  {
    this.incrementalStatus = incrementalStatus;
  }

  public void setInstInstallAbility(int instInstallAbility)
  {
    this.instInstallAbility = instInstallAbility;
  }

  public void setOwner(boolean owner)
  {
    this.owner = owner;
  }

  // The SDK's shrunk accessor names, as the download client's storage and manager call them.
  public MarketDownloadStatus d() { return getDownloadStatus(); }

  public int e() { return getFailedCode(); }

  public float f() { return getPercent(); }

  public long h() { return getSpeed(); }

  public String g() { return getPackageName(); }

  public long j() { return getVersionCode(); }

  /**
   * n, o and t go through the ordinary setters, so they behave exactly like setDownloadStatus,
   * setFailedCode and setOwner.
   */
  public void n(MarketDownloadStatus downloadStatus) { setDownloadStatus(downloadStatus); }

  public void o(int failedCode) { setFailedCode(failedCode); }

  public void t(boolean owner) { setOwner(owner); }

  /**
   * Prints all thirteen serialized fields, using the JSON names pkgName and isIncremental for two
   * of them; string fields are quoted, so a null string shows as 'null'.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("MarketDownloadInfo{");
    sb.append("pkgName='");
    sb.append(this.packageName);
    sb.append('\'');
    sb.append(", appName='");
    sb.append(this.appName);
    sb.append('\'');
    sb.append(", versionCode=");
    sb.append(this.versionCode);
    sb.append(", isIncremental=");
    sb.append(this.incremental);
    sb.append(", downloadStatus=");
    sb.append(this.downloadStatus);
    sb.append(", incrementalStatus=");
    sb.append(this.incrementalStatus);
    sb.append(", instInstallAbility=");
    sb.append(this.instInstallAbility);
    sb.append(", percent=");
    sb.append(this.percent);
    sb.append(", totalLength=");
    sb.append(this.totalLength);
    sb.append(", speed=");
    sb.append(this.speed);
    sb.append(", failedCode=");
    sb.append(this.failedCode);
    sb.append(", clientTraceId='");
    sb.append(this.clientTraceId);
    sb.append('\'');
    sb.append(", owner=");
    sb.append(this.owner);
    sb.append('}');
    return sb.toString();
  }

  public void setPercent(float percent)
  {
    this.percent = percent;
  }

  public void setPackageName(String packageName)
  {
    this.packageName = packageName;
  }

  public void setSpeed(long speed)
  {
    this.speed = speed;
  }

  public void setTotalLength(long totalLength)
  {
    this.totalLength = totalLength;
  }

  public void setVersionCode(long versionCode)
  {
    this.versionCode = versionCode;
  }

  /**
   * flags is ignored; the whole object becomes one JSON string, using the same type token as
   * CREATOR so that both directions agree on the type.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(JsonParcelHelper.toJson(this, JsonParcelHelper.downloadInfoType));
  }

  /**
   * Keeps the field initializers, so both statuses start at their UNINITIALIZED values.
   */
  public MarketDownloadInfo()
  {
  }

  /**
   * Copies twelve builder fields through the setters; owner has no builder field and stays false.
   * Example: builder().packageName("p").percent(50f).build() gives packageName p, percent 50.0,
   * downloadStatus and incrementalStatus null, and 0 for the other numbers.
   */
  public MarketDownloadInfo(MarketDownloadInfo.Builder builder)
  {
    setPackageName(builder.packageName);
    setAppName(builder.appName);
    setVersionCode(builder.versionCode);
    setIncremental(builder.incremental);
    setDownloadStatus(builder.downloadStatus);
    setIncrementalStatus(builder.incrementalStatus);
    setPercent(builder.percent);
    setTotalLength(builder.totalLength);
    setSpeed(builder.speed);
    setFailedCode(builder.failedCode);
    setClientTraceId(builder.clientTraceId);
    setInstInstallAbility(builder.instInstallAbility);
  }

  /**
   * Fluent methods return this for chaining; appName, versionCode, incremental and
   * instInstallAbility have no such method and are set by assigning the public field directly.
   */
  public static final class Builder
  {
    public String appName;
    public String clientTraceId;
    public MarketDownloadStatus downloadStatus;
    public int failedCode;
    public boolean incremental;
    public MarketIncrementalStatus incrementalStatus;
    public int instInstallAbility;
    public String packageName;
    public float percent;
    public long speed;
    public long totalLength;
    public long versionCode;

    /**
     * Each call creates a new MarketDownloadInfo, so one builder can produce several separate
     * objects; later builder changes do not affect ones already built.
     */
    public MarketDownloadInfo build()
    {
      return new MarketDownloadInfo(this);
    }

    public Builder clientTraceId(String clientTraceId)
    {
      this.clientTraceId = clientTraceId;
      return this;
    }

    public Builder downloadStatus(MarketDownloadStatus downloadStatus)
    {
      this.downloadStatus = downloadStatus;
      return this;
    }

    public Builder failedCode(int failedCode)
    {
      this.failedCode = failedCode;
      return this;
    }

    public Builder incrementalStatus(MarketIncrementalStatus incrementalStatus)
    {
      this.incrementalStatus = incrementalStatus;
      return this;
    }

    public Builder percent(float percent)
    {
      this.percent = percent;
      return this;
    }

    public Builder packageName(String packageName)
    {
      this.packageName = packageName;
      return this;
    }

    public Builder speed(long speed)
    {
      this.speed = speed;
      return this;
    }

    public Builder totalLength(long totalLength)
    {
      this.totalLength = totalLength;
      return this;
    }
  }
}
