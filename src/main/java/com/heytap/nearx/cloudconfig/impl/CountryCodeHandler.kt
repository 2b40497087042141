/*
 * Turns a method parameter marked with CountryCode into a country-code query parameter. The
 * companion factory checks the parameter type and annotation, then builds a handler keyed by the
 * annotation's fieldName. At query time apply writes the code into the query map and stores it,
 * with the area host, as custom params. When the caller passes no value, the code comes from a
 * lazy fallback: the controller's custom country code, or else resolveCountryCode, which tries
 * system properties in order and finally the configuration locale.
 */
package com.heytap.nearx.cloudconfig.impl

import android.content.Context
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.RegionKeys
import com.heytap.nearx.cloudconfig.annotation.CountryCode
import com.heytap.nearx.cloudconfig.bean.QueryParams
import com.heytap.nearx.cloudconfig.device.DeviceInfo
import com.heytap.nearx.cloudconfig.proxy.ParameterHandler
import handler.Factory
import log.Logger
import util.hasUnresolvableType
import util.parameterError
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Locale

class CountryCodeHandler<R>(
    private val cloudConfigCtrl: CloudConfigCtrl,
    private val method: Method,
    private val paramIndex: Int,
    private val methodName: String,
) : ParameterHandler<R>() {

    // 用户自行设置的国家码
    private val countryCodeLazy = lazy {
        // Read only on the first getCountryCode call and then cached by lazy, so a custom code set
        // after that is not seen by this handler instance.
        val customCode = cloudConfigCtrl.customCountryCode()
        if (customCode.isEmpty()) {
            // 用户没有设置，则用SDK自己的国家码逻辑
            resolveCountryCode(cloudConfigCtrl.context(), cloudConfigCtrl.logger())
        } else customCode
    }

    override fun apply(params: QueryParams, value: R?) {
        // 设置国家码
        val currentCode = if (value != null && value.toString().isNotEmpty()) {
            value.toString()
        } else {
            getCountryCode()
        }.uppercase(Locale.getDefault())

        // The check runs after uppercasing, so an input of "oc" is also sent as "CN".
        val countryCode = if ("OC" == currentCode) "CN" else currentCode

        // The query key is the annotation's fieldName; for example, fieldName "region" with
        // argument "us" adds region=US, replacing any earlier entry under that key.
        params.queryMap() += methodName to countryCode
        // 分别保存当前国家码和国家域名，关联到查询参数
        params.putCustomParam("countryCode", countryCode)
        // Saves whatever area host params holds at this moment, next to the chosen code.
        params.putCustomParam("areaHost", params.areaHost())
    }

    /**
     * Ignores any argument and always returns the cached fallback code.
     */
    fun getCountryCode(): String {
        return countryCodeLazy.value
    }

    companion object {

        val factory: Factory = object : Factory {
            override fun <R> create(
                cloudConfigCtrl: CloudConfigCtrl,
                method: Method,
                index: Int,
                type: Type,
                annotations: Array<Annotation>,
                annotation: Annotation,
            ): ParameterHandler<R> {
                // Type variables and wildcards are rejected before the annotation is looked at.
                if (hasUnresolvableType(type)) {
                    throw parameterError(method, index,
                        "Parameter type must not include a type variable or wildcard: %s",
                        type)
                }
                // supports() already limits this factory to CountryCode; this check also
                // smart-casts annotation, so fieldName() can be read below.
                if (annotation !is CountryCode) {
                    throw parameterError(method, index,
                        "Parameter <areaHost> must not be null or empty", type)
                }

                return CountryCodeHandler(cloudConfigCtrl, method, index, annotation.fieldName())
            }

            override fun supports(annotation: Annotation): Boolean {
                return annotation is CountryCode
            }

        }


        /**
         * 获取区域码,oplus 区域码获取优先级
         *  UserRegion -> TrackRegion -> SettingLocale
         */
        @JvmStatic
        internal fun resolveCountryCode(
            context: Context,
            logger: Logger?,
        ): String {
            // Each source has its own try, so a failing property read is logged and the next
            // source is still tried. The first non-empty value wins and is returned without
            // uppercasing; apply does the uppercasing.
            try {
                val oplusUserRegion = DeviceInfo.getSystemProperty(
                    "persist.sys.oplus.region",
                    ""
                )
                if (oplusUserRegion.isNotEmpty()) {
                    logger?.info(
                        "DynamicAreaHost",
                        "==== getOplusCountryCode【$oplusUserRegion】 from UserRegionCode"
                    )
                    return oplusUserRegion
                }
            } catch (e: Exception) {
                logger?.error(
                    "DynamicAreaHost",
                    e.message ?: "getUserRegionError",
                    e
                )
            }

            // Second source: the user-region key taken from RegionKeys.
            try {
                val obtainRegion =
                    DeviceInfo.getSystemProperty(
                        RegionKeys.userRegionKey(),
                        ""
                    )
                if (!obtainRegion.isNullOrEmpty()) {
                    logger?.info(
                        "DynamicAreaHost",
                        "==== getCountryCode【$obtainRegion】 from UserRegionCode"
                    )
                    return obtainRegion
                }
            } catch (e: Exception) {
                logger?.error(
                    "DynamicAreaHost",
                    e.message ?: "getUserRegionError",
                    e
                )
            }


            // Third source, a fixed pipeline-region property, logged as a track region.
            try {
                val oplusPiRegion = DeviceInfo.getSystemProperty(
                    "ro.oplus.pipeline.region",
                    ""
                )
                if (oplusPiRegion.isNotEmpty()) {
                    logger?.info(
                        "DynamicAreaHost",
                        "==== getPICountryCode【$oplusPiRegion】 from TrackRegionCode"
                    )
                    return oplusPiRegion
                }
            } catch (e: Exception) {
                logger?.error(
                    "DynamicAreaHost",
                    e.message ?: "getTrackRegionError",
                    e
                )
            }

            // Fourth source: the track-region key taken from RegionKeys.
            try {
                val trackRegion =
                    DeviceInfo.getSystemProperty(
                        RegionKeys.trackRegionKey(),
                        ""
                    )
                if (!trackRegion.isNullOrEmpty()) {
                    logger?.info(
                        "DynamicAreaHost",
                        "==== getCountryCode【$trackRegion】 from TrackRegionCode"
                    )
                    return trackRegion
                }
            } catch (e: Exception) {
                logger?.error(
                    "DynamicAreaHost",
                    e.message ?: "getTrackRegionError",
                    e
                )
            }

            // Fifth source, a fixed region-mark property, also logged under TrackRegionCode.
            try {
                val oplusRegionMark = DeviceInfo.getSystemProperty(
                    "ro.vendor.oplus.regionmark",
                    ""
                )
                if (!oplusRegionMark.isNullOrEmpty()) {
                    logger?.info(
                        "DynamicAreaHost",
                        "==== getCountryCode【$oplusRegionMark】 from TrackRegionCode"
                    )
                    return oplusRegionMark
                }
            } catch (e: Exception) {
                logger?.error(
                    "DynamicAreaHost",
                    e.message ?: "getTrackRegionError",
                    e
                )
            }

            // Last fallback: the country of the configuration locale. The method returns "" when
            // that is empty or throws, so it never returns null.
            return try {
                val country = context.resources.configuration.locale.country
                if (!country.isNullOrEmpty()) {
                    logger?.info(
                        "DynamicAreaHost",
                        "==== getCountryCode【$country】 from SettingRegionCode"
                    )
                    country
                } else ""
            } catch (e: Exception) {
                logger?.error(
                    "DynamicAreaHost",
                    e.message ?: "getSettingRegionError",
                    e
                )
                ""
            }
        }

    }

}
