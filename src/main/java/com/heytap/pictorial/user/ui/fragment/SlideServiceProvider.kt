/*
 * Resolves /slideviewpicture/slide_view_picture and casts the result to ISlideService; a null or
 * other-typed result makes the cast throw.
 */
package com.heytap.pictorial.user.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideService

internal val SlideServiceProvider: () -> ISlideService = {
    ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService
}
