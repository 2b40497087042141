/*
 * Decodes compressed video through a native FFmpeg codec context inside ExoPlayer's SimpleDecoder
 * buffer loop. The constructor finds the codec name from the sample MIME and builds primary and
 * secondary init data from Format.initializationData. It takes an optional start time from the
 * first metadata entry and opens the native context. Any failure becomes an
 * FfmpegDecoderException. SimpleDecoder calls decode for each input buffer, and decodeFrame may
 * rebuild the context before the native code fills a FrameOutputBuffer. Frames come back through
 * releaseOutputBuffer because this decoder owns them, and release frees the context.
 */
package com.heytap.heytapplayer.ext.ffmpeg;

import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.heytap.heytapplayer.core.video.FrameOutputBuffer;

import java.nio.ByteBuffer;

/**
 * Ffmpeg视频解码器
 */
public class FfmpegVideoDecoder
        extends SimpleDecoder
        implements FrameOutputBuffer.Owner {

    /**
     * Native handle: nonzero after construction, replaced on each reset, and 0 after release.
     */
    private long codecContext;
    private final byte[] extraData;
    private final byte[] secondaryInitData;
    /**
     * Stays 0 unless the first metadata entry is a MetadataEntry. It is passed to both init and
     * reset.
     */
    private long initTimeUs;
    private final String codecName;
    /**
     * Never reassigned in this class, so every output buffer is initialized with mode 0.
     */
    private int outputMode = 0;

    /**
     * 构造方法
     *
     * @param numInputBuffers         输入流buffer数目
     * @param numOutputBuffers        输出数据buffer数目
     * @param initialInputBufferSize  输入数据initial size
     * @param format                  视频格式相关信息
     */
    public FfmpegVideoDecoder(int numInputBuffers, int numOutputBuffers, int initialInputBufferSize, Format format) throws FfmpegDecoderException {
        // The arrays start empty; SimpleDecoder fills them through createInputBuffer and
        // createOutputBuffer.
        super(new FfmpegInputBuffer[numInputBuffers], new FrameOutputBuffer[numOutputBuffers]);
        if (!FfmpegLibrary.isAvailable()) {
            throw new FfmpegDecoderException(1, "Failed to load decoder native libraries.");
        }
        codecName = FfmpegLibrary.getCodecName(format.sampleMimeType);
        if (codecName == null) {
            throw new FfmpegDecoderException(2,
                    "NULL codec name for mime type: " + format.sampleMimeType);
        }
        extraData = buildInitData(format);
        secondaryInitData = getSecondaryInitData(format);
        initTimeUs = 0;
        // Only index 0 is checked, so a MetadataEntry at any other position is ignored.
        if (format.metadata != null && format.metadata.length() > 0
                && format.metadata.get(0) instanceof FfmpegParserJni.MetadataEntry) {
            initTimeUs = ((FfmpegParserJni.MetadataEntry) format.metadata.get(0)).getTimeUs();
        }
        Log.d("FfmpegVideoDecoder", "FfmpegVideoDecoder ffmpegInitialize begin. getVersion():" + FfmpegLibrary.getVersion());
        try {
            // Any Throwable from native init, including a link error, is rethrown as code 2 with
            // the same message.
            codecContext = ffmpegInitialize(initTimeUs, codecName, extraData, secondaryInitData);
        }catch (Throwable e){
            throw new FfmpegDecoderException(2,e.getMessage());
        }
        Log.d("FfmpegVideoDecoder", "FfmpegVideoDecoder ffmpegInitialize end. codecContext=" + codecContext);
        // A zero handle means the native init failed without throwing.
        if (codecContext == 0) {
            throw new FfmpegDecoderException(2, "Failed to initialize decoder.");
        }
        // SimpleDecoder allows this only while all input buffers are still unused, as they are
        // here at construction.
        setInitialInputBufferSize(initialInputBufferSize);
    }

    @Override
    public void release() {
        // super.release stops the decode thread first, so no native decode is still using the
        // context when it is freed.
        super.release();
        ffmpegRelease(codecContext);
        codecContext = 0;
    }

    @Override
    public String getName() {
        return "ffmpeg" + FfmpegLibrary.getVersion() + "-" + codecName;
    }

    @Override
    public void releaseOutputBuffer(OutputBuffer outputBuffer) {
        releaseOutputBuffer((FrameOutputBuffer) outputBuffer);
    }

    @Override
    public void releaseOutputBuffer(FrameOutputBuffer outputBuffer)
    {
        // Hands the frame back to SimpleDecoder's pool so it can be reused.
        super.releaseOutputBuffer(outputBuffer);
    }

    @Override
    protected DecoderInputBuffer createInputBuffer() {
        return newInputBuffer();
    }

    @Override
    protected OutputBuffer createOutputBuffer() {
        return newOutputBuffer();
    }

    @Override
    protected FfmpegDecoderException createUnexpectedDecodeException(Throwable error) {
        return createDecodeError(error);
    }

    @Override
    protected Exception decode(DecoderInputBuffer inputBuffer, OutputBuffer outputBuffer,
                               boolean reset) {
        // The casts hold because this decoder's factories create only these buffer types.
        return decodeFrame((FfmpegInputBuffer) inputBuffer, (FrameOutputBuffer) outputBuffer, reset);
    }

    protected FfmpegDecoderException decodeFrame(FfmpegInputBuffer inputBuffer,
                                  FrameOutputBuffer outputBuffer, boolean canReconfigure) {
        // SimpleDecoder sets this flag on the first decode after a flush. The context is then
        // rebuilt from the same start time and extraData, but secondaryInitData is not passed
        // again.
        if (canReconfigure) {
            Log.d("FfmpegVideoDecoder", " decode context reset.");
            codecContext = ffmpegReset(initTimeUs, codecContext, extraData);
            if (codecContext == 0) {
                return new FfmpegDecoderException(4, "Error resetting (see logcat).");
            }
        }
        ByteBuffer inputData = inputBuffer.data;
        // The native call gets the buffer's limit as the length, counted from index 0 rather than
        // from position.
        int inputSize = inputData.limit();
        long inputTimeUs = inputBuffer.timeUs;
        // The timestamp and mode are set before decoding so the native code writes into a prepared
        // buffer.
        outputBuffer.init(inputBuffer.timeUs, outputMode);
        int result=0;
        try {
            result = ffmpegVideoDecode(codecContext, inputData, inputSize, inputTimeUs, outputBuffer);
        }catch (Throwable e){
            return new FfmpegDecoderException(3, e.getMessage());
        }
        // -11: the decoder has reached the end of the stream
        if (result == -11) {
            outputBuffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
        } else if (result < 0) {
            // Any other negative value fails with code 3. Zero or a positive value falls through
            // to null, which SimpleDecoder treats as success.
            return new FfmpegDecoderException(3, "Error decoding (see logcat). Code: " + result);
        }
        return null;
    }

    protected FfmpegDecoderException createDecodeError(Throwable error) {
        // Wraps unexpected runtime errors from SimpleDecoder's decode loop with code 5.
        return new FfmpegDecoderException(5, "video decode failed", error);
    }

    protected FfmpegInputBuffer newInputBuffer() {
        return new FfmpegInputBuffer();
    }

    protected FrameOutputBuffer newOutputBuffer() {
        return new FrameOutputBuffer(this);
    }

    private static byte[] buildInitData(Format format) {
        byte[] header = null;
        // With no init data the header is null, and the native init receives null extraData.
        if ( format.initializationData == null || format.initializationData.size() == 0 ) {
            //找不到额外的初始化信息，可能导致无法成功初始化
            header = null;
        }
        else if ( format.initializationData.size() == 1 ) {
            //分离出的 sps/pps 作为额外数据传入 ffmpeg
            //分离出的 asc 作为额外数据传入 ffmpeg
            header = format.initializationData.get(0);
        }
        else if ( format.label != null && format.label.compareTo( "FfmpegExtractor" ) == 0 ) {
            // An FfmpegExtractor format with exactly two entries uses only the first; with three
            // or more the header stays null.
            if ( format.initializationData.size() == 2 ) {
                //分离出的 asc 作为解码器的额外初始化数据传入
                header = format.initializationData.get(0);
            }
        }
        else if (format.initializationData.size() == 2) {
            // Worked example: csd0 of 20 bytes and csd1 of 8 bytes give 34 bytes laid out as
            // [0,20] csd0 [0,0] [0,8] csd1, with csd0 at offsets 2 to 21 and csd1 at 26 to 33.
            byte[] csd0 = format.initializationData.get(0);
            byte[] csd1 = format.initializationData.get(1);
            header = new byte[csd0.length + csd1.length + 6];
            // Each length is written as two big-endian bytes, so only the low 16 bits are kept.
            header[0] = (byte) (csd0.length >> 8);//高八位
            header[1] = (byte) (csd0.length & 0xFF);//低八位
            System.arraycopy(csd0, 0, header, 2, csd0.length);
            header[csd0.length + 2] = 0;
            header[csd0.length + 3] = 0;
            header[csd0.length + 4] = (byte) (csd1.length >> 8);//高八位
            header[csd0.length + 5] = (byte) (csd1.length & 0xFF);//低八位
            System.arraycopy(csd1, 0, header, csd0.length + 6, csd1.length);
        }
        return header;
    }

    private static byte[] getSecondaryInitData(Format format){
        if ( format.initializationData == null ) {
            return null;
        } else if ( format.initializationData.size() > 1 && format.label != null && format.label.compareTo("FfmpegExtractor") == 0 ) {
            //某些mime格式需要额外信息参与初始化
            byte[] secondaryInitData = format.initializationData.get(format.initializationData.size() - 1);
            return secondaryInitData;
        }
        return null;
    }

    // Native methods    
    private native long ffmpegInitialize(long timeUs, String codecName, byte[] extraData, byte[] secondaryInitData);

    private native int ffmpegVideoDecode(long context, ByteBuffer encoded, int length, long timeUs, FrameOutputBuffer outputBuffer) throws OutOfMemoryError;

    /**
     * Returns a new handle; decodeFrame treats 0 as a failed reset.
     */
    private native long ffmpegReset(long timeUs,long context, byte[] extraData) throws OutOfMemoryError;

    private native void ffmpegRelease(long context);

}
