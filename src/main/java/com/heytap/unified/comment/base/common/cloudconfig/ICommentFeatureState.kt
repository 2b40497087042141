/*
 * Marker interface for feature state holders, typed by a non-null state type.
 */
package com.heytap.unified.comment.base.common.cloudconfig

interface ICommentFeatureState<T : Any>
