package com.heytap.pictorial.data.model;

import java.util.ArrayList;

/** A media's products as the slide screen pages through them: its groups in order. */
public class MediaProductList extends ArrayList<MediaGroup> {
}
