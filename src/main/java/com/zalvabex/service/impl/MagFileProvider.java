/*
 * Declares a FileProvider subclass that adds no behavior.
 */
package com.zalvabex.service.impl;

import androidx.core.content.FileProvider;

public class MagFileProvider extends FileProvider {
}
