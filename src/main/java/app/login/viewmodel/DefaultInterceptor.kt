/*
 * Subclasses SyncPackageStatusHandler without overriding anything, so it behaves exactly like its
 * parent.
 */
package app.login.viewmodel

import branotra.SyncPackageStatusHandler

class DefaultInterceptor : SyncPackageStatusHandler()
