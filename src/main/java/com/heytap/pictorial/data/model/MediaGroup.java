package com.heytap.pictorial.data.model;

import com.heytap.pictorial.ui.media.PictureInfo;

import java.util.ArrayList;

/** One group of a media's products: its pictures in order. */
public class MediaGroup extends ArrayList<PictureInfo> {
}
