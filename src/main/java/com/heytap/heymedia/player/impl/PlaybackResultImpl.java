/*
 * Holds the outcome of one playback: player id, url, error code and message, container type, video
 * and audio decoder choice with their cache flags, first render time, local cache hit, network
 * bytes read and extra data. An instance is built with defaults, from a native result through
 * createFrom, or from a Parcel, and the setters let callers fill in or change fields afterwards.
 * writeToParcel and the Parcel constructor form one wire format: they must list the fields in the
 * same order with the same encoding. Enums travel as ordinals and booleans as ints, so both sides
 * of that pair must change together.
 */
package com.heytap.heymedia.player.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.PlaybackResultInternal;
import com.heytap.heymedia.player.jni.NativePlaybackResult;
import com.heytap.heymedia.player.mediainfo.CodecId;
import com.heytap.heymedia.player.mediainfo.ContainerType;
import com.heytap.heymedia.player.wrapper.CodecIdWrapper;
import com.heytap.heymedia.player.wrapper.MuxTypeWrapper;

public class PlaybackResultImpl implements PlaybackResultInternal, Parcelable {

  /**
   * Set to -1 by the no-argument constructor when no id is supplied.
   */
  private int playerId;

  private String url;

  private int errorCode;

  private String errorMessage;

  /**
   * This field and both codec ids must be non-null when writeToParcel runs, because it calls
   * ordinal() on them; the constructors give each a NONE default.
   */
  private ContainerType muxType;

  private CodecId videoDecoderId;

  private String videoDecoderName;
  private boolean videoHardwareDecoder;
  /**
   * Per-track pair telling whether a cached decoder was used and whether it failed; createFrom
   * copies both from the native result.
   */
  private boolean videoUseCacheDecoder;
  private boolean videoCacheDecoderFailed;

  private CodecId audioDecoderId;

  private String audioDecoderName;
  private boolean audioHardwareDecoder;
  private boolean audioUseCacheDecoder;
  private boolean audioCacheDecoderFailed;

  /**
   * createFrom leaves this at 0, so a real value has to come from setFirstRenderTimeMs or from a
   * parcel.
   */
  private int firstRenderTimeMs;
  private boolean hitLocalCache;
  private long totalNetworkBytesRead;

  private String extraData;

  /**
   * Gives the enums non-null NONE values so the instance can be parcelled at once; strings stay
   * null, flags false and the byte count 0.
   */
  public PlaybackResultImpl() {
    playerId = -1;
    errorCode = 0;
    muxType = ContainerType.NONE;
    videoDecoderId = CodecId.NONE;
    audioDecoderId = CodecId.NONE;
    firstRenderTimeMs = 0;
  }

  /**
   * Converts the native container and codec values with the wrapper unwrap calls and copies the
   * other fields directly. First render time, local cache hit and network bytes are set to 0 or
   * false rather than read from result, which must be non-null.
   */
  public static PlaybackResultImpl createFrom(NativePlaybackResult result) {
    PlaybackResultImpl ret = new PlaybackResultImpl();
    ret.setPlayerId(result.getPlayerId());
    ret.setUrl(result.getUrl());
    ret.setErrorCode(result.getErrorCode());
    ret.setErrorMessage(result.getErrorMessage());
    ret.setMuxType(MuxTypeWrapper.unwrap(result.getMuxType()));
    ret.setVideoDecoderId(CodecIdWrapper.unwrap(result.getVideoDecoderId()));
    ret.setVideoDecoderName(result.getVideoDecoderName());
    ret.setVideoHardwareDecoder(result.isVideoHardwareDecoder());
    ret.setVideoUseCacheDecoder(result.isVideoUseCachedDecoder());
    ret.setVideoCacheDecoderFailed(result.isVideoCachedDecoderFailed());
    ret.setAudioDecoderId(CodecIdWrapper.unwrap(result.getAudioDecoderId()));
    ret.setAudioDecoderName(result.getAudioDecoderName());
    ret.setAudioHardwareDecoder(result.isAudioHardwareDecoder());
    ret.setAudioUseCacheDecoder(result.isAudioUseCachedDecoder());
    ret.setAudioCacheDecoderFailed(result.isAudioCachedDecoderFailed());
    ret.setFirstRenderTimeMs(0);
    ret.setHitLocalCache(false);
    ret.setTotalNetworkBytesRead(0);
    ret.setExtraData(result.getExtraData());
    return ret;
  }

  /**
   * Chains to the no-argument constructor so the enum defaults apply, then replaces only the id.
   */
  public PlaybackResultImpl(int playerId) {
    this();
    this.playerId = playerId;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; moving one read shifts every
   * later value onto the wrong field. This constructor does not chain to this(), so every field
   * has to be read here.
   */
  public PlaybackResultImpl(Parcel source) {
    playerId = source.readInt();
    url = source.readString();
    errorCode = source.readInt();
    errorMessage = source.readString();
    // Enums are decoded by ordinal: a written 2 becomes values()[2]. Inserting or reordering
    // constants changes what old data means, and an int outside the array throws
    // ArrayIndexOutOfBoundsException.
    muxType = ContainerType.values()[source.readInt()];
    videoDecoderId = CodecId.values()[source.readInt()];
    videoDecoderName = source.readString();
    // Booleans come back from ints: the 1 written for true passes the > 0 test, and 0 reads as
    // false.
    videoHardwareDecoder = source.readInt() > 0;
    videoUseCacheDecoder = source.readInt() > 0;
    videoCacheDecoderFailed = source.readInt() > 0;
    audioDecoderId = CodecId.values()[source.readInt()];
    audioDecoderName = source.readString();
    audioHardwareDecoder = source.readInt() > 0;
    audioUseCacheDecoder = source.readInt() > 0;
    audioCacheDecoderFailed = source.readInt() > 0;
    firstRenderTimeMs = source.readInt();
    hitLocalCache = source.readInt() > 0;
    // The only long in the format, so it must pair with writeLong on the writing side.
    totalNetworkBytesRead = source.readLong();
    extraData = source.readString();
  }

  /**
   * Android looks up this static field to rebuild instances from a Parcel, and each one is
   * delegated to the Parcel constructor.
   */
  public static final Creator<PlaybackResultImpl> CREATOR = new Creator<PlaybackResultImpl>() {
    @Override
    public PlaybackResultImpl createFromParcel(Parcel source) {
      return new PlaybackResultImpl(source);
    }

    @Override
    public PlaybackResultImpl[] newArray(int size) {
      return new PlaybackResultImpl[size];
    }
  };

  @Override
  public int describeContents() {
    // Returns 0 because only ints, strings and a long are written, with no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here is the wire format; flags is ignored.
    dest.writeInt(playerId);
    dest.writeString(url);
    dest.writeInt(errorCode);
    dest.writeString(errorMessage);
    // Calls ordinal() on each enum, which is why the enum fields must not be null.
    dest.writeInt(muxType.ordinal());
    dest.writeInt(videoDecoderId.ordinal());
    dest.writeString(videoDecoderName);
    // Written as 1 or 0 to match the > 0 test used when reading.
    dest.writeInt(videoHardwareDecoder ? 1 : 0);
    dest.writeInt(videoUseCacheDecoder ? 1 : 0);
    dest.writeInt(videoCacheDecoderFailed ? 1 : 0);
    dest.writeInt(audioDecoderId.ordinal());
    dest.writeString(audioDecoderName);
    dest.writeInt(audioHardwareDecoder ? 1 : 0);
    dest.writeInt(audioUseCacheDecoder ? 1 : 0);
    dest.writeInt(audioCacheDecoderFailed ? 1 : 0);
    dest.writeInt(firstRenderTimeMs);
    dest.writeInt(hitLocalCache ? 1 : 0);
    dest.writeLong(totalNetworkBytesRead);
    dest.writeString(extraData);
  }

  @Override
  public int getPlayerId() {
    return playerId;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public int getErrorCode() {
    return errorCode;
  }

  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public ContainerType getMuxType() {
    return muxType;
  }

  @Override
  public CodecId getVideoDecoderId() {
    return videoDecoderId;
  }

  @Override
  public String getVideoDecoderName() {
    return videoDecoderName;
  }

  @Override
  public boolean isVideoHardwareDecoder() {
    return videoHardwareDecoder;
  }

  @Override
  public boolean isVideoUseCachedDecoder() {
    return videoUseCacheDecoder;
  }

  @Override
  public boolean isVideoCachedDecoderFailed() {
    return videoCacheDecoderFailed;
  }

  @Override
  public CodecId getAudioDecoderId() {
    return audioDecoderId;
  }

  @Override
  public String getAudioDecoderName() {
    return audioDecoderName;
  }

  @Override
  public boolean isAudioHardwareDecoder() {
    return audioHardwareDecoder;
  }

  @Override
  public boolean isAudioUseCachedDecoder() {
    return audioUseCacheDecoder;
  }

  @Override
  public boolean isAudioCachedDecoderFailed() {
    return audioCacheDecoderFailed;
  }

  @Override
  public int getFirstRenderTimeMs() {
    return firstRenderTimeMs;
  }

  @Override
  public boolean isHitLocalCache() {
    return hitLocalCache;
  }


  @Override
  public long getTotalNetworkBytesRead() {
    return totalNetworkBytesRead;
  }

  @Override
  public String getExtraData() {
    return extraData;
  }

  @Override
  public void setPlayerId(int playerId) {
    this.playerId = playerId;
  }

  @Override
  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  @Override
  public void setMuxType(ContainerType muxType) {
    this.muxType = muxType;
  }

  @Override
  public void setVideoDecoderId(CodecId videoDecoderId) {
    this.videoDecoderId = videoDecoderId;
  }

  @Override
  public void setVideoDecoderName(String videoDecoderName) {
    this.videoDecoderName = videoDecoderName;
  }

  @Override
  public void setVideoHardwareDecoder(boolean videoHardwareDecoder) {
    this.videoHardwareDecoder = videoHardwareDecoder;
  }

  @Override
  public void setVideoUseCacheDecoder(boolean videoUseCacheDecoder) {
    this.videoUseCacheDecoder = videoUseCacheDecoder;
  }

  @Override
  public void setVideoCacheDecoderFailed(boolean videoCacheDecoderFailed) {
    this.videoCacheDecoderFailed = videoCacheDecoderFailed;
  }

  @Override
  public void setAudioDecoderId(CodecId audioDecoderId) {
    this.audioDecoderId = audioDecoderId;
  }

  @Override
  public void setAudioDecoderName(String audioDecoderName) {
    this.audioDecoderName = audioDecoderName;
  }

  @Override
  public void setAudioHardwareDecoder(boolean audioHardwareDecoder) {
    this.audioHardwareDecoder = audioHardwareDecoder;
  }

  @Override
  public void setAudioUseCacheDecoder(boolean audioUseCacheDecoder) {
    this.audioUseCacheDecoder = audioUseCacheDecoder;
  }

  @Override
  public void setAudioCacheDecoderFailed(boolean audioCacheDecoderFailed) {
    this.audioCacheDecoderFailed = audioCacheDecoderFailed;
  }

  @Override
  public void setFirstRenderTimeMs(int millisecond) {
    // Stored as given, in milliseconds, with no range check.
    firstRenderTimeMs = millisecond;
  }

  @Override
  public void setHitLocalCache(boolean hitLocalCache) {
    this.hitLocalCache = hitLocalCache;
  }

  @Override
  public void setTotalNetworkBytesRead(long totalNetworkBytesRead) {
    // Stored as given; createFrom starts it at 0.
    this.totalNetworkBytesRead = totalNetworkBytesRead;
  }

  @Override
  public void setExtraData(String extraData) {
    this.extraData = extraData;
  }
}
