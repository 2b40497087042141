/*
 * Captures the List<TrackingData> type so Gson can deserialize tracking lists.
 */
package pictorial.convert

import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.core.bean.TrackingData

internal class TrackingListToken : TypeToken<List<TrackingData>>()
