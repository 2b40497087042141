/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.heytap.pictorial.slidepicture.slide.ui.anim

class EmptyHolder
