/*
 * Builds a DataSource for a path or URL, optionally with a MediaSpec and a flag that asks for
 * cached reading.
 */
package com.heytap.heymedia.player.datasource;

import com.heytap.heymedia.player.MediaSpec;

public interface DataSourceFactory {

    DataSource create(String pathUrl);

    DataSource create(String pathUrl, MediaSpec mediaSpec);

    DataSource create(String pathUrl, MediaSpec mediaSpec, boolean useCache);
}
