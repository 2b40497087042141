/*
 * Publishes every image collected from the inherited group lists to the shared pictorial data
 * proxy. The image list is replaced on each call.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import app.imagetab.PictorialDataFactory
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.vm.PictorialDataProxy

internal class InheritEntriesLoader(
    private val inheritEntries: List<NonImmGroupList>
) : () -> Unit {
    override fun invoke() {
        PictorialDataProxy.impl.updateImageList(PictorialDataFactory.collectAllImages(inheritEntries))
    }
}
