package com.heytap.pictorial.core

import com.heytap.pictorial.core.bean.TriggerSource

/** The same ending for the data of a subscription switch (the max-download result). */
internal class MaxDownloadSortCallbackAction(task: RealtimePullTask, triggerSource: TriggerSource) :
    SortCallbackAction(task, triggerSource)
