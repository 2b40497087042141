/*
 * File-private MIME type patterns: any type, plus image, video and audio wildcards.
 */
package com.heytap.webview.extension.utils

private const val ALL_MIME_TYPE = "*/*"
private const val IMAGE_MIME_TYPE = "image/*"
private const val VIDEO_MIME_TYPE = "video/*"
private const val AUDIO_MIME_TYPE = "audio/*"
