/*
 * Subclass of the AndroidX FileProvider that adds no behavior.
 */
package com.nearme.play.frame;

import androidx.core.content.FileProvider;

public class GameFileProvider extends FileProvider {
}
