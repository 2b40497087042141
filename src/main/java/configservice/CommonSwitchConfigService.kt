package configservice

import com.heytap.nearx.cloudconfig.observable.Observable
import java.io.File

/**
 * Cloud config service of the common switches: observeConfig gives the config file the cloud config holds.
 */
interface CommonSwitchConfigService {
    fun observeConfig(): Observable<File>
}
