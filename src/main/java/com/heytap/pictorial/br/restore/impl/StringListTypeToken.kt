/*
 * Gson type token that captures List<String>, so that parsing keeps the element type.
 */
package com.heytap.pictorial.br.restore.impl

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
