/*
 * Pairs a nullable title with a nullable package string as a value type with field-wise equality.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi.entity

data class AdTitleAndPkg(val title: String?, val pkg: String?)
