package com.heytap.pictorial.network.domain

/**
 * The app's main server: the domain whose Retrofit services the repositories ask for
 * (`NetworkManager.getInstance().service(Api::class.java)`), which is [ApiUrls.getMainUrl].
 */
object NetworkManager {
    @JvmStatic
    fun getInstance(): PictorialLoginDomain = ApiUrls.getMainUrl()
}

/** The main domain, as `MAIN().service(Api::class.java)` names it; the same as [NetworkManager.getInstance]. */
fun MAIN(): PictorialLoginDomain = ApiUrls.getMainUrl()
