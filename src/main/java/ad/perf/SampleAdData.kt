/*
 * Builds two complete in-memory advertising records, one whose shop-window group carries image
 * items and one whose group carries video items, and returns each as a BasePictorialData. Each
 * factory first assembles a GroupData whose extra data nests an AdGroupExtraInfo, an AdUnitExtInfo
 * and a ShopWindowStyleInfo holding the item list. It then builds a MediaData, and finally a
 * BasePictorialData that takes both and adds link lists, tracking entries and a resource path. The
 * only outside state either method reads is CoreHolder.instance, called once per method for the
 * inlay resource id, so the path reflects whatever that returns at call time. Every list and bean
 * in the graph is created inside the call, and nothing is kept between calls.
 */
package ad.perf

import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.AdGroupExtraInfo
import com.heytap.pictorial.core.bean.AdUnitExtInfo
import com.heytap.pictorial.core.bean.AppCardType
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.ShopWindowImageData
import com.heytap.pictorial.core.bean.ShopWindowStyleInfo
import com.heytap.pictorial.core.bean.ShopWindowVideoData
import com.heytap.pictorial.core.bean.TrackingData

/**
 * Singleton with no fields, so both factories are stateless. Two calls yield two independent
 * graphs that share no list or bean instance, and a caller may mutate a returned object without
 * affecting later results.
 */
object SampleAdData {

    /**
     * Returns the image variant: the style has resourceType 1 and three ShopWindowImageData
     * entries in imageDataList. Unlike createVideoAd, it leaves clickUrls at whatever
     * BasePictorialData starts with. The path is the literal prefix followed by
     * CoreHolder.instance.outer.inlayResId(); if that returned 42, the path would be
     * "pictorial-inlay-resID:42". There are two separate System.currentTimeMillis() reads, one for
     * the group's startTime and one for createTime, so the two can differ by the time spent
     * building the nested beans.
     */
    fun createImageAd(): BasePictorialData {
        // The group is built before the record because the record's apply block assigns it via
        // this.group. Its id string is repeated as originGroupId and as the second
        // BasePictorialData constructor argument, so all three have to be edited together to stay
        // equal.
        val group = GroupData().apply {
            //group
            groupId = "107319314"
            groupType = GroupType.AD
            // startTime is the wall clock of this call, so a record kept and compared later
            // against a fresh clock reads as already started.
            startTime = System.currentTimeMillis()
            // Long.MAX_VALUE leaves the window without an upper end: any check of the form now <
            // endTime holds. Adding to it overflows; for example, Long.MAX_VALUE + 1 wraps to
            // Long.MIN_VALUE, so code that offsets this value would see a time far in the past.
            endTime = Long.MAX_VALUE
            //推广位标签
            jsonData = GroupExtraData().apply {
                operationLabel = "我是一个一级标签"
            }
            originGroupId = "107319314"

            // This GroupExtraData is the one that carries adExtraInfo. Its operationLabel repeats
            // the text of the block above, so a label change has to be made in both places to keep
            // them matching.
            jsonData = GroupExtraData().apply {
                operationLabel = "我是一个一级标签"
                adExtraInfo = AdGroupExtraInfo().apply {
                    // The shop window style info hangs off this AdUnitExtInfo, making it the only
                    // path from the group's extra data down to the item list.
                    extInfo = AdUnitExtInfo(7).apply {
                        shopWindowStyleInfo = ShopWindowStyleInfo().apply {
                            //图片橱窗
                            resourceType = 1
                            // resourceType 1 goes with imageDataList, the list filled here, while
                            // createVideoAd pairs 2 with videoDataList. The two settings belong
                            // together, so changing one without the other leaves a style whose
                            // kind and filled list disagree. The list stays local until the
                            // imageDataList assignment after all three items are added.
                            val shopWindowImageDataList = ArrayList<ShopWindowImageData>()
                            // Each ShopWindowImageData gets its own title, description, background
                            // image, link list and tracking list. No list is shared between the
                            // three items, so editing one item's lists cannot change another's.
                            shopWindowImageDataList.add(
                                ShopWindowImageData(
                                    title = "标题二划橱窗广告（图片）01",
                                    desc = "描述二划橱窗广告（图片）01",
                                    backgroundUrl = "https://material-test.example/s3/contract/mat_pic/202207/07/1000121288_1657187695493.jpg.short.webp",
                                    linkItems = arrayListOf<LinkItem>().apply {
                                        // Links are added deep link first and web view second. The
                                        // ArrayList keeps insertion order, so a reader walking it
                                        // front to back meets the deep link before the web view
                                        // link.
                                        add(
                                            LinkItem(
                                                type = LinkType.DEEPLINK,
                                                url = "youku://play?vid=XMTEyMTYyMzQw&source=devsearch&refer=devsearch"
                                            )
                                        )
                                        add(
                                            LinkItem(
                                                type = LinkType.WEB_VIEW,
                                                url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                                            )
                                        )
                                    },
                                    trackingDataList = arrayListOf<TrackingData>().apply {
                                        // Tracking entry type 1 holds three URLs whose paths end
                                        // in expose or point at the action log. The type number
                                        // and its URL set travel together, so moving a URL into
                                        // the other entry changes which type it is filed under.
                                        add(TrackingData().apply {
                                            type = 1
                                            urls = arrayListOf<String>().apply {
                                                add("https://10.177.102.21:48825/feeds/monitor/expose")
                                                add("http://ads-test.example/feeds/stat/expose")
                                                add("http://stats-test.example/magzineStatistic/actionLog")
                                            }
                                        })

                                        // Type 2 holds the click URLs. The $cp$, $cr$, $ci$, $tag$
                                        // and $ele$ segments are written with \$, so Kotlin keeps
                                        // a literal dollar sign instead of starting a string
                                        // template. Without the backslash, $cp would be read as a
                                        // reference to a variable named cp and fail to compile.
                                        // __PMP_SHOW_INDEX__ needs no escaping and stays literal
                                        // too.
                                        add(TrackingData().apply {
                                            type = 2
                                            urls = arrayListOf<String>().apply {
                                                // The first click URL of the three image items
                                                // differs only in its final path segment: A here, B
                                                // and C in the next two items.
                                                add("https://10.177.102.21:48825/feeds/monitor/click/A")
                                                // The d parameter is an opaque value carried as is;
                                                // the same value appears in the second item's click
                                                // URL, so replacing it means replacing both.
                                                add("http://ads-test.example/bd/click?v=1&cp=\$cp\$&cr=\$cr\$&ci=\$ci\$&index=__PMP_SHOW_INDEX__&tag=\$tag\$&eventElement=\$ele\$&d=FuMsEJPZU5IWEm8tW5zwYVITkzoIX%2B2Q5i3g3IjSX4UuZeRb3OdjVs8eeQmjSLGNI8b%2F59FvSQI%2BTsCVfoXcLKShmEH%2B4eCfVHQDXwS0pS2zI43fpIkFyjlVx5I8YKb5v3pwAgyx2yZAX%2BOPdHnEuJ%2BqG4HEUHdA3yV4ljy3G9WaQZS8NeLDLEuiDgGWw9hz%2F9dbQsK1dfSrzuErK%2BEfIdrwTCxT7iJ3oVJIs6%2B5oqtGP%2BlHRHfKG6SusBrW1zkpCJMQ1W1WHxgfvmh7Q7GvrHCZeW6y9fEOXQgToMyTa3eEap4zS2OLx4qaply5CcJOs%2BLkYqqo0D%2F3G6lc8v1nGAEZxD5wp14l8vBPp4%2Fiels68D85I0PuzdcuaBACQFmGP%2BafLVBQ7ohBB4I4LzRstaBqB07hf8N2yS2%2FixLsp5GiGNHU7JCxLyJCQL62qBh%2FFf9%2Bs67egcKsMwBrHVkAEPcgO5JDray%2FHP5txS6Hj6yqeQ96YlcT4iwy3xf%2BdDha4FuPpstLMNepxtRDhHf4FEGooRpnk1Xm2m3yveg%2FlYRgqu8tKb%2FWchtzJQmXTYdgYCfPXvNwNkk3IAhy8%2BBcxwju%2FL5T62VaMy0fwDsnTEVCwHOi9pSUdUSpTqEwynR%2FnnCvQnfcNzU144Bz1n%2FdWs%2BxpZEJVz1swPPL5G358e5EAuPpAW%2FJAtTPdgYTeDugTk0UEkXmKNfG2%2BYrctOGZso4HrSjUxfW9MXy3Vm4EHHbjHAE5JsSvRHvhM6mGxiIaOABtAejM6gEGsYG0Ndlrk7ObkTDxMoSqk6i4ujdWWxvehG3dLBrC1%2BnSJS8h9N3do6wnMZeHyLfP3Jyf0DrGmtc256g2ljD5U1vgCuHZqipcdj3M2w8AuxWMjOx%2Fxx5joRZgf5dYcFvTBq%2Bz%2BhtsuVOpDC6M9xcBeaFhSBKXVJf1Z%2B0%2Bl8yV4z7f28lVe51%2B4kUQpaK2QobypyUFr7QKpfhDqMIzXDlaaXV09PJuRa5%2BfwhfRK%2FoNnhueV0u5MiFc9iSNwLd%2Fn%2Fow7Ftf5qKHBtbYDDlZo8%2B6SEwLX%2BLvYXdZnzGnabWlVHPMLkPtEp1GEa5%2F6n0F7VdYw4o9GGS9DaG2nwpFKoFBSoQOgzcC%2BksWnEGaKRMmUCcsAuMmSadkzb3%2FhXsj27gicoIVhnBMBfIge0Bp8%2FYIz152VPojCSyWOlRpDfHybFl3ra%2FyJmWhMfsDWVQLhSNBbc2DdUeS7OR6YHuOD86vC%2FTIcuDCPZeSU5W5AP5S44HGkMwzZcY78C8uSpGd%2Bxw7aohqDzaxZzPU1iZsMhytgjFSFjktKcozB4XCQdb3TShWN7rBHLnkFfvqP6qT0Otx7pS8nTpYUukzz%2F3VqRrRK4dVEdiOWqnpkYMONyw06xdf40t0X1alq58pmQTN2Zla0b7pBc1yacE6xUICi74IYUJ%2Bmx3g8iOMkoDt2HFxZPEakQd5mM3p8F9PcLwYY52xmV%2FbOq%2BeGkl1hIMQKOj9E3k7lNhj%2BroUO86JF8jla7i5XCNPNkftQ3q6amlhQX7%2BQJ3LjH5EhsUuG22lI79Gji%2FxzroPvTCoaCClWpbq0Jm8d0%2BkW2F8aUVdXVt0NhkRIQf%2F8%2Bx%2FoJqopJKdS6Lrr6Jiw717kdOQffCaxW0SQzk5fIAVuR8sSXRhub3%2BAJDvtuBHpHnGrmDv986K0G4dz%2BLDjMkc%2BUHpGZoZ6W5%2Fu4Mam0Tl%2Fn4RjGhagBIZNW6IygAPB1AcYwFNcEqCM6fwr3qgNkAubuqbPiMZDqEAdV9qYcnz89rszy9fCduLfns%2BY9sCRYV5ZeaglSwdY0AdCXzhvBsKmMwetTzrF9j4CQq9caCYvR9R4nGTZ8%2BFhtUnDPqlh9eJfI%2F%2FTuxD6Q13poY4HCaQMym8aQFFKv0xci%2BILpD07LqzZyEniwTy3dpDXJgOmYD%2FFUrJ5mRczYXHg4J%2BJ%2F8fQdNjApOzmDgUjioRYp2TJNUhHukASGycc76cXfM6OgvxPIp6WknBWmm6FXrkLcttwt%2FeZSrgCwCVkg4pCjhNr%2BL8TviNiH2hLxSGXw6h32d6vcOHwba2WXL%2BeXkALjVse6VDvQrvAouRFCKtyEmNRnT1Do46R7F2ICHbYGB06rLQ8aAnT5ae3bM7iW6Bose%2FZDIdCC%2BGus%2B1rr1%2FhAnxhZKe2nYr%2FUSFW0cCHskkCLeNomfqxOS1FPgqHGWcinnZ8%3D")
                                                add("http://stats-test.example/magzineStatistic/actionLog")
                                            }
                                        })
                                    }
                                )
                            )
                            // The second item mirrors the first in shape. It has the same two link
                            // types in the same order and the same tracking types 1 and 2,
                            // differing in title, description, background image and click URLs.
                            shopWindowImageDataList.add(
                                ShopWindowImageData(
                                    title = "标题二划橱窗广告（图片）02",
                                    desc = "描述二划橱窗广告（图片）02",
                                    backgroundUrl =
                                        "https://material-test.example/s3/adx/cr_pic/202205/30/20_a3bea8068a7448ab93e81298f31aa8a5.jpg.short.webp",
                                    linkItems = arrayListOf<LinkItem>().apply {
                                        add(
                                            LinkItem(
                                                type = LinkType.DEEPLINK,
                                                url = "youku://play?vid=XMTEyMTYyMzQw&source=devsearch&refer=devsearch"
                                            )
                                        )
                                        add(
                                            LinkItem(
                                                type = LinkType.WEB_VIEW,
                                                url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                                            )
                                        )
                                    },
                                    trackingDataList = arrayListOf<TrackingData>().apply {
                                        add(TrackingData().apply {
                                            type = 1
                                            urls = arrayListOf<String>().apply {
                                                add("https://10.177.102.21:48825/feeds/monitor/expose/")
                                                add("http://ads-test.example/feeds/stat/expose")
                                                add("http://stats-test.example/magzineStatistic/actionLog")
                                            }
                                        })

                                        add(TrackingData().apply {
                                            type = 2
                                            urls = arrayListOf<String>().apply {
                                                add("https://10.177.102.21:48825/feeds/monitor/click/B")
                                                add("http://ads-test.example/bd/click?v=1&cp=\$cp\$&cr=\$cr\$&ci=\$ci\$&index=__PMP_SHOW_INDEX__&tag=\$tag\$&eventElement=\$ele\$&d=FuMsEJPZU5IWEm8tW5zwYVITkzoIX%2B2Q5i3g3IjSX4UuZeRb3OdjVs8eeQmjSLGNI8b%2F59FvSQI%2BTsCVfoXcLKShmEH%2B4eCfVHQDXwS0pS2zI43fpIkFyjlVx5I8YKb5v3pwAgyx2yZAX%2BOPdHnEuJ%2BqG4HEUHdA3yV4ljy3G9WaQZS8NeLDLEuiDgGWw9hz%2F9dbQsK1dfSrzuErK%2BEfIdrwTCxT7iJ3oVJIs6%2B5oqtGP%2BlHRHfKG6SusBrW1zkpCJMQ1W1WHxgfvmh7Q7GvrHCZeW6y9fEOXQgToMyTa3eEap4zS2OLx4qaply5CcJOs%2BLkYqqo0D%2F3G6lc8v1nGAEZxD5wp14l8vBPp4%2Fiels68D85I0PuzdcuaBACQFmGP%2BafLVBQ7ohBB4I4LzRstaBqB07hf8N2yS2%2FixLsp5GiGNHU7JCxLyJCQL62qBh%2FFf9%2Bs67egcKsMwBrHVkAEPcgO5JDray%2FHP5txS6Hj6yqeQ96YlcT4iwy3xf%2BdDha4FuPpstLMNepxtRDhHf4FEGooRpnk1Xm2m3yveg%2FlYRgqu8tKb%2FWchtzJQmXTYdgYCfPXvNwNkk3IAhy8%2BBcxwju%2FL5T62VaMy0fwDsnTEVCwHOi9pSUdUSpTqEwynR%2FnnCvQnfcNzU144Bz1n%2FdWs%2BxpZEJVz1swPPL5G358e5EAuPpAW%2FJAtTPdgYTeDugTk0UEkXmKNfG2%2BYrctOGZso4HrSjUxfW9MXy3Vm4EHHbjHAE5JsSvRHvhM6mGxiIaOABtAejM6gEGsYG0Ndlrk7ObkTDxMoSqk6i4ujdWWxvehG3dLBrC1%2BnSJS8h9N3do6wnMZeHyLfP3Jyf0DrGmtc256g2ljD5U1vgCuHZqipcdj3M2w8AuxWMjOx%2Fxx5joRZgf5dYcFvTBq%2Bz%2BhtsuVOpDC6M9xcBeaFhSBKXVJf1Z%2B0%2Bl8yV4z7f28lVe51%2B4kUQpaK2QobypyUFr7QKpfhDqMIzXDlaaXV09PJuRa5%2BfwhfRK%2FoNnhueV0u5MiFc9iSNwLd%2Fn%2Fow7Ftf5qKHBtbYDDlZo8%2B6SEwLX%2BLvYXdZnzGnabWlVHPMLkPtEp1GEa5%2F6n0F7VdYw4o9GGS9DaG2nwpFKoFBSoQOgzcC%2BksWnEGaKRMmUCcsAuMmSadkzb3%2FhXsj27gicoIVhnBMBfIge0Bp8%2FYIz152VPojCSyWOlRpDfHybFl3ra%2FyJmWhMfsDWVQLhSNBbc2DdUeS7OR6YHuOD86vC%2FTIcuDCPZeSU5W5AP5S44HGkMwzZcY78C8uSpGd%2Bxw7aohqDzaxZzPU1iZsMhytgjFSFjktKcozB4XCQdb3TShWN7rBHLnkFfvqP6qT0Otx7pS8nTpYUukzz%2F3VqRrRK4dVEdiOWqnpkYMONyw06xdf40t0X1alq58pmQTN2Zla0b7pBc1yacE6xUICi74IYUJ%2Bmx3g8iOMkoDt2HFxZPEakQd5mM3p8F9PcLwYY52xmV%2FbOq%2BeGkl1hIMQKOj9E3k7lNhj%2BroUO86JF8jla7i5XCNPNkftQ3q6amlhQX7%2BQJ3LjH5EhsUuG22lI79Gji%2FxzroPvTCoaCClWpbq0Jm8d0%2BkW2F8aUVdXVt0NhkRIQf%2F8%2Bx%2FoJqopJKdS6Lrr6Jiw717kdOQffCaxW0SQzk5fIAVuR8sSXRhub3%2BAJDvtuBHpHnGrmDv986K0G4dz%2BLDjMkc%2BUHpGZoZ6W5%2Fu4Mam0Tl%2Fn4RjGhagBIZNW6IygAPB1AcYwFNcEqCM6fwr3qgNkAubuqbPiMZDqEAdV9qYcnz89rszy9fCduLfns%2BY9sCRYV5ZeaglSwdY0AdCXzhvBsKmMwetTzrF9j4CQq9caCYvR9R4nGTZ8%2BFhtUnDPqlh9eJfI%2F%2FTuxD6Q13poY4HCaQMym8aQFFKv0xci%2BILpD07LqzZyEniwTy3dpDXJgOmYD%2FFUrJ5mRczYXHg4J%2BJ%2F8fQdNjApOzmDgUjioRYp2TJNUhHukASGycc76cXfM6OgvxPIp6WknBWmm6FXrkLcttwt%2FeZSrgCwCVkg4pCjhNr%2BL8TviNiH2hLxSGXw6h32d6vcOHwba2WXL%2BeXkALjVse6VDvQrvAouRFCKtyEmNRnT1Do46R7F2ICHbYGB06rLQ8aAnT5ae3bM7iW6Bose%2FZDIdCC%2BGus%2B1rr1%2FhAnxhZKe2nYr%2FUSFW0cCHskkCLeNomfqxOS1FPgqHGWcinnZ8%3D")
                                                add("http://stats-test.example/magzineStatistic/actionLog")
                                            }
                                        })
                                    }
                                )
                            )
                            // The third item keeps the same shape, but its second click URL is a
                            // short stat click path with no query string, unlike the templated
                            // click URL of the first two items.
                            shopWindowImageDataList.add(
                                ShopWindowImageData(
                                    title = "标题二划橱窗广告（图片）03",
                                    desc = "描述二划橱窗广告（图片）03",
                                    backgroundUrl =
                                        "https://material-test.example/s3/adx/cr_pic/202205/30/20_f1fd54c5025e49fcae27cea056b28f4c.jpg.short.webp",
                                    linkItems = arrayListOf<LinkItem>().apply {
                                        add(
                                            LinkItem(
                                                type = LinkType.DEEPLINK,
                                                url = "youku://play?vid=XMTEyMTYyMzQw&source=devsearch&refer=devsearch"
                                            )
                                        )
                                        add(
                                            LinkItem(
                                                type = LinkType.WEB_VIEW,
                                                url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                                            )
                                        )
                                    },
                                    trackingDataList = arrayListOf<TrackingData>().apply {
                                        add(TrackingData().apply {
                                            type = 1
                                            urls = arrayListOf<String>().apply {
                                                add("https://10.177.102.21:48825/feeds/monitor/expose")
                                                add("http://ads-test.example/feeds/stat/expose")
                                                add("http://stats-test.example/magzineStatistic/actionLog")
                                            }
                                        })

                                        add(TrackingData().apply {
                                            type = 2
                                            urls = arrayListOf<String>().apply {
                                                add("https://10.177.102.21:48825/feeds/monitor/click/C")
                                                add("http://ads-test.example/feeds/stat/click")
                                                add("http://stats-test.example/magzineStatistic/actionLog")
                                            }
                                        })
                                    }
                                )
                            )
                            // Hands the style the finished local list, holding items 01, 02 and 03
                            // in that order.
                            imageDataList = shopWindowImageDataList
                            // appName, appLogo and imageAreaClickStatus sit on the style object
                            // rather than on each item, so one value covers all three items. The
                            // video variant sets the same logo URL with a different app name.
                            appName = "天猫"
                            appLogo = "https://logo-test.example/ads-material-depot/creative-mat/eb8a00c509411d76f720561447a3dbd0.png.short.webp"
                            imageAreaClickStatus = true
                        }
                    }

                    //加密的广告原始数据
                    encyptAdExtraInfo = "1-J/DVq/NC443n8Pu+1hW1aiYFOMjj8r4CbiECsKb0yK5E"
                }
            }
        }

        // Media uses the same mediaId and name in both factories, built as a separate instance on
        // each call.
        val media = MediaData().apply {
            mediaId = "314008275484999936"
            name = "默认媒体号"
        }

        // The first constructor argument is a fixed id that differs between the factories:
        // "123456" here and "74859652445" in createVideoAd. The second matches the group's groupId
        // "107319314", so the record and its group carry the same id.
        return BasePictorialData(
            //写死 基类 占位图
            "123456",
            //组的id
            "107319314"
        ).apply {
            //卡片类型
            setAppCardType(AppCardType.NORMAL.type)
            //广告主类型
            businessType = BusinessType.AD
            //创建时间
            createTime = System.currentTimeMillis()

            // downType is AUTOPLAY even in this image variant; it is set directly and not derived
            // from resourceType.
            downType = ImageNodeType.AUTOPLAY

            //设置整组对象
            this.group = group

            //媒体对象
            this.media = media

            //版权标签
            copyrightDesc = "推广"

            //内容
            content = "我是本地默认品牌橱窗广告"

            //图片地址
            downloadUrl = "https://image-test.example/2023/02/02/0610ae9e4768070d4ba62d0175664693.jpg?x-oss-process=image/resize,m_fill,h_2412,w_1080/quality,Q_55/format,webp"

            //内置资源路径
            path = "pictorial-inlay-resID:" + CoreHolder.instance.outer.inlayResId()

            //相关跳转 落地页，四处共用同一列表
            val linkItems = arrayListOf<LinkItem>().apply {
                // Links are added in the order quick app, deep link, web view, and all three carry
                // the same URL. A reader that picks one by type therefore gets the same target
                // whichever type it chooses.
                add(
                    LinkItem(
                        type = LinkType.QUICK_APP,
                        url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                    )
                )
                add(
                    LinkItem(
                        type = LinkType.DEEPLINK,
                        url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                    )
                )

                add(
                    LinkItem(
                        type = LinkType.WEB_VIEW,
                        url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                    )
                )
            }
            // All four assignments receive the same ArrayList reference. If the setters store it
            // as is, adding or removing a link through any one property changes what the other
            // three see; separate lists would be needed for the four to differ.
            detailLinkItems = linkItems
            contentLinkItems = linkItems
            imageAreaLinkItems = linkItems
            titleLinkItems = linkItems


            //jsonData 打点
            jsonData = ImageExtraData(null, null).apply {
                // This list holds types 601, 602 and 2. It is a mutableListOf, like the
                // ArrayLists used inside the shop window items.
                trackingDataList = mutableListOf<TrackingData?>(
                    TrackingData().apply {
                        // The declared element type TrackingData? admits nulls, so code reading
                        // this list has to handle a nullable element even though every entry built
                        // here is non-null.
                        type = 601
                        // The path holds non-ASCII characters and the URL has no query string; the
                        // string is passed exactly as written, with no percent-encoding applied
                        // here.
                        urls = mutableListOf("http://stats-test.example/我是预约类型曝光监测")
                    },
                    TrackingData().apply {
                        type = 602
                        // Here the non-ASCII text sits in the posId query value, and $cp$ and $cr$
                        // are escaped with \$ so they stay literal tokens in the final string.
                        urls = mutableListOf("http://stats-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=我是取消预约类型监测&cp=\$cp\$&cr=\$cr\$")
                    },
                    TrackingData().apply {
                        type = 2
                        // This entry carries two URLs in this order. In the second URL no question
                        // mark precedes the cp and cr pairs, so they are part of its path rather
                        // than a query string.
                        urls = mutableListOf(
                            "http://stats-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=IamPerfTracking&cp=\$cp\$&cr=\$cr\$",
                            "http://stats-test.example/IamPerfTracking&cp=\$cp\$&cr=\$cr\$"
                        )
                    }
                )
            }
        }
    }

    /**
     * Returns the video variant, parallel to createImageAd: resourceType 2 with three
     * ShopWindowVideoData entries in videoDataList and the group id "107319321". It also uses a
     * different first constructor argument and, unlike the image variant, sets a clickUrls list on
     * the result. The media, labels, top-level link list and top-level tracking list are built to
     * the same values as in the image variant, and path again comes from CoreHolder at call time.
     */
    fun createVideoAd(): BasePictorialData {
        val group = GroupData().apply {
            //group
            groupId = "107319321"
            groupType = GroupType.AD
            startTime = System.currentTimeMillis()
            // Same open-ended window as the image variant: startTime comes from this call's clock
            // and endTime is Long.MAX_VALUE.
            endTime = Long.MAX_VALUE
            //推广位标签
            jsonData = GroupExtraData().apply {
                operationLabel = "我是一个一级标签"
            }
            // originGroupId repeats groupId. Both, and the second constructor argument below, are
            // "107319321", which differs from the image variant's ids, so the two results never
            // share a group id.
            originGroupId = "107319321"

            jsonData = GroupExtraData().apply {
                operationLabel = "我是一个一级标签"
                adExtraInfo = AdGroupExtraInfo().apply {
                    // Same AdUnitExtInfo wrapper as the image variant; only the style's contents
                    // differ.
                    extInfo = AdUnitExtInfo(7).apply {
                        shopWindowStyleInfo = ShopWindowStyleInfo().apply {
                            //视频橱窗
                            resourceType = 2
                            // The video list is built inside apply and assigned as videoDataList
                            // after all three entries are added. resourceType 2 pairs with this
                            // list, and imageDataList is not assigned in this method.
                            val videoDatas = arrayListOf<ShopWindowVideoData>().apply {
                                // Each ShopWindowVideoData takes a backgroundUrl pointing at an
                                // image file and a separate videoUrl pointing at an mp4. The first
                                // and third entries use the same background image with different
                                // videos.
                                add(
                                    ShopWindowVideoData(
                                        title = "标题橱窗广告（视频）01",
                                        desc = "描述橱窗广告（视频）01",
                                        backgroundUrl =
                                            "https://material-test.example/s3/adx/cr_pic/202205/30/20_f1fd54c5025e49fcae27cea056b28f4c.jpg.short.webp",
                                        videoUrl =
                                            "https://material-test.example/s3/contract/mat_video/202204/22/1000121288_1650624987724.mp4",
                                        linkItems = arrayListOf<LinkItem>().apply {
                                            // Each video item carries a single link of type
                                            // WEB_VIEW, whereas each image item also has a deep
                                            // link ahead of its web view link.
                                            add(
                                                LinkItem(
                                                    type = LinkType.WEB_VIEW,
                                                    url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                                                )
                                            )
                                        },
                                        trackingDataList = arrayListOf<TrackingData>().apply {
                                            add(TrackingData().apply {
                                                type = 1
                                                urls = arrayListOf<String>().apply {
                                                    add("https://10.177.102.21:48825/feeds/monitor/expose")
                                                    add("http://ads-test.example/feeds/stat/expose")
                                                    add("http://stats-test.example/magzineStatistic/actionLog")
                                                }
                                            })

                                            add(TrackingData().apply {
                                                // Unlike the image items, all three video items use
                                                // the same three click URLs, with no per-item suffix
                                                // and no templated query.
                                                type = 2
                                                urls = arrayListOf<String>().apply {
                                                    add("https://10.177.102.21:48825/feeds/monitor/click")
                                                    add("http://ads-test.example/feeds/stat/click")
                                                    add("http://stats-test.example/magzineStatistic/actionLog")
                                                }
                                            })
                                        }
                                    )
                                )

                                // The second entry differs from the first only in title,
                                // description, background image and videoUrl.
                                add(
                                    ShopWindowVideoData(
                                        title = "标题橱窗广告（视频）02",
                                        desc = "描述橱窗广告（视频）02",
                                        backgroundUrl =
                                            "https://material-test.example/s3/adx/cr_pic/202205/30/20_a3bea8068a7448ab93e81298f31aa8a5.jpg.short.webp",
                                        videoUrl =
                                            "https://material-test.example/s3/contract/mat_video/202311/09/1000121288_1699530709869.mp4",
                                        linkItems = arrayListOf<LinkItem>().apply {
                                            add(
                                                LinkItem(
                                                    type = LinkType.WEB_VIEW,
                                                    url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                                                )
                                            )
                                        },
                                        trackingDataList = arrayListOf<TrackingData>().apply {
                                            add(TrackingData().apply {
                                                type = 1
                                                urls = arrayListOf<String>().apply {
                                                    add("https://10.177.102.21:48825/feeds/monitor/expose")
                                                    add("http://ads-test.example/feeds/stat/expose")
                                                    add("http://stats-test.example/magzineStatistic/actionLog")
                                                }
                                            })

                                            add(TrackingData().apply {
                                                type = 2
                                                urls = arrayListOf<String>().apply {
                                                    add("https://10.177.102.21:48825/feeds/monitor/click")
                                                    add("http://ads-test.example/feeds/stat/click")
                                                    add("http://stats-test.example/magzineStatistic/actionLog")
                                                }
                                            })
                                        }
                                    )
                                )
                                // The third entry reuses the first entry's background image but
                                // points at its own video file.
                                add(
                                    ShopWindowVideoData(
                                        title = "标题橱窗广告（视频）03",
                                        desc = "描述橱窗广告（视频）03",
                                        backgroundUrl =
                                            "https://material-test.example/s3/adx/cr_pic/202205/30/20_f1fd54c5025e49fcae27cea056b28f4c.jpg.short.webp",
                                        videoUrl =
                                            "https://material-test.example/s3/contract/mat_video/202312/27/1000121288_1703645444828.mp4",
                                        linkItems = arrayListOf<LinkItem>().apply {
                                            add(
                                                LinkItem(
                                                    type = LinkType.WEB_VIEW,
                                                    url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                                                )
                                            )
                                        },
                                        trackingDataList = arrayListOf<TrackingData>().apply {
                                            add(TrackingData().apply {
                                                type = 1
                                                urls = arrayListOf<String>().apply {
                                                    add("https://10.177.102.21:48825/feeds/monitor/expose")
                                                    add("http://ads-test.example/feeds/stat/expose")
                                                    add("http://stats-test.example/magzineStatistic/actionLog")
                                                }
                                            })

                                            add(TrackingData().apply {
                                                type = 2
                                                urls = arrayListOf<String>().apply {
                                                    add("https://10.177.102.21:48825/feeds/monitor/click")
                                                    add("http://ads-test.example/feeds/stat/click")
                                                    add("http://stats-test.example/magzineStatistic/actionLog")
                                                }
                                            })
                                        }
                                    )
                                )


                            }
                            // videoDataList receives the finished list in the order 01, 02, 03.
                            // The logo URL matches the image variant, while appName differs.
                            videoDataList = videoDatas
                            appName = "淘宝"
                            appLogo = "https://logo-test.example/ads-material-depot/creative-mat/eb8a00c509411d76f720561447a3dbd0.png.short.webp"
                            imageAreaClickStatus = true
                        }
                    }

                    //加密的广告原始数据
                    encyptAdExtraInfo = "1-J/DVq/NC443n8Pu+1hW1aiYFOMjj8r4CbiECsKb0yK5E"
                }
            }
        }

        // Media is rebuilt with the same id and name as in createImageAd, as a fresh instance.
        val media = MediaData().apply {
            mediaId = "314008275484999936"
            name = "默认媒体号"
        }

        // The first argument differs from the image variant's, and the second equals this group's
        // id "107319321".
        return BasePictorialData(
            //写死 基类 占位图
            "74859652445",
            //组的id
            "107319321"
        ).apply {
            //卡片类型
            setAppCardType(AppCardType.NORMAL.type)
            //广告主类型
            businessType = BusinessType.AD
            //创建时间
            createTime = System.currentTimeMillis()

            // Same AUTOPLAY value as in the image variant.
            downType = ImageNodeType.AUTOPLAY

            //设置整组对象
            this.group = group

            //媒体对象
            this.media = media

            //版权标签
            copyrightDesc = "推广"

            //内容
            content = "我是本地默认品牌橱窗广告"

            //图片地址
            downloadUrl = "https://image-test.example/2023/02/02/0610ae9e4768070d4ba62d0175664693.jpg?x-oss-process=image/resize,m_fill,h_2412,w_1080/quality,Q_55/format,webp"
            //内置资源路径
            path = "pictorial-inlay-resID:" + CoreHolder.instance.outer.inlayResId()

            //相关跳转 落地页，四处共用同一列表
            val linkItems = arrayListOf<LinkItem>().apply {
                // Same three links as the image variant, in the same order (quick app, deep link,
                // web view) and all with one URL, but built as a new list, so the two results
                // share no link list.
                add(
                    LinkItem(
                        type = LinkType.QUICK_APP,
                        url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                    )
                )
                add(
                    LinkItem(
                        type = LinkType.DEEPLINK,
                        url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                    )
                )

                add(
                    LinkItem(
                        type = LinkType.WEB_VIEW,
                        url = "https://reading.snssdk.com/wap/topic-share.html?topic_id=7040739773300015623&book_id=11111&gender=1&service_id=6&session_id=0&aid=1967&type=h5_page"
                    )
                )
            }
            // As in the image variant, the four properties receive one list reference, so the same
            // sharing caveat applies if the setters keep it.
            detailLinkItems = linkItems
            contentLinkItems = linkItems
            imageAreaLinkItems = linkItems
            titleLinkItems = linkItems


            //jsonData 打点
            jsonData = ImageExtraData(null, null).apply {

                // Same three tracking entries as createImageAd, types 601, 602 and 2 with
                // identical URLs. They are built as new objects, so the two results share no
                // tracking instance.
                trackingDataList = mutableListOf<TrackingData?>(
                    TrackingData().apply {
                        type = 601
                        urls = mutableListOf("http://stats-test.example/我是预约类型曝光监测")
                    },
                    TrackingData().apply {
                        type = 602
                        urls = mutableListOf("http://stats-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=我是取消预约类型监测&cp=\$cp\$&cr=\$cr\$")
                    },
                    TrackingData().apply {
                        // This type 2 pair repeats the image variant's URLs. The clickUrls
                        // assigned after this block is a separate property whose URLs use a
                        // different posId and path. It is built with listOf, so it is read-only
                        // through the List type, unlike the mutable lists above.
                        type = 2
                        urls = mutableListOf(
                            "http://stats-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=IamPerfTracking&cp=\$cp\$&cr=\$cr\$",
                            "http://stats-test.example/IamPerfTracking&cp=\$cp\$&cr=\$cr\$"
                        )
                    }
                )
            }

            // 点击数据上报
            clickUrls = listOf(
                "http://stats-test.example/magzineStatistic/actionLog?logType=2&version=906&adId=400083002&posId=IamBrandClick&cp=\$cp\$&cr=\$cr\$",
                "http://stats-test.example/IamBrandClick&cp=\$cp\$&cr=\$cr\$"
            )
        }
    }
}
