/*
 * Cuts a time window out of a video file and re-encodes it to MP4, with AVC video and AAC audio.
 * setInputPath reads size and rotation. clip() then opens the extractors and muxer, picks the
 * tracks and runs a video loop and an audio loop on a shared pool. Each loop feeds samples to a
 * decoder, passes decoded output to an encoder and writes encoded data to the muxer. The muxer
 * starts once every expected track is added, and writers wait on muxLock until then. When both
 * loops finish, tryRelease frees everything and reports finish or cancel.
 */
package ralterex.clip;

import static android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM;
import static android.media.MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED;
import static android.media.MediaCodec.INFO_OUTPUT_FORMAT_CHANGED;
import static android.media.MediaCodec.INFO_TRY_AGAIN_LATER;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Build;

import app.callback2.ProgressFinishCallbacks;
import com.heytap.pictorial.ability.utils.videowatermark.bean.WaterMarkVideoInfo;
import com.heytap.pictorial.common.PictorialLog;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class WaterMarkVideoClipper {

  public final String tag = "WaterMarkVideoClipper";

  /**
   * Set by retrieveMetadata from the input's metadata. Rotation decides whether the encoder's
   * width and height are swapped.
   */
  public int width, height, rotation;

  public MediaExtractor videoExtractor, audioExtractor;
  public MediaMuxer muxer;
  public MediaFormat videoFormat, audioFormat;
  public MediaCodec videoDecoder, videoEncoder, audioDecoder, audioEncoder;
  public String inputPath, outputPath;
  public long startTimeMillis, endTimeMillis;
  public WaterMarkVideoInfo.Watermark watermark;

  public final int baseMode = 0;

  /**
   * Muxer track indices stay -1 until the matching encoder reports its output format.
   * videoTrackIndex and audioTrackIndex are extractor track indices set in clip().
   */
  public int muxerVideoTrackIndex = -1;
  public int muxerAudioTrackIndex = -1;
  public int videoTrackIndex = -1;
  public int audioTrackIndex = -1;

  /**
   * Created in configureVideoCodec. tryRelease checks both for null because that method may never
   * run.
   */
  public DownloadAddress renderer = null;
  public InputSurface inputSurface = null;

  /**
   * Each loop sets its finished flag when it ends, whatever the outcome. Release happens only once
   * both are set, and released blocks a second release.
   */
  public boolean videoFinished = false, audioFinished = false, released = false;

  /**
   * Static, so all instances share one pool of four threads; each clip() submits two tasks to it.
   */
  public static ExecutorService executor = Executors.newFixedThreadPool(4);
  /**
   * Guards the muxer start and its track indices. Threads holding encoded data before the muxer
   * starts wait on it and are woken when muxStarted becomes true.
   */
  public Object muxLock = new Object();
  public boolean muxStarted = false;
  public AtomicBoolean cancelled = new AtomicBoolean(false);

  /**
   * Stays -1 when clip() finds no video track; in that case no track combination in
   * addTrackAndStartMuxer starts the muxer.
   */
  public int trackMode = -1;

  /**
   * The two modes are 0 and 1. The job also moves to video-only at run time when the audio loop
   * fails.
   */
  public int modeAudioVideo = baseMode;
  public int modeVideoOnly = baseMode + 1;

  /** Clip start offset and clip duration, in microseconds. */
  public long clipStartUs, clipDurationUs;

  public CutFinishListener cutFinishListener;

  public ProgressFinishCallbacks progressCallback;

  /**
   * All four codecs are created up front with fixed types. videoRunnable replaces the video
   * decoder when the source track is not AVC.
   */
  public WaterMarkVideoClipper() {
    try {
      videoDecoder = MediaCodec.createDecoderByType("video/avc");
      videoEncoder = MediaCodec.createEncoderByType("video/avc");
      audioDecoder = MediaCodec.createDecoderByType("audio/mp4a-latm");
      audioEncoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  public void setOutputPath(String outputPath) {
    this.outputPath = outputPath;
  }

  public void setWatermark(WaterMarkVideoInfo.Watermark watermark) {
    this.watermark = watermark;
  }

  /**
   * The decoder takes the source track's format. The encoder uses fixed settings, stereo AAC-LC at
   * 44100 Hz and 128 kbit/s, that are not read from audioFormat.
   */
  public final void configureAudioCodec() {
    audioDecoder.configure(audioFormat, null, null, 0);
    audioDecoder.start();
    MediaFormat audioEncoderFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
    audioEncoderFormat.setInteger(MediaFormat.KEY_BIT_RATE, 128 * 1000);
    audioEncoderFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
    audioEncoder.configure(audioEncoderFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    audioEncoder.start();
  }

  /**
   * Order matters. createInputSurface is only valid after configure and before start, so the
   * encoder is configured, its surface created and made current, and the encoder started. Only
   * then is the renderer built and its surface given to the decoder as output.
   */
  public final void configureVideoCodec() {
    WaterMarkVideoInfo videoInfo = new WaterMarkVideoInfo();
    videoInfo.width = width;
    videoInfo.height = height;
    videoInfo.rotation = rotation;
    videoInfo.watermark = watermark;


    MediaFormat videoEncoderFormat;
    // For 90 or 270 degrees the encoder size is swapped, e.g. a 1920x1080 source with rotation 90
    // gives a 1080x1920 encoder.
    if (rotation == 0 || rotation == 180) {
      videoEncoderFormat = MediaFormat.createVideoFormat("video/avc", width, height);
    } else {
      videoEncoderFormat = MediaFormat.createVideoFormat("video/avc", height, width);
    }
    videoEncoderFormat.setInteger(MediaFormat.KEY_BIT_RATE, 3000000);
    videoEncoderFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
    // The surface color format makes the encoder take frames from its input surface instead of
    // from byte buffers.
    videoEncoderFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
    videoEncoderFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1); // 1秒一个关键帧
    videoEncoder.configure(videoEncoderFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

    inputSurface = new InputSurface(videoEncoder.createInputSurface());
    inputSurface.makeCurrent();

    videoEncoder.start();
    renderer = new DownloadAddress(videoInfo);

    videoDecoder.configure(videoFormat, renderer.getSurface(), null, 0);
    videoDecoder.start();

  }

  /**
   * Seeks, configures the codecs and transcodes. It then always marks video finished under muxLock
   * and calls notifyAll, which also ends an audio writer's wait for the muxer.
   */
  public Runnable videoRunnable = new Runnable() {
    @Override
    public void run() {
      PictorialLog.logDebug(tag, "[videoCliper] run, videoTrackIndex: " + videoTrackIndex);
      if (videoTrackIndex != -1) {
        videoExtractor.selectTrack(videoTrackIndex);
        //解码video到视频
        long samplePresentationTimeUs = videoExtractor.getSampleTime();
        // Seeks back to the sync frame at or before the clip start plus the first sample time.
        // E.g. a first sample at 0 and clipStartUs 2,000,000 land on the key frame at or before 2
        // s, and the frames in between are decoded but not rendered.
        videoExtractor.seekTo(clipStartUs + samplePresentationTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        try {
          String videoMime = videoFormat.getString(MediaFormat.KEY_MIME);
          // Only the decoder follows the source mime; the encoder stays AVC.
          if (!"video/avc".equals(videoMime)) {
            MediaCodec decoder = MediaCodec.createDecoderByType(videoMime);
            videoDecoder.release();
            videoDecoder = decoder;
          }
          configureVideoCodec();
          transcodeVideoFrames(videoDecoder, videoEncoder, videoExtractor, inputSurface, renderer, samplePresentationTimeUs, clipStartUs, clipDurationUs);
        } catch (Throwable t) {
          // Any failure marks the job cancelled, so tryRelease later reports onCancel rather than
          // onFinish.
          cancelTask();
          PictorialLog.logError(tag, "[startVideoCodec] exception: " + t);
        }
      }
      synchronized (muxLock) {
        videoFinished = true;
        muxLock.notifyAll();
      }
      tryRelease();
    }
  };

  public Runnable audioRunnable = new Runnable() {
    @Override
    public void run() {
      PictorialLog.logDebug(tag, "[audioCliper] run, audioTrackIndex: " + audioTrackIndex);
      if (audioTrackIndex != -1) {
        try {
          audioExtractor.selectTrack(audioTrackIndex);
          configureAudioCodec();
          transcodeAudioFrames(audioDecoder, audioEncoder, audioExtractor, audioExtractor.getSampleTime(), clipStartUs, clipDurationUs);
        }
        catch (Exception e) {
          // Audio errors are logged and the job goes on as video only; it is not cancelled and can
          // still report onFinish.
          PictorialLog.logWarn(tag, "[audioCliper],error msg = %s", e.getMessage());
          synchronized (muxLock) {
            // Moving to video-only lets the muxer start without audio. It is started here only if
            // video already added its track and is still running. In the other cases
            // addTrackAndStartMuxer, which reads the new mode, starts it when the video format
            // arrives.
            if (trackMode == modeAudioVideo) {
              trackMode = modeVideoOnly;
              if (muxerVideoTrackIndex != -1 && !muxStarted && !videoFinished) {
                muxer.start();
                muxStarted = true;
                muxLock.notify();
              }
            }
          }
        }
      }
      // Also set when there is no audio track, so tryRelease is not held back.
      audioFinished = true;
      tryRelease();
    }
  };


  /** type: 0 for the video track, 1 for the audio track. */
  public final void addTrackAndStartMuxer(MediaFormat newFormat, int type) {
    // Called from each encoder's format-changed event. Audio is added only in audio-video mode, so
    // after the video-only fallback, a late audio format is ignored.
    synchronized (muxLock) {
      if (type == 0) {
        muxerVideoTrackIndex = muxer.addTrack(newFormat);
      } else if (type == 1){
        if (trackMode == modeAudioVideo) {
          muxerAudioTrackIndex = muxer.addTrack(newFormat);
        }
      }
      PictorialLog.logInfo(tag, "[startMux] videoMode: " + trackMode
              + ",  muxStarted:" + muxStarted);
      // E.g. in audio-video mode a video call alone leaves the muxer stopped, and the audio call
      // that follows completes the pair and starts it.
      if ((trackMode == modeAudioVideo && muxerAudioTrackIndex != -1 && muxerVideoTrackIndex != -1)
              || (trackMode == modeVideoOnly && muxerVideoTrackIndex != -1)) {
        if (!muxStarted) {
          muxer.start();
          muxStarted = true;
          muxLock.notify();
        }
      }
    }
  }

  /**
   * A polling loop with zero timeouts. Each pass feeds at most one sample to the decoder and
   * handles at most one decoder output, then drains the encoder until it has nothing ready. It
   * ends when the encoder emits end of stream, or returns early on cancel.
   */
  public final void transcodeVideoFrames(MediaCodec decoder, MediaCodec encoder
          , MediaExtractor extractor, InputSurface inputSurface, DownloadAddress renderer
          , long samplePresentationTimeUS, long clipStartUs, long clipDurationUs) {
    PictorialLog.logInfo(tag, "[startVideoCodec], muxer: " + muxer);

    ByteBuffer[] decodeInputBuffers = decoder.getInputBuffers();
    ByteBuffer[] encodeOutputBuffers = encoder.getOutputBuffers();
    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    MediaCodec.BufferInfo outBufferInfo = new MediaCodec.BufferInfo();
    boolean dequeueDone = false;
    boolean couldGetValidOutput = false;
    boolean dequeueFinish = false;

    while (!dequeueDone) {

      // decoder input
      if (!couldGetValidOutput) {
        int inputIndex = decoder.dequeueInputBuffer(0);
        if (inputIndex >= 0) {
          ByteBuffer inputBuffer = decodeInputBuffers[inputIndex];
          inputBuffer.clear();

          int sampleSize = extractor.readSampleData(inputBuffer, 0);
          // Position within the clip, e.g. sample time 5,000,000, first sample 0 and clipStartUs
          // 2,000,000 give 3,000,000 us.
          long curTimeUs = extractor.getSampleTime() - samplePresentationTimeUS - clipStartUs;

          // With curTimeUs 3,000,000 and clipDurationUs 10,000,000 this is 30. Pre-roll samples
          // give negative values and are not reported. The cancel flag is read in this branch,
          // only when progressCallback is set.
          int progress = (int) (((float) curTimeUs / clipDurationUs) * 100);
          if (progress < 100 && progress >= 0) {
            if (progressCallback != null) {
              if (cancelled.get()) {
                return;
              }
              if (progressCallback.getProgressCallback() != null) {
                progressCallback.getProgressCallback().invoke(progress);
              }
            }
          }

          // Past the clip end or at end of file, an empty end-of-stream buffer is queued and no
          // more input is read.
          if (curTimeUs < clipDurationUs && sampleSize > 0) {
            decoder.queueInputBuffer(inputIndex, 0, sampleSize, extractor.getSampleTime(), 0);
            extractor.advance();
          } else {
            decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            couldGetValidOutput = true;
          }
        }
      }

      if (!dequeueFinish) {
        int outputIndex = decoder.dequeueOutputBuffer(bufferInfo, 0);

        // Output buffers are not read because frames go to a surface, so buffer and format changes
        // need no handling here.
        if (outputIndex != INFO_TRY_AGAIN_LATER && outputIndex != INFO_OUTPUT_BUFFERS_CHANGED) {
          if (outputIndex == INFO_OUTPUT_FORMAT_CHANGED) {
            decoder.getOutputFormat();
          } else if (outputIndex >= 0) {
            // Frames at or before the clip start are released without rendering, so they never
            // reach the encoder.
            boolean doRender = (bufferInfo.size != 0) && (bufferInfo.presentationTimeUs - samplePresentationTimeUS) > clipStartUs;
            decoder.releaseOutputBuffer(outputIndex, doRender);

            if (doRender) {
              renderer.awaitNewImage();
              renderer.drawImage();
              // The presentation time is converted from microseconds to nanoseconds before
              // swapBuffers submits the drawn frame to the encoder.
              inputSurface.setPresentationTime(bufferInfo.presentationTimeUs * 1000);
              inputSurface.swapBuffers();
            }

            if ((bufferInfo.flags & BUFFER_FLAG_END_OF_STREAM) != 0) {
              // The encoder is fed from a surface and has no input buffer to carry a flag, so end
              // of stream is signalled this way.
              encoder.signalEndOfInputStream();
              dequeueFinish = true;
            }
          }
        }
      }

      //encoder output
      boolean output = true;
      while (output) {
        int encodeOutputIndex = encoder.dequeueOutputBuffer(outBufferInfo, 0);
        if (encodeOutputIndex == INFO_TRY_AGAIN_LATER) {
          output = false;
        }
        else if (encodeOutputIndex == INFO_OUTPUT_BUFFERS_CHANGED) {
          encodeOutputBuffers = encoder.getOutputBuffers();
        } else if (encodeOutputIndex == INFO_OUTPUT_FORMAT_CHANGED) {

          MediaFormat newFormat = encoder.getOutputFormat();
          PictorialLog.logDebug(tag, "[startVideoCodec] startMux");
          // The video track is added when the encoder reports its first output format, which comes
          // before any data buffer.
          addTrackAndStartMuxer(newFormat, 0);

        } else if (encodeOutputIndex >= 0) {
          ByteBuffer encodeOutputBuffer = encodeOutputBuffers[encodeOutputIndex];
          // An end-of-stream buffer ends both this inner loop and the outer loop once it is
          // handled.
          output = (outBufferInfo.flags & BUFFER_FLAG_END_OF_STREAM) == 0;
          dequeueDone = !output;
          // Buffers with a presentation time of 0 are not written unless they carry end of stream.
          if (outBufferInfo.presentationTimeUs != 0 || dequeueDone) {
            if (outBufferInfo.size != 0) {

              encodeOutputBuffer.position(outBufferInfo.offset);
              encodeOutputBuffer.limit(outBufferInfo.offset + outBufferInfo.size);

              // Waits until addTrackAndStartMuxer or the audio fallback starts the muxer and
              // notifies on muxLock.
              if (!muxStarted) {
                synchronized (muxLock) {
                  if (!muxStarted) {
                    try {
                      PictorialLog.logDebug(tag, "[onProgress] wait");
                      muxLock.wait();
                    } catch (InterruptedException e) {
                      PictorialLog.logVerbose(tag, "lock exception: " + e.getMessage());
                    }
                  }
                }
              }

              muxer.writeSampleData(muxerVideoTrackIndex, encodeOutputBuffer, outBufferInfo);
              PictorialLog.logInfo(tag, "mMediaMuxer.writeSampleData");
            }

          }
          // Every dequeued buffer is released, written or not.
          encoder.releaseOutputBuffer(encodeOutputIndex, false);

        }
      }

    }
  }

  public void setInputPath(String inputPath) {
    this.inputPath = inputPath;
    retrieveMetadata();
  }

  public interface CutFinishListener {

    void onFinish();

    void onCancel();
  }

  public void setOnVideoCutFinishListener(CutFinishListener listener) {
    cutFinishListener = listener;
  }

  public void cancelTask() {
    PictorialLog.logInfo(tag, "cancelTask");
    cancelled.set(true);
  }

  /**
   * Uses the same three stages as the video loop, but decoded PCM is copied through byte buffers
   * into the encoder. When the encoder has no free input, the decoder output is kept in
   * pendingDecodeOutputId and retried on the next pass instead of being released.
   */
  public final void transcodeAudioFrames(MediaCodec decoder, MediaCodec encoder, MediaExtractor extractor
          , long samplePresentationTimeUS, long clipStartUs, long clipDurationUs) {
    PictorialLog.logInfo(tag, "[audioCodecBegin]" + muxer);
    boolean encoderDone = false;

    ByteBuffer[] decodeInputBuffers = decoder.getInputBuffers();
    decoder.getOutputBuffers();
    ByteBuffer[] encodeInputBuffers = encoder.getInputBuffers();
    ByteBuffer[] encodeOutputBuffers = encoder.getOutputBuffers();

    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    MediaCodec.BufferInfo outBufferInfo = new MediaCodec.BufferInfo();

    long prevOutputPTSUs = -1;

    // Seeks to the same point as the video extractor: first sample time plus clip start, back to
    // the previous sync sample.
    extractor.seekTo(samplePresentationTimeUS + clipStartUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

    boolean dequeEnd = false;
    boolean couldGetAvailableByValidOutput = false;
    int pendingDecodeOutputId = -1;

    while (!encoderDone) {
      if (!couldGetAvailableByValidOutput) {
        int decodeInputId = decoder.dequeueInputBuffer(0);
        if (decodeInputId >= 0) {

          ByteBuffer decodeInputBuffer = decodeInputBuffers[decodeInputId];
          decodeInputBuffer.clear();

          int sampleSize = extractor.readSampleData(decodeInputBuffer, 0);
          long curPresentationTime = extractor.getSampleTime() - samplePresentationTimeUS - clipStartUs;

          if (curPresentationTime < clipDurationUs && sampleSize > 0) {
            decoder.queueInputBuffer(decodeInputId, 0, sampleSize, extractor.getSampleTime(), 0);
            extractor.advance();
          }
          else {
            decoder.queueInputBuffer(decodeInputId, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            couldGetAvailableByValidOutput = true;
          }
        }
      }

      if (!dequeEnd) {
        // A held output is retried before a new one is dequeued; bufferInfo still describes it,
        // because no dequeue has run since it was held.
        int decoderOutputId = pendingDecodeOutputId >= 0 ? pendingDecodeOutputId : decoder.dequeueOutputBuffer(bufferInfo, 0);
        pendingDecodeOutputId = -1;

        if (decoderOutputId != INFO_TRY_AGAIN_LATER) {
          if (decoderOutputId == INFO_OUTPUT_BUFFERS_CHANGED) {
            decoder.getOutputBuffers();
          } else if (decoderOutputId == INFO_OUTPUT_FORMAT_CHANGED) {
            decoder.getOutputFormat();
          } else if (decoderOutputId >= 0) {
            // As in the video loop, audio decoded at or before the clip start and empty buffers
            // are dropped.
            boolean shouldWrite = (bufferInfo.size != 0)
                            && (bufferInfo.presentationTimeUs - samplePresentationTimeUS) > clipStartUs;

            boolean isEOS = (bufferInfo.flags & BUFFER_FLAG_END_OF_STREAM) != 0;

            if (shouldWrite && !isEOS) {
              ByteBuffer decodeOutputBuffer = decoder.getOutputBuffer(decoderOutputId);
              int encodeInputId = encoder.dequeueInputBuffer(0);
              if (encodeInputId >= 0) {
                ByteBuffer inputBuffer = encodeInputBuffers[encodeInputId];
                inputBuffer.clear();
                inputBuffer.put(decodeOutputBuffer);

                // The decoder's size and presentation time are reused for the encoder input.
                encoder.queueInputBuffer(encodeInputId, bufferInfo.offset, bufferInfo.size, bufferInfo.presentationTimeUs, 0);
              } else {
                pendingDecodeOutputId = decoderOutputId;
              }
            }

            // End of stream needs its own encoder input buffer. If none is free, the decoder
            // buffer is held so the flag is retried rather than lost.
            if (isEOS) {
              int eosInputId = encoder.dequeueInputBuffer(0);
              if (eosInputId >= 0) {
                encoder.queueInputBuffer(eosInputId, 0, 0, 0, BUFFER_FLAG_END_OF_STREAM);
                dequeEnd = true;
              } else {
                pendingDecodeOutputId = decoderOutputId;
              }
            }
            // The decoder buffer is released unless it is being held for a retry.
            if (pendingDecodeOutputId != decoderOutputId) {
              decoder.releaseOutputBuffer(decoderOutputId, false);
            }
          }
        }
      }

      boolean outputDone = true;
      while (outputDone) {
        int outBufferIndex = encoder.dequeueOutputBuffer(outBufferInfo, 0);
        if (outBufferIndex == INFO_TRY_AGAIN_LATER) {
          outputDone = false;
        }
        else if (outBufferIndex == INFO_OUTPUT_BUFFERS_CHANGED) {
          encodeOutputBuffers = encoder.getOutputBuffers();
        } else if (outBufferIndex == INFO_OUTPUT_FORMAT_CHANGED) {

          MediaFormat newFormat = encoder.getOutputFormat();
          PictorialLog.logDebug(tag, "[startAudioCodec] startMux");
          addTrackAndStartMuxer(newFormat, 1);

        } else if (outBufferIndex >= 0) {

          ByteBuffer encodeOutputBuffer = encodeOutputBuffers[outBufferIndex];
          encoderDone = (outBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
          outputDone = !encoderDone;
          long presentTimeStamp = outBufferInfo.presentationTimeUs;
          if (presentTimeStamp != 0 || encoderDone) {
            // Only buffers with data and a positive timestamp are written.
            if (outBufferInfo.size != 0 && presentTimeStamp > 0) {
              if (!muxStarted) {
                synchronized (muxLock) {
                  // Waits for the muxer only while video is still running. videoRunnable's
                  // notifyAll at its end also ends this wait.
                  if (!muxStarted && !videoFinished) {
                    try {
                      muxLock.wait();
                    } catch (InterruptedException e) {
                      e.printStackTrace();
                    }
                  }
                }
              }

              // Keeps audio timestamps strictly increasing: a buffer not later than the last
              // written one is dropped, e.g. a second buffer at 23,219 after 23,219.
              if (outBufferInfo.presentationTimeUs > prevOutputPTSUs) {
                muxer.writeSampleData(muxerAudioTrackIndex, encodeOutputBuffer, outBufferInfo);
                prevOutputPTSUs = outBufferInfo.presentationTimeUs;
              }
            }
          }
          encoder.releaseOutputBuffer(outBufferIndex, false);
        }
      }
    }
  }

  /**
   * Needs setInputPath and setOutputPath first. Separate extractors let each loop seek and read on
   * its own thread. The method returns once both loops are submitted, and the result is reported
   * later through cutFinishListener.
   */
  public void clip(long clipStartUs, long clipDurationUs) throws IOException {
    new File(inputPath);
    this.startTimeMillis = System.currentTimeMillis();
    this.clipStartUs = clipStartUs;
    this.clipDurationUs = clipDurationUs;
    videoExtractor = new MediaExtractor();
    audioExtractor = new MediaExtractor();
    videoExtractor.setDataSource(inputPath);
    audioExtractor.setDataSource(inputPath);
    new File(inputPath);
    muxer = new MediaMuxer(outputPath,
            MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    PictorialLog.logInfo(tag, "start clip video, path: " + inputPath + ", trackCount: " + videoExtractor.getTrackCount());

    for (int i = 0; i < videoExtractor.getTrackCount(); i++) {
      MediaFormat mediaFormat = videoExtractor.getTrackFormat(i);
      String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
      PictorialLog.logInfo(tag, "[clipVideo] format: " + mediaFormat + ", meme: " + mime);
      // When a file has several tracks of one kind, the later one wins.
      if (mime.startsWith("video/")) {
        videoTrackIndex = i;
        videoFormat = mediaFormat;
      } else if (mime.startsWith("audio/")) {
        audioTrackIndex = i;
        audioFormat = mediaFormat;
      }
    }

    // With no video track, trackMode stays -1.
    if (videoTrackIndex != -1 && audioTrackIndex != -1) {
      trackMode = modeAudioVideo;
    } else if (videoTrackIndex != -1) {
      trackMode = modeVideoOnly;
    }

    executor.execute(videoRunnable);
    executor.execute(audioRunnable);

  }

  /**
   * extractMetadata returns null for a missing key, and parseInt then throws
   * NumberFormatException. The retriever is released either way.
   */
  public final void retrieveMetadata() {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      retriever.setDataSource(inputPath);

      String videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
      String videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
      String videoRotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
      PictorialLog.logInfo(tag, "videoWidth==" + videoWidth + " videoHeight==" + videoHeight + " videoRotation==" + videoRotation + "count: " + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
      this.width = Integer.parseInt(videoWidth);
      this.height = Integer.parseInt(videoHeight);
      this.rotation = Integer.parseInt(videoRotation);
    } finally {
      try {
        retriever.release();
      } catch (Exception e) {
        PictorialLog.logWarn(tag, "[retrieveMetadata] release error: %s", e.getMessage());
      }
    }
  }


  /**
   * Each loop calls this when it ends, and synchronized lets only one of them perform the release.
   * The muxer is stopped only if it was started. The listener gets onCancel once cancelTask has
   * run, including after a video error, and onFinish otherwise.
   */
  public final synchronized void tryRelease() {
    PictorialLog.logInfo(tag, "release==videoFinish==" + videoFinished + " audioFinish==" + audioFinished + " released==" + released);
    if (videoFinished && audioFinished && !released) {
      videoExtractor.release();
      audioExtractor.release();
      if (muxStarted) {
        muxer.stop();
      }
      muxer.release();

      if (renderer != null) {
        renderer.release();
      }
      if (inputSurface != null) {
        inputSurface.release();
      }
      videoDecoder.stop();
      videoDecoder.release();
      videoEncoder.stop();
      videoEncoder.release();
      audioDecoder.stop();
      audioDecoder.release();
      audioEncoder.stop();
      audioEncoder.release();
      released = true;
      endTimeMillis = System.currentTimeMillis();
      PictorialLog.logInfo(tag, "cutVideo count1= " + (endTimeMillis - startTimeMillis));

      if (cutFinishListener != null) {
        if(cancelled.get()) {
          cutFinishListener.onCancel();
        } else {
          cutFinishListener.onFinish();
        }
      }
    }
  }

  /**
   * Progress is reported only by the video loop, as an integer percent from 0 to 99.
   */
  public void setProgressCallback(ProgressFinishCallbacks progressCallback) {
    this.progressCallback = progressCallback;
  }
}
