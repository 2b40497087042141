/*
 * Declares an empty public class with no fields or methods.
 */
package com.heytap.heymedia.audio;

public class AudioSinkLibrary {}
