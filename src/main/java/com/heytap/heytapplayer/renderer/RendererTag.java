/*
 * Lets a renderer report a string tag, and lets a resolver give the tag for a renderer class
 * without an instance.
 */
package com.heytap.heytapplayer.renderer;

import com.google.android.exoplayer2.Renderer;
import com.heytap.heytapplayer.core.annotation.ForExtension;

@ForExtension
public interface RendererTag {

  String getRendererTag();

  interface TagResolver {

    String getRendererTag(Class<? extends Renderer> rendererClass);
  }
}
