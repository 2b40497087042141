package ui.looper

/**
 * The data behind an outer pager whose exposures must not repeat; LoopViewPageExposure is given
 * one only when it de-duplicates (none of its callers do yet).
 */
interface LooperViewPageDataAdapter
