/*
 * Builds a new RealtimeLoadRepoV10 on each call, so callers never share one repository.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.slidepicture.slide.vm.RealtimeLoadRepoV10

internal object RepoFactory : () -> RealtimeLoadRepoV10 {
    override fun invoke(): RealtimeLoadRepoV10 {
        return RealtimeLoadRepoV10()
    }
}
