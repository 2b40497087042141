// Stand-in for the Heytap video compressor's encoder helper (com.heytap.videocompressor.a.a_2; not served): fits a size to what the device's encoder for the type takes.
package com.heytap.videocompressor.a;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Range;
import android.util.Size;

public final class a_2 {

    private a_2() {
    }

    /** width x height brought into the encoder's ranges and down to its alignment; unchanged when no encoder takes the type. */
    public static Size b(String mimeType, int width, int height) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    MediaCodecInfo.VideoCapabilities caps = info.getCapabilitiesForType(type).getVideoCapabilities();
                    if (caps == null) {
                        continue;
                    }
                    int w = fit(width, caps.getSupportedWidths(), caps.getWidthAlignment());
                    int h = fit(height, caps.getSupportedHeights(), caps.getHeightAlignment());
                    return new Size(w, h);
                }
            }
        }
        return new Size(width, height);
    }

    private static int fit(int value, Range<Integer> range, int alignment) {
        int v = Math.max(range.getLower(), Math.min(range.getUpper(), value));
        return alignment > 1 ? v / alignment * alignment : v;
    }
}
