/*
 * Each property reads and writes through BasePictorialData's own getter and setter and keeps no
 * state. liked and isLiked are two names for the same flag.
 */
package com.heytap.pictorial.feature.slide.bean

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Property forms of the like/comment status accessors of BasePictorialDataExtKt2.
 */
var BasePictorialData.likeCount: Int
    get() = getLikeCount()
    set(value) = setLikeCount(value)

var BasePictorialData.likeType: Int
    get() = getLikeType()
    set(value) = setLikeType(value)

var BasePictorialData.commentCount: Int
    get() = getCommentCount()
    set(value) = setCommentCount(value)

var BasePictorialData.liked: Boolean
    get() = isLiked()
    set(value) = setLiked(value)

var BasePictorialData.isLiked: Boolean
    get() = isLiked()
    /**
     * Both properties would otherwise compile to a setter named setLiked; this name keeps them
     * apart on the JVM.
     */
    @JvmName("setIsLiked")
    set(value) = setLiked(value)

/**
 * Same value as the likeCount getter, in function form.
 */
fun BasePictorialData.currentLikeCount(): Int = getLikeCount()
