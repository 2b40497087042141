/*
 * Builds a Link from account link details by copying each entry's type, URL and package name into
 * a new LinkDetail. Every other Link field gets an empty list or empty strings.
 */
package app.deeplink.link

import com.oplus.pay.opensdk.deeplink.router.link.data.Link
import com.oplus.pay.opensdk.deeplink.router.link.data.LinkDataAccount

object LinkConverter {
    fun toLink(linkDetailList: List<LinkDataAccount.LinkDetail>): Link {
        val details = linkDetailList.map { originDetail ->
            LinkDataAccount.LinkDetail().apply {
                linkType = originDetail.linkType
                linkUrl = originDetail.linkUrl
                packageName = originDetail.packageName
            }
        }
        return Link((emptyList()), "", "", details, "", "")
    }
}
