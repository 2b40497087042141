/*
 * Holds the personalization switch in an observable StateFlow that starts true.
 * loadPersonalizationSwitchState reads the stored value, using the current value as the default.
 * In the mini-game process it reads through CoreSharedPrefs; elsewhere it reads through
 * UiSpManager and forces the switch off when the pictorial switch is disabled.
 * setPersonalizationSwitchState changes only the in-memory value, and the on/off checks read that
 * current value.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.UiSpManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object PersonalizationSwitchHelper {
    private val _personalizationSwitchState = MutableStateFlow(true)
    val personalizationSwitchState: StateFlow<Boolean>
        get() = _personalizationSwitchState

    fun setPersonalizationSwitchState(isCheck: Boolean) {
        _personalizationSwitchState.value = isCheck
    }

    fun loadPersonalizationSwitchState() {
        try {
            if (BaseApplication.isMiniGameProcessLazy) {
                // A stored value that is not a Boolean is ignored, and the current value is kept.
                _personalizationSwitchState.value = CoreSharedPrefs.getInstance().getRecordValue("LocalRecords", "personalization_switch_state_key", _personalizationSwitchState.value) as? Boolean ?: _personalizationSwitchState.value
                PictorialLog.logInfo("PersonalizationSwitchHelper", "personalizationSwitchState = ${_personalizationSwitchState.value}")
                return
            }
            _personalizationSwitchState.value = UiSpManager.read("LocalRecords", "personalization_switch_state_key", _personalizationSwitchState.value)
            val enablePictorial = DeviceUtils.isPictorialSwitchEnable()
            if(!enablePictorial){
                _personalizationSwitchState.value = false
            }
            PictorialLog.logInfo("PersonalizationSwitchHelper", "personalizationSwitchState = ${_personalizationSwitchState.value} isPictorialSwitchEnable= $enablePictorial")
        } catch (e: IllegalStateException) {
            // An IllegalStateException during loading is recorded on FBEManager. The switch keeps
            // whatever value was last assigned before the failure.
            FBEManager.instance.hasHappenedFBEException = true
        }
    }

    fun isPersonalizationSwitchOff(): Boolean {
        return !_personalizationSwitchState.value
    }

    fun isPersonalizationSwitchOn(): Boolean {
        return _personalizationSwitchState.value
    }
}
