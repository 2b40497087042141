/*
 * Builds the framework-backed open helper from a configuration, passing its context, name,
 * callback, no-backup-directory flag and data-loss-on-recovery flag unchanged to
 * FrameworkSQLiteOpenHelper.
 */
package androidx.sqlite.db.framework

import androidx.sqlite.db.SupportSQLiteOpenHelper

class FrameworkSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelper(configuration.context,
                configuration.name, configuration.callback,
                configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery)
    }
}
