package com.heytap.pictorial.slidepicture.slide.vm

/**
 * The recorder of one SlideDataManager's slide events; the manager only creates it (its events go
 * through the select listeners), so it holds nothing yet.
 */
class SlideEventRecorder
