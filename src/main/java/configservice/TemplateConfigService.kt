package configservice

import com.heytap.nearx.cloudconfig.observable.Observable
import java.io.File

/**
 * Cloud config service of the page templates: observeConfig gives the config file the cloud config holds.
 */
interface TemplateConfigService {
    fun observeConfig(): Observable<File>
}
