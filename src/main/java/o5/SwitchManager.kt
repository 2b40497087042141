package o5

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * The common switches of the cloud config: its file is a JSON object of switch names to on/off
 * (true/false or 1/0).
 */
class SwitchManager private constructor() {
    private val switches = ConcurrentHashMap<String, Boolean>()

    /** Takes the switches of a common-switch config file; anything that is not a readable file is ignored. */
    fun update(data: Any?) {
        if (data !is File || !data.isFile) return
        val json = JSONObject(data.readText())
        for (key in json.keys()) {
            val value = json.opt(key)
            switches[key] = value == true || value == 1 || value == "1" || value == "true"
        }
    }

    companion object {
        private val instance = SwitchManager()

        @JvmStatic
        fun getInstance(): SwitchManager = instance
    }
}
