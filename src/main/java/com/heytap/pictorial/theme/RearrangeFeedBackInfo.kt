package com.heytap.pictorial.theme

import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/** A user's feedback on a lock-screen image: positive pulls it forward, negative pushes it back. */
data class RearrangeFeedBackInfo(val image: LocalImageInfo3, val isPositive: Boolean)
