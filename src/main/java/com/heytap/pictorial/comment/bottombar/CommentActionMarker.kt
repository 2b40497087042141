/*
 * Declares an empty marker interface for the comment bottom bar, with no members.
 */
package com.heytap.pictorial.comment.bottombar

interface CommentActionMarker
