/*
 * Configures ServiceFetcher to look up the package manager under its system service name.
 */
package system.service;

import android.content.pm.IPackageManager;

import fetcher.ServiceFetcher;

public class PackageManagerFetcher extends ServiceFetcher<IPackageManager> {
    public PackageManagerFetcher(){
        this.serviceName = "package";
    }
}
