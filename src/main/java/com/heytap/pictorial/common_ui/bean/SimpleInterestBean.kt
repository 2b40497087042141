/*
 * Mutable interest entry with an id, a name and a double-stream flag that defaults to false.
 */
package com.heytap.pictorial.common_ui.bean

class SimpleInterestBean(var id: Long,
                         var name: String,
                         var isDoubleStream: Boolean = false)
