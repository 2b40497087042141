/*
 * FileProvider subclass that adds no behaviour; its final onCreate only delegates to FileProvider.
 */
package com.platform.spacesdk.file;

import androidx.core.content.FileProvider;

/**
 * SpaceFileProvider.
 */
public class SpaceFileProvider extends FileProvider {
    @Override
    public final boolean onCreate() {
        return super.onCreate();
    }
}
