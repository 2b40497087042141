/*
 * Returns a lambda that reads the activity's view-model store on each call.
 */
package com.heytap.pictorial.slidepicture.bigimg.details

import androidx.activity.ComponentActivity

@Suppress("FunctionName")
fun ViewModelStoreProducer(activity: ComponentActivity) = { activity.viewModelStore }
