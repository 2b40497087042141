/*
 * Declares an empty callback interface for sending comments, with no members.
 */
package com.heytap.pictorial.comment.bottombar

interface CommentSendCallback
