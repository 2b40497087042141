package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.actionhandler.ChildModeGameCardHandler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.mainapp._api.IRalraRenService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.RalraRenUtil

@Route(path = "/mainapp/children_mode_function", name = "RalraRenServiceImpl")
class RalraRenServiceImpl : IRalraRenService {

    /**
     * Log tag for this service; init logs the full class name instead.
     */
    private val TAG = "RalraRenServiceImpl"

    override fun init(context: Context?) {
        PictorialLog.logInfo(this::class.java.name, RalraRenServiceImpl::class.java.name + " start init.")

    }

    /**
     * Read from RalraRenSwitch on every call, so no value is cached here.
     */
    override fun getIsRalraRen(): Boolean {
        return RalraRenSwitch.isRalraRen
    }

    override fun setRalraRen(value: Int) {
        RalraRenSwitch.setRalraRen(value)
    }

    /**
     * Each group for which the predicate returns true is passed on for removal.
     */
    override fun deleteGameCardGroupWhenRalraRen(deletePredicate: (GroupData) -> Boolean) {
        ChildModeGameCardHandler.deleteGroupsWhere { it != null && deletePredicate(it) }
    }

    override fun openRalraRen(context: Context, successAction: (() -> Unit)?) {
        RalraRenUtil.openRalraRen(context, successAction)
    }

    /**
     * Success and failure callbacks are optional and handed over unchanged.
     */
    override fun closeRalraRen(
        context: Context,
        successAction: (() -> Unit)?,
        failedAction: (() -> Unit)?
    ) {
        RalraRenUtil.closeRalraRen(context, successAction, failedAction)
    }

    /**
     * Groups to delete are reported through deleteGroups; a null callback means the caller is not
     * told which groups were chosen.
     */
    override fun removeGameCardWhenChildMode(dataList: List<PictorialDataInfo>,
                                             deleteGroups: ((MutableList<UniqueGroupKey>) -> Unit)?) {
        ChildModeGameCardHandler.collectGameCardGroups(dataList, deleteGroups?.let { cb -> { keys: List<UniqueGroupKey> -> cb(keys.toMutableList()) } })
    }
}
