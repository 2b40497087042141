/*
 * Supplies a group-key predicate that rejects every key it is given.
 */
package com.heytap.pictorial.details.ui.viewmodel

import com.heytap.pictorial.core.bean.UniqueGroupKey

internal val FalseKeyPredicate: (UniqueGroupKey) -> Boolean = { false }
