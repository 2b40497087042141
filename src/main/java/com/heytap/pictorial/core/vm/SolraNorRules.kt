package com.heytap.pictorial.core.vm

import app.ads.AdExposureConfig

/**
 * The ad-stub rule of the slide list: where the first stub goes, how many groups lie between
 * stubs, how far ahead an ad is asked for and which ad type each stub takes.
 */
object SolraNorRules {

    fun currentRule(): AdExposureConfig = AdRuleManager.getSlideGroupRule()
}
