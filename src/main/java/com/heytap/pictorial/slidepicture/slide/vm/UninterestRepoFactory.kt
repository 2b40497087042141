/*
 * Supplies a new UnInterestRepo on every call.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.repo.UnInterestRepo

object UninterestRepoFactory : () -> UnInterestRepo {

    override fun invoke(): UnInterestRepo = UnInterestRepo()
}
