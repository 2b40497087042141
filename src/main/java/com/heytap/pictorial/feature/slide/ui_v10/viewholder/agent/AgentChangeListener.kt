/*
 * One-method callback interface that delivers a single boolean change flag.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

interface AgentChangeListener {
    fun onChanged(isChanged:Boolean)
}
