/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.heytap.pictorial.core.repo

class GroupDaoRepository {

    companion object
}
