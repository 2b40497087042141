package app.download5;

import config.DownloadConfig;

/**
 * The download platform's default settings, as the space SDK hands them to its downloader: every
 * value is DownloadConfig's default.
 */
public class DefaultDownloadTask extends DownloadConfig {
}
