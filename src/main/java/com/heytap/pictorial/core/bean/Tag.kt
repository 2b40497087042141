package com.heytap.pictorial.core.bean

/**
 * Feed copy tag of a group, shown with the tag logo of the group's extra data.
 */
class Tag
