// Stand-in for the Heytap video compressor's strategy (com.heytap.videocompressor.c_2; not served): picks the output settings from the source's.
package com.heytap.videocompressor;

public interface c_2 {
    i a(i sourceConfig);
}
