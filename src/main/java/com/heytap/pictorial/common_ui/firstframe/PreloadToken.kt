/*
 * A marker interface that declares no members for implementers.
 */
package com.heytap.pictorial.common_ui.firstframe

interface PreloadToken
