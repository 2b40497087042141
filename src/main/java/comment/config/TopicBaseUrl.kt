/*
 * Declares an empty marker class whose annotations hold production, dev and test base URL lists,
 * the default call adapter type and Gson data conversion for a second web service.
 */
package comment.config

import com.heytap.struct.webservice.BaseUrl
import com.heytap.struct.webservice.CallAdapter
import com.heytap.struct.webservice.ConvertFactory

@BaseUrl(
    value = ["https://subjects.example", "http://subjects.example"],
    dev = ["http://sandbox.example", "http://sandbox.example"],
    test = ["http://qa.example/", "http://qa.example/"]
)
@CallAdapter(CallAdapter.CallAdapterType.Default)
@ConvertFactory(ConvertFactory.DataType.Gson)
class TopicBaseUrl
