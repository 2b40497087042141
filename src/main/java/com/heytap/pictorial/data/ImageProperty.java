package com.heytap.pictorial.data;

/**
 * Image properties; holds the image node types (merged from the ImageProperty$ImageNodeType piece).
 */
public final class ImageProperty {
    private ImageProperty() {
    }

    /**
     * 图片节点类型
     */
    public enum ImageNodeType {
        INVALID,
        AUTOPLAY,
        AUTOPLAY_AD,
        ONLINE,
        ONLINE_AD,
        MEDIA,
        HOT,
        DYNAMIC,
        VIDEO; //视频

        private static final int BASE_FILE_NUM = 100;

        /**
         * Maps each type to a file number of 100 plus its ordinal, e.g. INVALID is 100 and VIDEO is
         * 108; reordering or inserting constants shifts every later number.
         */
        public int typeToFileNum() {
            return BASE_FILE_NUM + this.ordinal();
        }
    }
}
