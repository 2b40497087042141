/*
 * Plain holder of four name strings.
 */
package com.heytap.pictorial.core.bean

class PictorialStatusTableBean(
    val name: String,
    val pictorialName: String,
    val pictorialGroupName: String,
    val pictorialMedialName: String
)
