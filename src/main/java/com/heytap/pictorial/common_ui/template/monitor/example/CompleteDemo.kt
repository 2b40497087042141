/*
 * Runs every monitoring example in turn inside one blocking coroutine scope, printing section
 * headers and the values the examples return. Direct, async and batch decoration run first, then
 * the third-party, conditional and legacy examples.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import kotlinx.coroutines.runBlocking

/**
 * 完整演示程序
 *
 * 运行所有示例
 */
class CompleteDemo {

    @Throws(InterruptedException::class)
    fun runAllExamples() {
        // runBlocking holds the calling thread until the whole block finishes, and gives the block
        // a coroutine scope for any suspend calls.
        runBlocking {
            println("===== MethodTraceDecorator 完整演示 =====")

            // 1. 基础装饰器快速开始
            QuickStartDemo().apply {
                useDirectDecoration()
                useAsyncDecoration()
                useBatchDecoration()
            }

            // 2. 使用第三方插桩
            val result = ThirdPartyMonitor().monitorThirdParty()
            println("Third party result: $result")
            println()

            // 3. 条件监控
            ConditionalMonitor().apply {
                println("With monitoring:")
                // The same call runs once with monitoring and once without, so the two printed
                // outputs can be compared side by side.
                conditionalMonitoring(true)
                println("Without monitoring:")
                conditionalMonitoring(false)
            }
            println()

            // 4. 适配遗留代码
            LegacyCodeAdapter().apply {
                val r1 = monitoredLegacyMethod1()
                val r2 = monitoredLegacyMethod2()
                println("Legacy 1: $r1")
                println("Legacy 2: $r2")
            }

            println("===== 演示结束 =====")
        }
    }
}
