/*
 * Shared keys and class names: the first eight keys are the manifest meta-data names read by
 * CortConfigManifest, while the step, scene id, result dir and thread pool keys name the
 * preference entries their setting classes write.
 */
package com.oppo.test.cort.config

import java.util.Calendar

val pluginDependencies = setOf<String>("jacoco")

const val KEY_SDK_COMMIT_ID = "CORT_COMMIT_ID"
const val KEY_SDK_BRANCH_NAME = "CORT_BRANCH"
const val KEY_SDK_APP_ID = "CORT_APP_ID"
const val KEY_SDK_PACKAGE_NAME = "CORT_PACKAGE_NAME"
const val KEY_SDK_CONFIG_DUMP_MODE = "CORT_CONFIG_DUMP_MODE"
const val KEY_SDK_CONFIG_MODE = "CORT_CONFIG_MODE"
const val KEY_SDK_CONFIG_ENV = "CORT_CONFIG_ENV"
const val KEY_SDK_CONFIG_DEBUG_MODE = "CORT_CONFIG_DEBUG_MODE"
/**
 * Meta-data key names beginning with this prefix are collected as sub-SDK entries.
 */
const val MANIFEST_SDK_PREFIX = "CORT-SDK"
const val MANIFEST_SDK_SPLIT_ARGS_FLAG = "|"

const val KEY_SDK_CONFIG_STEP = "CORT_CONFIG_STEP"
const val KEY_SDK_CONFIG_SCENE_ID = "CORT_CONFIG_SCENE_ID"
const val KEY_SDK_CONFIG_RESULT_DIR = "CORT_CONFIG_RESULT_DIR"
const val KEY_SDK_CONFIG_THREAD_POOL_NUM = "CORT_CONFIG_THREAD_POOL_NUM"
const val KEY_SDK_CONFIG_DUMP_MIN_SIZE = "CORT_CONFIG_DUMP_MIN_SIZE"

const val MANIFEST_SDK_SPLIT_FLAG = ":"

/**
 * Current year followed by the zero-based month and the inner version code.
 */
val VERSION_INNER: String
    get() {
        // Recomputed on every read; the month is zero-based and unpadded, so March gives the year
        // then 2, November the year then 10, each followed by "-1".
        val now = Calendar.getInstance()

        return ("" + now.get(Calendar.YEAR) + now.get(Calendar.MONTH)) + "-" + VERSION_INNER_CODE
    }
const val VALUE_TEST_RUNNER = "com.oppo.test.cort.CortTestRunner"
const val VERSION_INNER_CODE = 1
const val VALUE_KLS_NAME_CONTENT_PROVIDER = "com.oppo.test.cort.provider.CortContentProvider"
const val VALUE_KLS_NAME_CONTENT_PROVIDER_RAW = "com.oppo.test.cort.provider.CortRawContentProvider"
