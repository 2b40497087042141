/*
 * Holds one mutable PlayConfig, starting with every default value.
 */
package com.heytap.pictorial.video

class PlayConfigHolder {
  var config: PlayConfig = PlayConfig()
}
