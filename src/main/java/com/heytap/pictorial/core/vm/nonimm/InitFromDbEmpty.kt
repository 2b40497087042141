/*
 * On failure, sets an empty db snapshot, so diffs then insert everything.
 */
package com.heytap.pictorial.core.vm.nonimm

internal class InitFromDbEmpty(private val viewModel: NonImmCoreViewModel) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        viewModel.dbSnapshot = NonImmCoreViewModel.EMPTY_SNAPSHOT

    }
}
