package app.exposure3

/**
 * The data behind an exposed pager, handed to ViewPagerExposure for de-duplicated exposure; no
 * caller asks it for anything yet.
 */
interface ExposureDataAdapter
