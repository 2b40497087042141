/*
 * Describes a market download request as immutable values, created either by copying fields from a
 * DownloadBean2 through FACTORY.fromBean or by chaining setters on Builder and calling build.
 * Builder starts optional text fields as null, reserve as false and size as 0. ExtrasBuilder
 * separately assembles a JSONObject of extra keys that callers can pass to Builder.setExtraJson.
 */
package com.heytap.distribution_market_download.bean

import app.log.AppLog
import app.market.download.DownloadBean2
import org.json.JSONObject

/**
 * The constructor is private, so requests come only from FACTORY or Builder; pkgName is the only
 * text field that cannot be null.
 */
class MarketDownloadRequest private constructor(
    val pkgName: String,

    val appName: String?,

    val module: String?,

    val cpd: String?,

    val channel: String?,

    val traceId: String?,

    val reserve: Boolean,

    val tkCon: String?,

    val tkRef: String?,

    val sceneId: String?,

    val size: Long,

    val extraJson: JSONObject?,
) {
    companion object FACTORY {
        /**
         * Copies bean fields into differently named request properties, for example bean.silent
         * becomes reserve and bean.totalBytes becomes size; extraJson is built from bean.fileSize
         * only when that value is non-null, otherwise it stays null.
         */
        fun fromBean(bean: DownloadBean2): MarketDownloadRequest {
            return MarketDownloadRequest(
                pkgName = bean.pkgName,
                appName = bean.appName,
                module = bean.appVersion,
                cpd = bean.signature,
                channel = bean.iconUrl,
                traceId = bean.title,
                reserve = bean.silent,
                tkCon = bean.sourceTag,
                tkRef = bean.channel,
                sceneId = bean.extraParams,
                size = bean.totalBytes,
                extraJson = bean.fileSize?.let { JSONObject(it) },
            )
        }
    }

    /**
     * pkgName is fixed at construction and may be null here; every setter returns this same
     * Builder so calls can be chained before build.
     */
    class Builder(private val pkgName: String?) {
        private var appName: String? = null
        private var module: String? = null
        private var cpd: String? = null
        private var channel: String? = null
        private var traceId: String? = null
        private var reserve: Boolean = false
        private var tkCon: String? = null
        private var tkRef: String? = null
        private var sceneId: String? = null
        private var size: Long = 0L
        private var extraJson: JSONObject? = null

        /**
         * A null or empty pkgName does not stop the build: it only logs a warning, and a null one
         * becomes an empty string, so the request always gets a non-null pkgName. Each call
         * creates a new request from the current field values.
         */
        fun build(): MarketDownloadRequest {
            if (pkgName.isNullOrEmpty()) AppLog.logWarning(
                "MarketDownloadRequest",
                "build, pkgName is invalid!"
            )
            return MarketDownloadRequest(
                pkgName = pkgName ?: "",
                appName = appName,
                module = module,
                cpd = cpd,
                channel = channel,
                traceId = traceId,
                reserve = reserve,
                tkCon = tkCon,
                tkRef = tkRef,
                sceneId = sceneId,
                size = size,
                extraJson = extraJson,
            )
        }

        fun setAppName(appName: String?): Builder {
            this.appName = appName
            return this
        }

        fun setChannel(channel: String?): Builder {
            this.channel = channel
            return this
        }

        fun setCpd(cpd: String?): Builder {
            this.cpd = cpd
            return this
        }

        fun setExtraJson(json: JSONObject?): Builder {
            this.extraJson = json
            return this
        }

        fun setModule(module: String?): Builder {
            this.module = module
            return this
        }

        fun setSceneId(id: String?): Builder {
            this.sceneId = id
            return this
        }

        fun setTkCon(tkCon: String?): Builder {
            this.tkCon = tkCon
            return this
        }

        fun setTkRef(tkRef: String?): MarketDownloadRequest.Builder {
            this.tkRef = tkRef
            return this
        }

        fun setTraceId(traceId: String?): Builder {
            this.traceId = traceId
            return this
        }
    }

    class ExtrasBuilder {
        companion object
        private val json: JSONObject = JSONObject()
        private var adId: String? = null
        private var requestId: String? = null
        private var enterMod: String? = null
        private var passThrough: String? = null
        private var appId: String? = null
        private var applicationTeam: String? = null
        private var bannerType: String? = null

        /**
         * Writes each field under its JSON key into the one json object this builder holds and
         * returns that same instance, so repeated calls update and return one object. With
         * org.json, putting a null value removes the key, so fields never set are left out.
         */
        fun build(): JSONObject {
            json.put("adID", adId)
            json.put("requestId", requestId)
            json.put("entermod", enterMod)
            json.put("passThrough", passThrough)
            json.put("appid", appId)
            json.put("applicationTeam", applicationTeam)
            json.put("bannerType", bannerType)
            return json
        }

        fun setAppId(appId: String?): ExtrasBuilder {
            this.appId = appId
            return this
        }

        fun setApplicationTeam(applicationTeam: String?): ExtrasBuilder {
            this.applicationTeam = applicationTeam
            return this
        }

        fun setBannerType(bannerType: String?): ExtrasBuilder {
            this.bannerType = bannerType
            return this
        }

        fun setEnterMod(enterMod: String?): ExtrasBuilder {
            this.enterMod = enterMod
            return this
        }
    }
}
