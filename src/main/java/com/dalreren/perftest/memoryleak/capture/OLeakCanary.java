/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalreren.perftest.memoryleak.capture;

public class OLeakCanary {
}
