/*
 * Holds three nullable, mutable strings named app_store, app_browser and app_games.
 */
package com.nearme.theme.network

data class VersionDto(
    var app_store: String?,
    var app_browser: String?,
    var app_games: String?
)
