package configservice

import com.heytap.nearx.cloudconfig.observable.Observable
import java.io.File

/**
 * Cloud config service of the offline resources: observeConfig gives the config file the cloud config holds.
 */
interface OfflineConfigService {
    fun observeConfig(): Observable<File>
}
