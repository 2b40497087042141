package ad.insert

import app.ads.AdExposureConfig

/**
 * 占位符广告数据
 */
class SolraNorPlaceholder : AdExposureConfig()
