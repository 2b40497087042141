/*
 * Returns a lambda that reads the activity's default view-model factory on each call.
 */
package com.heytap.pictorial.slidepicture.bigimg.details

import androidx.activity.ComponentActivity

@Suppress("FunctionName")
fun ViewModelFactoryProducer(activity: ComponentActivity) = { activity.defaultViewModelProviderFactory }
