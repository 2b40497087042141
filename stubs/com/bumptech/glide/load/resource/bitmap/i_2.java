// Stand-in for Glide's CenterCrop under a shrunk name: a CenterCrop.
package com.bumptech.glide.load.resource.bitmap;

public class i_2 extends CenterCrop {
}
