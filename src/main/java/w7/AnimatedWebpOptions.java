package w7;

import com.bumptech.glide.load.Option;

/**
 * Glide request options of the animated WebP decoding.
 */
public class AnimatedWebpOptions {

    /** The decode format a request asks for; "dynamic_webp" keeps a WebP's animation. */
    public static final Option<String> FORMAT = Option.memory("com.nearme.imageloader.webp.format");
}
