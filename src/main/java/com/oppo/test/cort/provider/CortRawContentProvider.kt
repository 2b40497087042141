package com.oppo.test.cort.provider

/**
 * a raw content provider to get information from Cort
 */
class CortRawContentProvider: AbstractCortContentProvider() {}
