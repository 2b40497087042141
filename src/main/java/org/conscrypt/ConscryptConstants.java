/*
 * Holds a mutable debug flag and a log tag string.
 */
package org.conscrypt;

public class ConscryptConstants {
    public static boolean DEBUG = false;
    public static final String TAG = "ConscryptConstants";
}
