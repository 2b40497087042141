package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager

/**
 * The older (V9) slide data manager, as its remaining helpers use it: the delete and unlock
 * actions ask its picture data service to delete and update images, and the group-load callbacks
 * log under its tag, named after the interest area as SlideDataManager's is.
 */
class SlideDataManagerOld(interestId: Long = InterestChangeManager.DEFAULT_INTEREST_ID) {

    val logTag = "SDM_$interestId"

    /** The picture data service, looked up on each use; null while it is not bound. */
    val dataService: IPictorialDataInterface?
        get() = ServiceLocator.getService(IPictorialDataInterface::class.java)
}
