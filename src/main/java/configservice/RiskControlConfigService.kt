package configservice

import com.heytap.nearx.cloudconfig.observable.Observable
import java.io.File

/**
 * Cloud config service of the risk-control rules: observeConfig gives the config file the cloud config holds.
 */
interface RiskControlConfigService {
    fun observeConfig(): Observable<File>
}
