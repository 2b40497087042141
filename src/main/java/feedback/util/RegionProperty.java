/*
 * Builds, once when the class is initialized, a system property name of the form
 * persist.sys.<prefix>.region. The prefix is the first four bytes of SysKeys.b, decoded as UTF-8.
 */
package feedback.util;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class RegionProperty {
    @JvmField
    @NotNull
    public static final String regionProperty;

    static {
        String prefix = new String(new byte[]{
                SysKeys.b[0],
                SysKeys.b[1],
                SysKeys.b[2],
                SysKeys.b[3]
        }, StandardCharsets.UTF_8);
        String suffix = new String(new byte[]{
                SysKeys.d[0],
                SysKeys.d[1],
                SysKeys.d[2],
                SysKeys.d[3],
                SysKeys.d[4],
                SysKeys.d[5],
                SysKeys.d[6]
        }, StandardCharsets.UTF_8);
        regionProperty = "persist.sys." + prefix + ".region";
    }
}
