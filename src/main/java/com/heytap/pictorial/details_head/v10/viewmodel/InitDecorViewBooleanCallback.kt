/*
 * Boolean result callback for decor view initialization that ignores its argument.
 */
package com.heytap.pictorial.details_head.v10.viewmodel

internal val InitDecorViewBooleanCallback: (Boolean?) -> Unit =
    { }
