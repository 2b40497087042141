// Stand-in for the COUI preference fragment under its short name g_2 (COUI's base preference fragment,
// not served): androidx's preference fragment, whose steps the COUI kit overrides by their short names.
package com.garberex.appcompat.preference;

public class g_2 extends androidx.preference.g_2 {
}
