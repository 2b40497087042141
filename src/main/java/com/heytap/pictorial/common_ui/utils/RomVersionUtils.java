/*
 * Reads a ROM version number by reflectively calling a static getter on a class looked up by name,
 * and substitutes 16 when the lookup or call fails or yields 0.
 */
package com.heytap.pictorial.common_ui.utils;

import com.heytap.pictorial.common.PictorialLog;

import java.lang.reflect.Method;

public class RomVersionUtils {
	public static int getRomVersionCode() {
		int romVersionCode = 0;
		try {
			Class<?> clsColorBuild = Class.forName("com.calvofen.os.ColorBuild");
			Method mtdGetColorOSVERSION = clsColorBuild.getDeclaredMethod("getColorOSVERSION");
			romVersionCode = (int) mtdGetColorOSVERSION.invoke(clsColorBuild);
		} catch (Exception e) {
			PictorialLog.logVerbose("RomVersionUtil", "getRomVersionCode failed. error = " + e.getMessage());
		}
		if (romVersionCode == 0) {
			romVersionCode = 16;
		}
		return romVersionCode;
	}
}
