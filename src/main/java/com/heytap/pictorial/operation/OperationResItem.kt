package com.heytap.pictorial.operation

/** An operation resource shown among the pictures. */
class OperationResItem {

    companion object {
        /** Operation resource types 2 and 3 are containers: pages holding other pictures. */
        const val TYPE_CONTAINER = 2
        const val TYPE_CONTAINER_LIST = 3

        @JvmStatic
        fun isContainerType(type: Int): Boolean = type == TYPE_CONTAINER || type == TYPE_CONTAINER_LIST
    }
}
