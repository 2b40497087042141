/*
 * Exposes whether the build is a release, read from BuildConfig.
 */
package app.lormefen;

import com.ixtavio.acs.st.cmn.BuildConfig;

public final class BuildFlags {
    public static final boolean release = BuildConfig.IS_RELEASE;
}
