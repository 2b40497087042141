/*
 * Checked exception for player errors that carries only a message.
 */
package com.heytap.heymedia.player.exception;

public class HeyPlayerException extends Exception {

  public HeyPlayerException(String message) {
    super(message);
  }
}
