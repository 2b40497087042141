/*
 * Gives Gson the generic list type for parsing trackingInfo JSON.
 */
package pictorial.convert

import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.core.bean.TrackingData

class TrackingListType : TypeToken<List<TrackingData>>()
