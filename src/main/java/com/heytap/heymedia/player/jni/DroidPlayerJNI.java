/*
 * Declares the native entry points behind the player's Java proxy classes, with every native
 * object handled here as a raw long address. Each instance method takes that address together with
 * its Java proxy. Objects are made through new_* and create* calls that return an address and are
 * freed through delete_* calls, while the *_SWIGUpcast calls turn a subclass address into its
 * base-class address. Calls also run from native code to Java: for types linked with
 * *_director_connect, native code calls the static SwigDirector_* methods, which forward to the
 * Java object's override and turn its result back into a primitive. The static initializer runs
 * the native module setup once, before any of these calls.
 */
package com.heytap.heymedia.player.jni;

public class DroidPlayerJNI {
  static {
    swig_module_init();
  }

  /**
   * Each k*_get call reads a constant from the native side at run time instead of copying it into
   * Java, so Java code comparing against these values always uses the native definitions. Callers
   * usually read them once and cache them, since every read is a JNI call.
   */
  public final static native int kNoError_get();
  public final static native int kErrorDynamicCastFailed_get();
  public final static native int kErrorStaticCastFailed_get();
  public final static native int kErrorNonCommonBase_get();
  public final static native int kErrorNullPtr_get();
  public final static native int kErrorEofReached_get();
  public final static native int kErrorInvalidParam_get();
  public final static native int kErrorInvalidCall_get();
  public final static native int kErrorAlreadyInitialized_get();
  public final static native int kErrorNotExist_get();
  public final static native int kErrorIndexOutOfRange_get();
  public final static native int kErrorOutOfMemory_get();
  public final static native int kErrorNotSupported_get();
  public final static native int kErrorTimeOut_get();
  public final static native int kErrorCancel_get();
  public final static native int kErrorTryAgain_get();
  public final static native int kErrorUnknown_get();
  public final static native int kErrorJavaException_get();
  public final static native int kErrorNoNetwork_get();
  public final static native int kErrorCreateSessionFailed_get();
  /**
   * The mask comes back as a long, while the kModeType* values below are shorts. Code that
   * combines them should widen the short before masking so that sign extension does not set high
   * bits.
   */
  public final static native long kModuleTypeMask_get();
  public final static native short kModeTypeFramework_get();
  public final static native short kModeTypeCore_get();
  public final static native short kModeTypeEngine_get();
  public final static native short kModeTypeThird_get();
  public final static native short kModeTypeBusiness_get();
  public final static native short kModeTypeKits_get();
  public final static native short kModeTypeService_get();
  /**
   * Returns a bare native address, not a proxy. Wrapping it, and deciding who frees it, is up to
   * the caller. The global config accessor below follows the same pattern.
   */
  public final static native long createDroidPlayer();
  public final static native long getDroidPlayerGlobalConfig();
  /**
   * Each *Name lookup takes the int form of a native enum value (what swigValue() gives on the
   * Java side) and returns the native name string for it.
   */
  public final static native String getCodecName(int jarg1);
  public final static native String getCodecProfileName(int jarg1);
  public final static native String getCodecModeName(int jarg1);
  public final static native String getSampleFormatName(int jarg1);
  public final static native String getPixelFormatName(int jarg1);
  public final static native String getMediaTypeName(int jarg1);
  public final static native String getMuxName(int jarg1);
  /**
   * The new_/delete_ pairs manage native lifetime by address. Pass each address to its delete_
   * call at most once, and do not use it again after that, because the native object is gone.
   */
  public final static native long new_NativeMessageData();
  public final static native void delete_NativeMessageData(long jarg1);
  public final static native void delete_NativeMessage(long jarg1);
  /**
   * Shows the instance-call pattern used from here on. The first long is the native address the
   * call works on. The proxy passed with it is a JNI argument, so it stays reachable for the whole
   * call and cannot be collected while native code is using its address.
   */
  public final static native int NativeMessage_getId(long jarg1, NativeMessage jarg1_);
  public final static native long NativeMessage_getTimestamp(long jarg1, NativeMessage jarg1_);
  /**
   * Returns the address of the message's payload rather than a Java object. The caller picks the
   * matching *Data proxy type to wrap it, usually based on getId.
   */
  public final static native long NativeMessage_getData(long jarg1, NativeMessage jarg1_);
  public final static native void delete_NativePlaybackResult(long jarg1);
  /**
   * The NativePlaybackResult getters each read one field of a result object found through
   * NativeDroidPlayer_getPlaybackResult or NativePlaybackStatusMessageData_getPlaybackResult.
   * Strings are copied into new Java strings on each call.
   */
  public final static native int NativePlaybackResult_getErrorCode(long jarg1, NativePlaybackResult jarg1_);
  public final static native String NativePlaybackResult_getErrorMessage(long jarg1, NativePlaybackResult jarg1_);
  public final static native int NativePlaybackResult_getPlayerId(long jarg1, NativePlaybackResult jarg1_);
  public final static native String NativePlaybackResult_getExtraData(long jarg1, NativePlaybackResult jarg1_);
  public final static native int NativePlaybackResult_getMuxType(long jarg1, NativePlaybackResult jarg1_);
  public final static native String NativePlaybackResult_getUrl(long jarg1, NativePlaybackResult jarg1_);
  public final static native boolean NativePlaybackResult_isVideoUseCachedDecoder(long jarg1, NativePlaybackResult jarg1_);
  public final static native boolean NativePlaybackResult_isVideoHardwareDecoder(long jarg1, NativePlaybackResult jarg1_);
  public final static native boolean NativePlaybackResult_isVideoCachedDecoderFailed(long jarg1, NativePlaybackResult jarg1_);
  public final static native int NativePlaybackResult_getVideoDecoderId(long jarg1, NativePlaybackResult jarg1_);
  public final static native String NativePlaybackResult_getVideoDecoderName(long jarg1, NativePlaybackResult jarg1_);
  public final static native boolean NativePlaybackResult_isAudioUseCachedDecoder(long jarg1, NativePlaybackResult jarg1_);
  public final static native boolean NativePlaybackResult_isAudioHardwareDecoder(long jarg1, NativePlaybackResult jarg1_);
  public final static native boolean NativePlaybackResult_isAudioCachedDecoderFailed(long jarg1, NativePlaybackResult jarg1_);
  public final static native int NativePlaybackResult_getAudioDecoderId(long jarg1, NativePlaybackResult jarg1_);
  public final static native String NativePlaybackResult_getAudioDecoderName(long jarg1, NativePlaybackResult jarg1_);
  /**
   * The first-render time comes back as a long, matching
   * NativeFirstSampleRenderedData_getFirstRenderTime further down.
   */
  public final static native long NativePlaybackResult_getFirstRenderTime(long jarg1, NativePlaybackResult jarg1_);
  public final static native boolean NativePlaybackResult_isCanceled(long jarg1, NativePlaybackResult jarg1_);
  public final static native void delete_NativeMessageReceiver(long jarg1);
  public final static native String NativeMessageReceiver_getName(long jarg1, NativeMessageReceiver jarg1_);
  /**
   * Calls the native receive of a receiver directly. For a receiver linked as a director, native
   * dispatch to receive arrives back in Java through SwigDirector_NativeMessageReceiver_receive.
   */
  public final static native void NativeMessageReceiver_receive(long jarg1, NativeMessageReceiver jarg1_, long jarg2, NativeMessage jarg2_);
  public final static native long new_NativeMessageReceiver();
  /**
   * The change_ownership calls move ownership of a director object between the Java proxy and the
   * native side according to the boolean. This decides which side's cleanup frees it.
   */
  public final static native void NativeMessageReceiver_change_ownership(NativeMessageReceiver jarg1_, long jarg1, boolean jarg2);
  /**
   * Links a Java receiver to its native peer, so that native virtual calls on that peer go to the
   * SwigDirector_NativeMessageReceiver_* methods below. The two flags are passed to native code as
   * given.
   */
  public final static native void NativeMessageReceiver_director_connect(NativeMessageReceiver jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native int NativeVideoSizeChangedData_getVideoWidth(long jarg1, NativeVideoSizeChangedData jarg1_);
  public final static native int NativeVideoSizeChangedData_getVideoHeight(long jarg1, NativeVideoSizeChangedData jarg1_);
  public final static native void delete_NativeVideoSizeChangedData(long jarg1);
  /**
   * Each *_SWIGUpcast call converts a derived-class address into the address of its base part. C++
   * can move that address under inheritance, so reusing the derived address for a base proxy could
   * point at the wrong fields. For example, if the base part sits 8 bytes into the object, the
   * result is the derived address plus 8.
   */
  public final static native long NativeVideoSizeChangedData_SWIGUpcast(long jarg1);
  public final static native int NativeBufferPercentChangedMessageData_getBufferPercent(long jarg1, NativeBufferPercentChangedMessageData jarg1_);
  public final static native void delete_NativeBufferPercentChangedMessageData(long jarg1);
  public final static native long NativeBufferPercentChangedMessageData_SWIGUpcast(long jarg1);
  /**
   * Returns the address of a result object held by the status message. getMediaInfo below likewise
   * returns an address, not a proxy.
   */
  public final static native long NativePlaybackStatusMessageData_getPlaybackResult(long jarg1, NativePlaybackStatusMessageData jarg1_);
  public final static native long NativePlaybackStatusMessageData_getCurrentTimestamp(long jarg1, NativePlaybackStatusMessageData jarg1_);
  public final static native long NativePlaybackStatusMessageData_getCurrentBufferedTimestamp(long jarg1, NativePlaybackStatusMessageData jarg1_);
  public final static native long NativePlaybackStatusMessageData_getMediaInfo(long jarg1, NativePlaybackStatusMessageData jarg1_);
  /**
   * The status comes back as the int form of a native enum, for conversion on the Java side.
   */
  public final static native int NativePlaybackStatusMessageData_getPlaybackStatus(long jarg1, NativePlaybackStatusMessageData jarg1_);
  public final static native void delete_NativePlaybackStatusMessageData(long jarg1);
  public final static native long NativePlaybackStatusMessageData_SWIGUpcast(long jarg1);
  public final static native long NativeFirstSampleRenderedData_getFirstRenderTime(long jarg1, NativeFirstSampleRenderedData jarg1_);
  public final static native void delete_NativeFirstSampleRenderedData(long jarg1);
  public final static native long NativeFirstSampleRenderedData_SWIGUpcast(long jarg1);
  public final static native int NativeVideoRenderErrorData_getErrorCode(long jarg1, NativeVideoRenderErrorData jarg1_);
  public final static native void delete_NativeVideoRenderErrorData(long jarg1);
  public final static native long NativeVideoRenderErrorData_SWIGUpcast(long jarg1);
  public final static native void delete_NativeDroidPlayer(long jarg1);
  public final static native int NativeDroidPlayer_getId(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_close(long jarg1, NativeDroidPlayer jarg1_);
  /**
   * C++ overloads of prepare cannot share one JNI symbol, so each has its own __SWIG_n entry. The
   * proxy chooses one based on which arguments it holds: none, an int plus a long, a string plus a
   * long, or a string, an int and a long.
   */
  public final static native int NativeDroidPlayer_prepare__SWIG_0(long jarg1, NativeDroidPlayer jarg1_);
  public final static native int NativeDroidPlayer_prepare__SWIG_1(long jarg1, NativeDroidPlayer jarg1_, int jarg2, long jarg3);
  public final static native int NativeDroidPlayer_prepare__SWIG_2(long jarg1, NativeDroidPlayer jarg1_, String jarg2, long jarg3);
  public final static native int NativeDroidPlayer_prepare__SWIG_3(long jarg1, NativeDroidPlayer jarg1_, String jarg2, int jarg3, long jarg4);
  /**
   * These take a data-source address plus its proxy, so the source stays reachable for the whole
   * prepare call.
   */
  public final static native int NativeDroidPlayer__prepare1(long jarg1, NativeDroidPlayer jarg1_, long jarg2, NativeDataSource jarg2_, long jarg3);
  public final static native int NativeDroidPlayer__prepare2(long jarg1, NativeDroidPlayer jarg1_, long jarg2, NativeDataSource jarg2_, int jarg3, long jarg4);
  public final static native boolean NativeDroidPlayer_isPrepared(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_play(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_pause(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_stop(long jarg1, NativeDroidPlayer jarg1_);
  /**
   * The seek target is a long passed to native code unchanged. Any range check against the media
   * duration is left to the native player.
   */
  public final static native void NativeDroidPlayer_seek(long jarg1, NativeDroidPlayer jarg1_, long jarg2);
  public final static native long NativeDroidPlayer_getCurrentTimestamp(long jarg1, NativeDroidPlayer jarg1_);
  public final static native long NativeDroidPlayer_getCurrentBufferedTimestamp(long jarg1, NativeDroidPlayer jarg1_);
  /**
   * The buffered percent is a float here. The buffer-percent message data further down carries it
   * as an int.
   */
  public final static native float NativeDroidPlayer_getBufferedPercent(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_setFirstPlaybackBufferDuration(long jarg1, NativeDroidPlayer jarg1_, int jarg2);
  public final static native int NativeDroidPlayer_getFirstPlaybackBufferDuration(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_setRebufferPlaybackBufferDuration(long jarg1, NativeDroidPlayer jarg1_, int jarg2);
  public final static native int NativeDroidPlayer_getRebufferPlaybackBufferDuration(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_setMaxBufferDuration(long jarg1, NativeDroidPlayer jarg1_, int jarg2);
  public final static native int NativeDroidPlayer_getMaxBufferDuration(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_setSpeedMode(long jarg1, NativeDroidPlayer jarg1_, int jarg2);
  public final static native int NativeDroidPlayer_getSpeedMode(long jarg1, NativeDroidPlayer jarg1_);
  /**
   * setSpeed returns an int result, while setVolume below returns nothing.
   */
  public final static native int NativeDroidPlayer_setSpeed(long jarg1, NativeDroidPlayer jarg1_, float jarg2);
  public final static native float NativeDroidPlayer_getSpeed(long jarg1, NativeDroidPlayer jarg1_);
  public final static native int NativeDroidPlayer_getPlaybackStatus(long jarg1, NativeDroidPlayer jarg1_);
  /**
   * Hands native code the factory's address. The proxy argument keeps the factory alive only for
   * the length of this call.
   */
  public final static native void NativeDroidPlayer_setDataSourceFactory(long jarg1, NativeDroidPlayer jarg1_, long jarg2, NativeDataSourceFactory jarg2_);
  /**
   * The two setDataSource entries split the path-string overload from the data-source-object
   * overload.
   */
  public final static native void NativeDroidPlayer_setDataSource__SWIG_0(long jarg1, NativeDroidPlayer jarg1_, String jarg2);
  public final static native void NativeDroidPlayer_setDataSource__SWIG_1(long jarg1, NativeDroidPlayer jarg1_, long jarg2, NativeDataSource jarg2_);
  public final static native void NativeDroidPlayer_setViewPort(long jarg1, NativeDroidPlayer jarg1_, int jarg2, int jarg3);
  public final static native long NativeDroidPlayer_getPlaybackResult(long jarg1, NativeDroidPlayer jarg1_);
  public final static native long NativeDroidPlayer_getMediaInfo(long jarg1, NativeDroidPlayer jarg1_);
  /**
   * Receivers are registered and removed by native address, so removeMessageReceiver needs the
   * same object that was added. removeAllMessageReceiver clears the whole set at once.
   */
  public final static native void NativeDroidPlayer_addMessageReceiver(long jarg1, NativeDroidPlayer jarg1_, long jarg2, NativeMessageReceiver jarg2_);
  public final static native void NativeDroidPlayer_cacheDecoder(long jarg1, NativeDroidPlayer jarg1_, boolean jarg2);
  public final static native boolean NativeDroidPlayer_isCacheDecoder(long jarg1, NativeDroidPlayer jarg1_);
  public final static native int NativeDroidPlayer_initializeAudioRenderer(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_setVideoRendererEnabled(long jarg1, NativeDroidPlayer jarg1_, boolean jarg2);
  public final static native boolean NativeDroidPlayer_videoRendererEnabled(long jarg1, NativeDroidPlayer jarg1_);
  public final static native int NativeDroidPlayer_initializeVideoRenderer(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_removeMessageReceiver(long jarg1, NativeDroidPlayer jarg1_, long jarg2, NativeMessageReceiver jarg2_);
  public final static native void NativeDroidPlayer_removeAllMessageReceiver(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_setVolume(long jarg1, NativeDroidPlayer jarg1_, float jarg2);
  public final static native float NativeDroidPlayer_getVolume(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_setDecodeMode(long jarg1, NativeDroidPlayer jarg1_, int jarg2);
  public final static native int NativeDroidPlayer_getDecodeMode(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void NativeDroidPlayer_setRenderScaleType(long jarg1, NativeDroidPlayer jarg1_, int jarg2);
  public final static native int NativeDroidPlayer_getRenderScaleType(long jarg1, NativeDroidPlayer jarg1_);
  /**
   * destroy is an instance call on a live player. delete_NativeDroidPlayer frees the native object
   * by its address.
   */
  public final static native void NativeDroidPlayer_destroy(long jarg1, NativeDroidPlayer jarg1_);
  public final static native void delete_NativeBasePlayerMessageData(long jarg1);
  public final static native int NativeBasePlayerMessageData_getPlayerId(long jarg1, NativeBasePlayerMessageData jarg1_);
  public final static native long NativeBasePlayerMessageData_SWIGUpcast(long jarg1);
  public final static native void delete_NativeCodecParameters(long jarg1);
  public final static native long NativeCodecParameters_getBitrate(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getChannelLayout(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getChannels(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getCodecId(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getCodecLevel(long jarg1, NativeCodecParameters jarg1_);
  public final static native String NativeCodecParameters_getCodecName(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getCodecProfile(long jarg1, NativeCodecParameters jarg1_);
  public final static native float NativeCodecParameters_getFrameRate(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getHeight(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getMediaType(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getWidth(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getPixelFormat(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getSampleFormat(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getSampleRate(long jarg1, NativeCodecParameters jarg1_);
  public final static native int NativeCodecParameters_getRotation(long jarg1, NativeCodecParameters jarg1_);
  /**
   * NativeCodecParameters can be linked as a director. When it is, native reads of its properties
   * go back through the SwigDirector_NativeCodecParameters_* methods, so a Java subclass can
   * supply the values.
   */
  public final static native void NativeCodecParameters_change_ownership(NativeCodecParameters jarg1_, long jarg1, boolean jarg2);
  public final static native void NativeCodecParameters_director_connect(NativeCodecParameters jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * Gives the base-class address of the codec parameters object, which is needed to treat it as
   * its native base type.
   */
  public final static native long NativeCodecParameters_SWIGUpcast(long jarg1);
  public final static native long NativeOutOfSyncMessageData_getAudioTimestamp(long jarg1, NativeOutOfSyncMessageData jarg1_);
  public final static native long NativeOutOfSyncMessageData_getVideoTimestamp(long jarg1, NativeOutOfSyncMessageData jarg1_);
  public final static native void delete_NativeOutOfSyncMessageData(long jarg1);
  public final static native long NativeOutOfSyncMessageData_SWIGUpcast(long jarg1);
  /**
   * new_NativeDataSourceFactory makes a native factory whose create calls can be routed to a Java
   * subclass once director_connect has linked it.
   */
  public final static native long new_NativeDataSourceFactory();
  public final static native void NativeDataSourceFactory_change_ownership(NativeDataSourceFactory jarg1_, long jarg1, boolean jarg2);
  /**
   * The three create overloads take a path, then an optional media spec, then an optional flag.
   * Each returns the address of the new data source.
   */
  public final static native long NativeDataSourceFactory_create__SWIG_0(long jarg1, NativeDataSourceFactory jarg1_, String jarg2);
  public final static native long NativeDataSourceFactory_create__SWIG_1(long jarg1, NativeDataSourceFactory jarg1_, String jarg2, long jarg3, NativeMediaSpec jarg3_);
  public final static native long NativeDataSourceFactory_create__SWIG_2(long jarg1, NativeDataSourceFactory jarg1_, String jarg2, long jarg3, NativeMediaSpec jarg3_, boolean jarg4);
  public final static native void NativeDataSourceFactory_director_connect(NativeDataSourceFactory jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native void delete_NativeDataSourceFactory(long jarg1);
  /**
   * The NativeDataSource entries below make up the stream interface native code reads media
   * through: open, read, seek, size, state queries, then close.
   */
  public final static native long new_NativeDataSource();
  public final static native void NativeDataSource_change_ownership(NativeDataSource jarg1_, long jarg1, boolean jarg2);
  public final static native String NativeDataSource_getPath(long jarg1, NativeDataSource jarg1_);
  public final static native boolean NativeDataSource_isLocalFile(long jarg1, NativeDataSource jarg1_);
  public final static native long NativeDataSource_getMediaSpec(long jarg1, NativeDataSource jarg1_);
  public final static native int NativeDataSource_cancel(long jarg1, NativeDataSource jarg1_);
  public final static native int NativeDataSource_open(long jarg1, NativeDataSource jarg1_, long jarg2);
  public final static native int NativeDataSource_close(long jarg1, NativeDataSource jarg1_);
  /**
   * The Java byte array is passed directly to native code, which fills it during the call.
   */
  public final static native int NativeDataSource_read(long jarg1, NativeDataSource jarg1_, byte[] jarg2);
  /**
   * The whence argument travels as an int. The director side turns it back into NativeWhence with
   * swigToEnum, as SwigDirector_NativeDataSource_seek shows.
   */
  public final static native long NativeDataSource_seek(long jarg1, NativeDataSource jarg1_, long jarg2, int jarg3);
  public final static native long NativeDataSource_size(long jarg1, NativeDataSource jarg1_);
  public final static native boolean NativeDataSource_seekable(long jarg1, NativeDataSource jarg1_);
  public final static native boolean NativeDataSource_cacheable(long jarg1, NativeDataSource jarg1_);
  public final static native boolean NativeDataSource_eof(long jarg1, NativeDataSource jarg1_);
  public final static native boolean NativeDataSource_opened(long jarg1, NativeDataSource jarg1_);
  /**
   * Returns a Java Object for a native data source address instead of a handle. NativeMediaSpec
   * has the same entry point.
   */
  public final static native Object NativeDataSource_swigOriginalObject(long jarg1, NativeDataSource jarg1_);
  public final static native void NativeDataSource_director_connect(NativeDataSource jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native void delete_NativeDataSource(long jarg1);
  public final static native long new_NativeMediaInfo();
  public final static native long NativeMediaInfo_getDurationUs(long jarg1, NativeMediaInfo jarg1_);
  public final static native boolean NativeMediaInfo_isLiveStream(long jarg1, NativeMediaInfo jarg1_);
  public final static native int NativeMediaInfo_getStreamCount(long jarg1, NativeMediaInfo jarg1_);
  /**
   * Fetches one stream's address by index. getStreamCount gives the number of streams, and the
   * index is passed to native code without a check here.
   */
  public final static native long NativeMediaInfo_getStream(long jarg1, NativeMediaInfo jarg1_, int jarg2);
  public final static native int NativeMediaInfo_getBitrate(long jarg1, NativeMediaInfo jarg1_);
  public final static native String NativeMediaInfo_getPath(long jarg1, NativeMediaInfo jarg1_);
  public final static native int NativeMediaInfo_getMuxType(long jarg1, NativeMediaInfo jarg1_);
  public final static native void NativeMediaInfo_change_ownership(NativeMediaInfo jarg1_, long jarg1, boolean jarg2);
  public final static native void NativeMediaInfo_director_connect(NativeMediaInfo jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native void delete_NativeMediaInfo(long jarg1);
  public final static native long NativeMediaInfo_SWIGUpcast(long jarg1);
  /**
   * The write function's address is stored and returned as a plain long, so Java only passes it
   * along and never calls it.
   */
  public final static native long NativeDroidPlayerGlobalConfig_getXlogWriteFuncAddress(long jarg1, NativeDroidPlayerGlobalConfig jarg1_);
  public final static native void NativeDroidPlayerGlobalConfig_setXlogWriteFuncAddress(long jarg1, NativeDroidPlayerGlobalConfig jarg1_, long jarg2);
  public final static native void delete_NativeDroidPlayerGlobalConfig(long jarg1);
  public final static native void delete_NativeMediaStream(long jarg1);
  public final static native int NativeMediaStream_getIndex(long jarg1, NativeMediaStream jarg1_);
  public final static native long NativeMediaStream_getDurationUs(long jarg1, NativeMediaStream jarg1_);
  public final static native long NativeMediaStream_getCodecParameters(long jarg1, NativeMediaStream jarg1_);
  public final static native long new_NativeMediaStream();
  public final static native void NativeMediaStream_change_ownership(NativeMediaStream jarg1_, long jarg1, boolean jarg2);
  public final static native void NativeMediaStream_director_connect(NativeMediaStream jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native long NativeMediaStream_SWIGUpcast(long jarg1);
  /**
   * The frame-rate accessor comes after the upcast entry, but it is an ordinary instance call like
   * getIndex and getDurationUs.
   */
  public final static native float NativeMediaStream_getFrameRate(long jarg1, NativeMediaStream jarg1_);
  public final static native long new_NativeMediaSpec();
  public final static native void NativeMediaSpec_change_ownership(NativeMediaSpec jarg1_, long jarg1, boolean jarg2);
  public final static native void NativeMediaSpec_director_connect(NativeMediaSpec jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native Object NativeMediaSpec_swigOriginalObject(long jarg1, NativeMediaSpec jarg1_);
  public final static native void delete_NativeMediaSpec(long jarg1);
  /**
   * Cloneable here is a class in this package. It shadows java.lang.Cloneable for all code in the
   * package, and its clone returns an object whose address getCPtr can read.
   */
  public final static native long new_Cloneable();
  public final static native long Cloneable_clone(long jarg1, Cloneable jarg1_);
  public final static native void Cloneable_change_ownership(Cloneable jarg1_, long jarg1, boolean jarg2);
  public final static native void Cloneable_director_connect(Cloneable jarg1_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native void delete_Cloneable(long jarg1);

  /**
   * The SwigDirector_* methods run when native code calls a virtual method on a director-linked
   * object. Each forwards to the Java override on jself and turns the result into something JNI
   * can return: getCPtr for objects, swigValue for enums, and the value itself for primitives and
   * strings.
   */
  public static long SwigDirector_Cloneable_clone(Cloneable jself) {
    // The clone made on the Java side reaches native code only as its address, so the Java object
    // must stay reachable for as long as native code uses that address.
    return Cloneable.getCPtr(jself.clone());
  }

  public static long SwigDirector_NativeCodecParameters_clone(NativeCodecParameters jself) {
    return Cloneable.getCPtr(jself.clone());
  }

  public static long SwigDirector_NativeCodecParameters_getBitrate(NativeCodecParameters jself) {
    return jself.getBitrate();
  }

  public static int SwigDirector_NativeCodecParameters_getChannelLayout(NativeCodecParameters jself) {
    return jself.getChannelLayout();
  }

  public static int SwigDirector_NativeCodecParameters_getChannels(NativeCodecParameters jself) {
    return jself.getChannels();
  }

  public static int SwigDirector_NativeCodecParameters_getCodecId(NativeCodecParameters jself) {
    // Enum results go back as swigValue ints. An override that returns null fails here with
    // NullPointerException before anything reaches native code.
    return jself.getCodecId().swigValue();
  }

  public static int SwigDirector_NativeCodecParameters_getCodecLevel(NativeCodecParameters jself) {
    return jself.getCodecLevel();
  }

  public static String SwigDirector_NativeCodecParameters_getCodecName(NativeCodecParameters jself) {
    return jself.getCodecName();
  }

  public static int SwigDirector_NativeCodecParameters_getCodecProfile(NativeCodecParameters jself) {
    return jself.getCodecProfile().swigValue();
  }

  public static float SwigDirector_NativeCodecParameters_getFrameRate(NativeCodecParameters jself) {
    return jself.getFrameRate();
  }

  public static int SwigDirector_NativeCodecParameters_getHeight(NativeCodecParameters jself) {
    return jself.getHeight();
  }

  public static int SwigDirector_NativeCodecParameters_getMediaType(NativeCodecParameters jself) {
    return jself.getMediaType().swigValue();
  }

  public static int SwigDirector_NativeCodecParameters_getWidth(NativeCodecParameters jself) {
    return jself.getWidth();
  }

  public static int SwigDirector_NativeCodecParameters_getPixelFormat(NativeCodecParameters jself) {
    return jself.getPixelFormat().swigValue();
  }

  public static int SwigDirector_NativeCodecParameters_getSampleFormat(NativeCodecParameters jself) {
    return jself.getSampleFormat().swigValue();
  }

  public static int SwigDirector_NativeCodecParameters_getSampleRate(NativeCodecParameters jself) {
    return jself.getSampleRate();
  }

  public static int SwigDirector_NativeCodecParameters_getRotation(NativeCodecParameters jself) {
    return jself.getRotation();
  }

  public static long SwigDirector_NativeDataSourceFactory_create__SWIG_0(NativeDataSourceFactory jself, String jarg1) {
    // Passes the path straight to the Java factory and returns the created source's address
    // through getCPtr.
    return NativeDataSource.getCPtr(jself.create(jarg1));
  }

  public static long SwigDirector_NativeDataSourceFactory_create__SWIG_1(NativeDataSourceFactory jself, String jarg1, long jarg2) {
    // An address of 0 reaches the override as a null spec instead of a wrapper around address 0.
    // Any other address is wrapped with false as the second constructor argument. For example,
    // jarg2 == 0 becomes create(path, null).
    return NativeDataSource.getCPtr(jself.create(jarg1, (jarg2 == 0) ? null : new NativeMediaSpec(jarg2, false)));
  }

  public static long SwigDirector_NativeDataSourceFactory_create__SWIG_2(NativeDataSourceFactory jself, String jarg1, long jarg2, boolean jarg3) {
    // Handles the spec the same way as the two-argument overload and passes the boolean through
    // unchanged.
    return NativeDataSource.getCPtr(jself.create(jarg1, (jarg2 == 0) ? null : new NativeMediaSpec(jarg2, false), jarg3));
  }

  public static String SwigDirector_NativeDataSource_getPath(NativeDataSource jself) {
    return jself.getPath();
  }

  public static boolean SwigDirector_NativeDataSource_isLocalFile(NativeDataSource jself) {
    return jself.isLocalFile();
  }

  public static long SwigDirector_NativeDataSource_getMediaSpec(NativeDataSource jself) {
    // Returns the address of the media spec the Java source reports, read with
    // NativeMediaSpec.getCPtr.
    return NativeMediaSpec.getCPtr(jself.getMediaSpec());
  }

  public static int SwigDirector_NativeDataSource_cancel(NativeDataSource jself) {
    return jself.cancel();
  }

  public static int SwigDirector_NativeDataSource_open(NativeDataSource jself, long jarg1) {
    // Native code passes the open argument as a long, and the Java open receives that same value
    // unchanged.
    return jself.open(jarg1);
  }

  public static int SwigDirector_NativeDataSource_close(NativeDataSource jself) {
    return jself.close();
  }

  public static int SwigDirector_NativeDataSource_read(NativeDataSource jself, byte[] jarg1) {
    // The override writes into the array native code passed in, so the bytes it puts there are
    // what native code sees after the call.
    return jself.read(jarg1);
  }

  public static long SwigDirector_NativeDataSource_seek(NativeDataSource jself, long jarg1, int jarg2) {
    // Converts the native int whence back to NativeWhence before calling the override. For
    // example, a native seek to offset 4096 arrives as jarg1 = 4096, with the whence value mapped
    // by swigToEnum.
    return jself.seek(jarg1, NativeWhence.swigToEnum(jarg2));
  }

  public static long SwigDirector_NativeDataSource_size(NativeDataSource jself) {
    return jself.size();
  }

  public static boolean SwigDirector_NativeDataSource_seekable(NativeDataSource jself) {
    return jself.seekable();
  }

  public static boolean SwigDirector_NativeDataSource_cacheable(NativeDataSource jself) {
    return jself.cacheable();
  }

  public static boolean SwigDirector_NativeDataSource_eof(NativeDataSource jself) {
    return jself.eof();
  }

  public static boolean SwigDirector_NativeDataSource_opened(NativeDataSource jself) {
    return jself.opened();
  }

  public static int SwigDirector_NativeMediaInfo_getStreamCount(NativeMediaInfo jself) {
    return jself.getStreamCount();
  }

  public static long SwigDirector_NativeMediaInfo_getStream(NativeMediaInfo jself, int jarg1) {
    // The index goes to the Java override unchanged, and the returned stream is handed back by
    // address. The override decides what to do with an index outside 0 to getStreamCount() - 1.
    return NativeMediaStream.getCPtr(jself.getStream(jarg1));
  }

  public static boolean SwigDirector_NativeMediaInfo_isLiveStream(NativeMediaInfo jself) {
    return jself.isLiveStream();
  }

  public static long SwigDirector_NativeMediaInfo_getDurationUs(NativeMediaInfo jself) {
    return jself.getDurationUs();
  }

  public static int SwigDirector_NativeMediaInfo_getBitrate(NativeMediaInfo jself) {
    return jself.getBitrate();
  }

  public static String SwigDirector_NativeMediaInfo_getPath(NativeMediaInfo jself) {
    return jself.getPath();
  }

  public static int SwigDirector_NativeMediaInfo_getMuxType(NativeMediaInfo jself) {
    // The mux type is an enum in Java and goes back to native code as its swigValue int.
    return jself.getMuxType().swigValue();
  }

  public static long SwigDirector_NativeMediaInfo_clone(NativeMediaInfo jself) {
    return Cloneable.getCPtr(jself.clone());
  }

  public static int SwigDirector_NativeMediaStream_getIndex(NativeMediaStream jself) {
    return jself.getIndex();
  }

  public static long SwigDirector_NativeMediaStream_getDurationUs(NativeMediaStream jself) {
    return jself.getDurationUs();
  }

  public static long SwigDirector_NativeMediaStream_getCodecParameters(NativeMediaStream jself) {
    // Returns the codec parameters' address, so native code can use a Java-supplied
    // NativeCodecParameters, which may itself be a director.
    return NativeCodecParameters.getCPtr(jself.getCodecParameters());
  }

  public static long SwigDirector_NativeMediaStream_clone(NativeMediaStream jself) {
    return Cloneable.getCPtr(jself.clone());
  }

  public static float SwigDirector_NativeMediaStream_getFrameRate(NativeMediaStream jself) {
    return jself.getFrameRate();
  }

  public static String SwigDirector_NativeMessageReceiver_getName(NativeMessageReceiver jself) {
    return jself.getName();
  }

  public static void SwigDirector_NativeMessageReceiver_receive(NativeMessageReceiver jself, long jarg1) {
    // A null native message (address 0) reaches the Java receiver as null. Any other message is
    // wrapped with false as the second constructor argument, the same as the media spec in the
    // data-source create callbacks.
    jself.receive((jarg1 == 0) ? null : new NativeMessage(jarg1, false));
  }

  /**
   * Private, so its only call is the one in the static initializer above.
   */
  private final static native void swig_module_init();
}
