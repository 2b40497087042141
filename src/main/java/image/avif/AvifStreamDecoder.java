/*
 * Glide decoder that accepts an InputStream only when the header parsers report AVIF. It reads the
 * whole stream into a ByteBuffer and hands it to a ByteBufferBitmapDecoder. handles reads the
 * header with byte arrays borrowed from the pool.
 */
package image.avif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.annotation.Nullable;

public final class AvifStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {
  private final List<ImageHeaderParser> parsers;
  private final ByteBufferBitmapDecoder bitmapDecoder;
  private final ArrayPool bitmapPool;

  public AvifStreamDecoder(List<ImageHeaderParser> parsers, ByteBufferBitmapDecoder bitmapDecoder, ArrayPool bitmapPool) {
    this.parsers = parsers;
    // Decoder and pool are checked for null here, but the parser list is stored unchecked.
    this.bitmapDecoder = Preconditions.checkNotNull(bitmapDecoder);
    this.bitmapPool = Preconditions.checkNotNull(bitmapPool);
  }

  /**
   * Width, height and options pass through unchanged, so sizing and downsampling rules are the
   * byte-buffer decoder's.
   */
  @Nullable
  @Override
  public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
    // Reads the whole stream into a byte buffer and decodes from that.
    return bitmapDecoder.decode(ByteBufferUtil.fromStream(source), width, height, options);
  }

  @Override
  public boolean handles(InputStream source, Options options)
      throws IOException {
    // Any other detected type, including an unknown one, makes this decoder decline the stream.
    return ImageHeaderParser.ImageType.AVIF.equals(ImageHeaderParserUtils.getType(parsers, source, bitmapPool));
  }
}
