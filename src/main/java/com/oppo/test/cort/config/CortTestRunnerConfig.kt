/*
 * Holds test-runner settings as strings, built from a map with the keys in keySet. The map key
 * "step" fills dumpStep, and "mode" fills monitorMode.
 */
package com.oppo.test.cort.config

data class CortTestRunnerConfig(
    val dumpStep: String = "",
    val dumpMode: String = "",
    val monitorMode: String = "",
    val resultDir: String = "",
    val dumpMinSize: String = ""
) {
    companion object {
        /**
         * getValue throws NoSuchElementException if any of the five keys is missing.
         */
        fun fromMap(m: Map<String, String>): CortTestRunnerConfig {
            return CortTestRunnerConfig(
                m.getValue("step"),
                m.getValue("dumpMode"),
                m.getValue("mode"),
                m.getValue("resultDir"),
                m.getValue("dumpMinSize")
            )
        }

        val keySet = setOf(
            "step",
            "mode",
            "dumpMode",
            "resultDir",
            "dumpMinSize",
        )
    }
}
