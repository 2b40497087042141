// Stand-in for Glide's CircleCrop under a shrunk name: a CircleCrop.
package com.bumptech.glide.load.resource.bitmap;

public class k_2 extends CircleCrop {
}
