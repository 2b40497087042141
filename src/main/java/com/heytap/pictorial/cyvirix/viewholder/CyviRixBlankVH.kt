/*
 * View holder for PullServiceSpaceContent that gives its base class a null root view.
 */
package com.heytap.pictorial.cyvirix.viewholder

import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent

class CyviRixBlankVH protected constructor() : BaseCyviRixVH<PullServiceSpaceContent>(null)
