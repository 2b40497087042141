/*
 * Runs two settings resets, through DeviceUtils and the LocalRecordManager singleton, as a
 * RecoveryService operation, returning whether both finished without an exception and logging that
 * result.
 */
package com.heytap.pictorial;

import android.content.Context;

import com.coloros.commons.service.RecoveryService;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.utils.DeviceUtils;

public class RecoverySettingsService extends RecoveryService {
    @Override
    public boolean doRecoveryOperation(Context context) {
        boolean result = true;
        // If the first reset throws, the second is skipped and the result is false.
        try {
            DeviceUtils.resetSettings(true);
            LocalRecordManager.getInstance().resetSyncSetting(true);
        } catch (Exception e) {
            PictorialLog.logVerbose("RecoverySettingsService", "doRecoveryOperation error = " + e);
            result = false;
        }
        PictorialLog.logInfo("RecoverySettingsService", "doRecoveryOperation() success = " + result);
        return result;
    }
}
