/*
 * Supplies the full generic Gson type of DetailContinueReadBean for serialization.
 */
package com.heytap.pictorial.feature.slide.utils

import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.feature.slide.repo.DetailContinueReadBean

class BeanTypeToken : TypeToken<DetailContinueReadBean>()
