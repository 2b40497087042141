/*
 * Defines a nested catalogue of integer error codes, each usable as a BaseErr: a numeric value
 * paired with a text name. Every enum constant gets its name from the enum's own constant name and
 * its value from its constructor argument, so constants carry no other state. Show holds channel
 * codes: each channel has an L2 enum in its own hundred-wide slice of the 40000 band, and some
 * have L3 enums of small detail codes. Res holds result codes: L1 categories sit at multiples of
 * 10000, with L2 codes inside each band. ExpFrom and Expose are flat code sets, and genErr
 * attaches a free-text message to any BaseErr.
 */
package com.ixtavio.overseas.ad.api.pro.response

object ResponseErr {
    /**
     * In every enum below, the name property required here is met by the enum's built-in constant
     * name, so each enum body declares only value.
     */
    interface BaseErr {
        val value: Int;
        val name: String;
    }

    /**
     * Builds a new BaseErr that keeps err's code and appends msg to its name. Both getters read
     * err on each access rather than storing copies. For example,
     * genErr(AdServer.L2.ERROR_REQUESTING, "timeout") has value 40103 and name
     * "ERROR_REQUESTING:timeout". The result is an anonymous object, not the enum constant, so an
     * equality check against ERROR_REQUESTING is false; compare value instead. Calling genErr on
     * that result appends a second suffix, giving "ERROR_REQUESTING:timeout:retry".
     */
    fun genErr(err: BaseErr, msg: String) : BaseErr {
        val obj : BaseErr = object : BaseErr {
            override val value : Int get() = err.value
            override val name : String get() = "${err.name}:$msg"
        }
        return obj
    }

    object Show {
        object Common {
            /**
             * BASE_CODE 40000 opens the band and ERROR_OTHER 40999 sits at its top, with specific
             * codes counting up from 40001. BASE_CODE has the same number as Res.L1.CHANNEL_ERROR,
             * so the integer alone does not show which enum produced it.
             */
            enum class L2 (v: Int) : BaseErr{
                BASE_CODE(40000),

                ERROR_OTHER(40999),

                CHANNEL_UN_SUPPORT(40001),

                CHANNEL_FORBIDDEN(40002),

                REQUEST_FAIL(40003),

                CHANNEL_INIT_FAIL(40004),

                ;
                override val value: Int = v
            }

            /**
             * L3 values restart at 1 in each enum. Init.SDK_NOT_ADAPTED and
             * Request.SDK_NOT_ADAPTED are both 4, and Init.SDK_INIT_FAIL and
             * Request.REQUEST_REJECT_NULL_PLACEMENT_ID are both 2, so the enum type is needed to
             * tell the codes apart.
             */
            object L3{
                enum class Init (v: Int) : BaseErr{
                    /** If the channel sdk is not integration */
                    SDK_NOT_INTEGRATION(1),

                    /** If the channel sdk is initiation fail. */
                    SDK_INIT_FAIL(2),

                    /** If the channel sdk init times out. */
                    SDK_INIT_TIMEOUT(3),

                    /** Init channel is not adapted now. */
                    SDK_NOT_ADAPTED(4),

                    /** The current GDPR regional configuration is prohibited. */
                    GDPR_FORBIDDEN(5),

                    /** Already init by other place. */
                    SDK_ALREADY_INIT(6),

                    /** Fail to get some essential info from host app when init. */
                    FAIL_TO_GET_CHANNEL_APP_INFO(7)
                    ;

                    override val value: Int = v
                }

                enum class Request (v: Int) : BaseErr{
                    /** No video ad is requested in non-WIFI networks. */
                    REQUEST_REJECT_VIDEO_DUE_TO_NOT_WIFI(1),

                    /** If the placement id is null. */
                    REQUEST_REJECT_NULL_PLACEMENT_ID(2),

                    /** On exception */
                    REQUEST_BUT_EXCEPTION(3),

                    /** Request channel is not adapted now. */
                    SDK_NOT_ADAPTED(4),

                    /** Context is not available. */
                    CONTEXT_IS_NULL(5),
                    ;

                    override val value: Int = v
                }
            }
        }

        /**
         * Uses the 401xx slice: BASE_CODE is 40100, and the other L2 codes run consecutively from
         * 40101 to 40110. Its L3 enums again number their entries from small integers.
         */
        object AdServer {
            enum class L2 (v: Int) : BaseErr{
                BASE_CODE(40100),

                CHANNEL_INIT_FAIL(40101),

                ERROR_REQUEST_PARAMS(40102),

                ERROR_REQUESTING(40103),

                UNEXPECTED_CODE_HTTP(40104),

                UNEXPECTED_CODE_SERVER(40105),

                ERROR_RESPONSE_PARSE(40106),

                ERROR_RESPONSE_DATA(40107),

                ERROR_FILTER(40108),

                ERROR_LOAD_RESOURCE(40109),

                ERROR_TRANSFORM(40110)
                ;override val value: Int = v
            }

            object L3{
                enum class Init (v: Int) : BaseErr{
                    GET_NULL_URL_FROM_STG(1)
                    ;
                    override val value: Int = v
                }

                enum class Request (v: Int) : BaseErr{
                    UNKNOWN_HOST_IN_DATA_NETWORK(1),

                    UNKNOWN_HOST_IN_WIFI(2),

                    UNKNOWN_HOST_IN_WIFI_NOT_VALID(3),

                    UNKNOWN_HOST_IN_NO_NET(4),

                    UNKNOWN_HOST_IN_NO_PERMISSION(5),

                    UNKNOWN_HOST_IN_UNKNOWN(6),

                    TIME_OUT(7)
                    ;
                    override val value: Int = v
                }

                enum class Parse (v: Int) : BaseErr{
                    ERROR_UNZIP_STREAM(1),

                    ERROR_PB_DECODE(2)
                    ;
                    override val value: Int = v
                }

                enum class Data (v: Int) : BaseErr{
                    NULL_AD_DATA(1),

                    NULL_POS_MAP(2),

                    NULL_ADS_LIST(3)
                    ;
                    override val value: Int = v
                }

                /**
                 * Apart from FILTER_NONE (0), each entry is a distinct power of two, so the
                 * entries can be OR-ed into one mask. For example, FILTER_BY_EXPIRED (2) or
                 * FILTER_BY_NULL_PKG (8) gives 10, and (mask and 8) != 0 tests for the second. The
                 * highest flag is FILTER_BY_INSTALL at 1 shl 9 = 512, well within Int. A combined
                 * mask such as 10 is not itself an entry of this enum.
                 */
                enum class Filter (v: Int) : BaseErr{
                    FILTER_NONE(0),

                    FILTER_BY_STYLE(1 shl 0),

                    FILTER_BY_EXPIRED(1 shl 1),

                    FILTER_BY_ILLEGAL_PIC_URL(1 shl 2),

                    FILTER_BY_NULL_PKG(1 shl 3),

                    FILTER_BY_NULL_EDL_URL(1 shl 4),

                    FILTER_BY_NULL_TARGET_URL(1 shl 5),

                    FILTER_BY_NULL_DEEPLINK_OR_TARGET(1 shl 6),

                    FILTER_BY_NULL_ONE_LINK(1 shl 7),

                    FILTER_BY_COMPLIANCE(1 shl 8),

                    FILTER_BY_INSTALL(1 shl 9)
                    ;
                    override val value: Int = v
                }

                enum class Resource (v: Int) : BaseErr{
                    ERROR_DOWNLOAD(1),

                    ERROR_SIZE(2)
                    ;
                    override val value: Int = v
                }

                enum class Transform (v: Int) : BaseErr{
                    ERROR_TRANSFORM_TO_MULTIPLE(1),

                    ERROR_TRANSFORM_TO_AD(2)
                    ;
                    override val value: Int = v
                }

                enum class Build (v: Int) : BaseErr{
                    NULL_PLACEMENT_ID(1),

                    BUILD_PARAMS_FAIL(2)
                    ;
                    override val value: Int = v
                }
            }
        }

        /**
         * Uses the 405xx slice. Unlike Common and AdServer, L3 here is a single enum rather than
         * an object of enums. Its entries have the same names and values as AdMob.L3, but they are
         * distinct types and never equal each other.
         */
        object Pangle{
            enum class L2 (v: Int) : BaseErr { //pangle三方error
                BASE_CODE(40500),

                PANGLE_INIT_CALLBACK_ERROR(40501),

                PANGLE_UN_SUPPORT_AD_TYPE(40502),

                PANGLE_CALLBACK_FAIL(40503)
                ;
                override val value: Int = v
            }

            enum class L3 (v: Int) : BaseErr {
                /** If the pangle sdk is not integration */
                SDK_NOT_INTEGRATION(1),

                /** If the pangle sdk is initiation fail. */
                SDK_INIT_FAIL(2),

                /** If the pangle sdk init times out. */
                SDK_INIT_TIMEOUT(3),

                /** If the ad is null. */
                AD_IS_NULL(4),

                /** On exception */
                LOAD_AD_EXCEPTION(5)
                ;
                override val value: Int = v
            }
        }

        /**
         * Uses the 404xx slice. Only L2 codes are defined, 40401 to 40405.
         */
        object Vungle{
            enum class L2 (v: Int) : BaseErr { //vungle三方error
                BASE_CODE(40400),

                VUNGLE_INIT_ERROR(40401),

                VUNGLE_UN_SUPPORT_AD_TYPE(40402),

                VUNGLE_CALLBACK_FAIL(40403),

                VUNGLE_LOAD_AD_FORMAT_WRONG(40404),

                VUNGLE_OKHTTP_VERSION_ERR(40405)
                ;
                override val value: Int = v
            }
        }

        /**
         * Uses the 402xx slice. BASE_CODE is 40200 and the remaining codes run from 40202 to
         * 40207.
         */
        object AdMob{
            enum class L2 (v: Int) : BaseErr { //admob三方error
                BASE_CODE(40200),

                GMS_UNAVAILABLE(40202),

                CHANNEL_INIT_FAIL(40203),

                ADMOB_ERROR(40204),

                ADMOB_LOAD_AD_EXCEPTION(40205),

                ADMOB_UNKNOWN_AD_TYPE(40206),

                ADMOB_LOAD_AD_NOT_MAINPROCESS(40207),
                ;
                override val value: Int = v
            }

            enum class L3 (v: Int) : BaseErr {
                /** If the admob sdk is not integration */
                SDK_NOT_INTEGRATION(1),

                /** If the admob sdk is initiation fail. */
                SDK_INIT_FAIL(2),

                /** If the admob sdk init times out. */
                SDK_INIT_TIMEOUT(3),

                /** If the ad is null. */
                AD_IS_NULL(4),

                /** On exception */
                LOAD_AD_EXCEPTION(5)
                ;
                override val value: Int = v
            }
        }

        /**
         * Uses the 403xx slice.
         */
        object Facebook{
            enum class L2 (v: Int) : BaseErr { //facebook三方error
                BASE_CODE(40300),

                FACEBOOK_ERROR(40301),

                FACEBOOK_UN_SUPPORT_AD_TYPE(40302),
                ;
                /**
                 * The type is inferred as Int from the constructor parameter, which satisfies
                 * BaseErr.value just as the explicit declarations elsewhere do.
                 */
                override val value = v
            }
        }

        /**
         * Uses the 406xx slice.
         */
        object Applovin{
            enum class L2 (v: Int) : BaseErr { //applovin三方error
                BASE_CODE(40600),

                APPLOVIN_ERROR(40601),

                APPLOVIN_UN_SUPPORT_AD_TYPE(40602),
                ;
                override val value = v
            }
        }

        /**
         * Uses the 407xx slice.
         */
        object MyTarget{
            enum class L2 (v: Int) : BaseErr { //myTarget三方error
                BASE_CODE(40700),

                MY_TARGET_ERROR(40701),

                MY_TARGET_UN_SUPPORT_AD_TYPE(40702),
                ;
                override val value = v
            }
        }
    }

    /**
     * Values 1 to 9 are consecutive, and EXCEPTION_FROM_GLOBAL_THREAD_HANDLER stands apart at 999,
     * leaving 10 to 998 unused.
     */
    enum class ExpFrom(v: Int) : BaseErr{
        FROM_RES(1),

        FROM_SHOW(2),

        FROM_MIX_CHANNEL_NET_REQUEST(3),

        FROM_STRATEGY_ONLINE(4),

        FROM_STRATEGY_LOCAL(5),

        FROM_RES_SUB_CHANNEL(6),

        FROM_THIRD_CHANNEL_INIT_ERROR(7),

        FROM_THIRD_CHANNEL_LOAD_ERROR(8),

        FROM_MIX_APP_OPEN_AD_EXP_EXCEPTION(9),

        EXCEPTION_FROM_GLOBAL_THREAD_HANDLER(999)
        ;
        override val value: Int = v
    }

    /**
     * EXPOSE_SUCCESS is 0 and each failure kind is a positive value, so a nonzero value means some
     * failure.
     */
    enum class Expose(v: Int) : BaseErr{
        EXPOSE_SUCCESS(0),

        EXPOSE_ERROR_CODE_PAGE_OVERLAYS(1),

        EXPOSE_ERROR_CODE_VIEW_INVALID(2),

        EXPOSE_ERROR_CODE_EXCEPTION(3);
        override val value: Int = v

    }

    object Res{
        /**
         * SUCCESS is 0 and each category sits at a multiple of 10000. Every Res.L2 code lies
         * inside its category's band, so the category follows from integer division. For example,
         * 30024 / 10000 * 10000 = 30000, which is STRATEGY_ERROR, and 51003 gives 50000, which is
         * POOL_ERROR. Res.L2 has no enum for the 40000 band; the channel codes in that band live
         * under Show.
         */
        enum class L1(v: Int) : BaseErr{
            SUCCESS(0),

            VERIFY_ERROR(20000),

            STRATEGY_ERROR(30000),

            CHANNEL_ERROR(40000),

            POOL_ERROR(50000),

            INNER_ERROR(60000),
            ;
            override val value: Int = v
        }

        object L2{
            enum class Verify(v: Int) : BaseErr{
                SDK_NOT_INIT(20001),

                ILLEGAL_POS_ID(20002),

                ILLEGAL_REQUEST_TYPE(20003),

                ILLEGAL_TRANSFORM_TO_AD(20004),
                ;
                override val value: Int = v
            }

            /**
             * Values run from 30001 to 30025 with no repeats, so fromValue can match at most one
             * entry.
             */
            enum class Strategy(v: Int) : BaseErr{
                NEVER_GET(30001),

                NO_CHANNEL(30002),

                UN_SUPPORT_POS_TYPE(30003),

                DESERIALIZE_FAILED(30004),

                GET_POSINFOFATA_FROM_MMKV_FAILED(30005),

                POSINFO_DATA_IS_EXPIRED(30006),

                POSID_STRATEGY_NOT_EXIST(30007),

                GET_COMMON_INFO_FROM_MMKV_FAILED(30008),

                POSINFO_SERIALIZE_FAILED(30009),

                UNKNOW_ERROR(30010),

                COMMON_INFO_SERIALIZE_FAILED(30011),

                STRATEGY_API_HTTP_FAILED(30012),

                STRATEGY_API_REQUEST_RESPONSE_NULL(30013),

                STRATEGY_NO_NEW_DATA(30014),

                STRATEGY_DATA_INVALID(30015),

                STRATEGY_API_OTHER(30016),

                STRATEGY_READ_INPUTSTREAM_OR_UNZIP_FAILED(30017),

                STRATEGY_API_RESPONSE_BODY_NULL(30018),

                STRATEGY_REJECT_USER_PROTECTION(30019),

                STRATEGY_REJECT_BY_FREQUENCY(30020),

                LOCAL_STRATEGY_IMPL_IS_NULL(30021),

                STRATEGY_API_BUSINESS_DATA_IS_NULL(30022),

                STRATEGY_REQUEST_NET_OTHER_ERR(30023),

                STRATEGY_REQUEST_NET_TIMEOUT(30024),

                STRATEGY_REQUEST_NET_UNKNOW_HOST(30025),
                ;
                override val value: Int = v

                companion object {
                    /** Maps a code to its Strategy entry; unknown or null codes give UNKNOW_ERROR. */
                    @JvmStatic
                    fun fromValue(integer: Int?): Strategy {
                        // Scans entries in declaration order and returns the first entry whose
                        // value equals integer. A null argument never equals an Int, so it falls
                        // through, as does any code outside the table, such as 12345. A known code
                        // like 30024 returns STRATEGY_REQUEST_NET_TIMEOUT. Because UNKNOW_ERROR's
                        // own code 30010 also maps to UNKNOW_ERROR, the result alone cannot show
                        // whether the input was 30010 or unrecognised. @JvmStatic lets Java call
                        // Strategy.fromValue directly.
                        return entries.firstOrNull { it.value == integer } ?: UNKNOW_ERROR
                    }
                }

            }

            /**
             * Codes fall in three groups: 50101 to 50102, 50201 to 50205, and 51001 to 51026, all
             * inside the POOL_ERROR band from 50000.
             */
            enum class Pool(v: Int) : BaseErr{
                RANK_CACHE_POOL_LOCK(50101),

                RANK_CACHE_POOL_PRE(50102),

                GET_CACHE_POOL_EMPTY(50201),

                GET_CACHE_POOL_INVALID(50202),

                GET_CACHE_POOL_EXCEPTION(50203),

                GET_CACHE_POOL_TIMEOUT(50204),

                DISK_CACHE_DATA_ENABLE(50205),

                AD_DATA_SAVE_EXCEPTION(51001),

                AD_DATA_JSON_SERIALIZATION_EXCEPTION(51002),

                AD_DATA_SAVE2MMKV_EXCEPTION(51003),

                COMMON_DATA_JSON_SERIALIZATION_EXCEPTION(51004),

                COMMON_SAVE2MMKV_EXCEPTION(51005),

                AD_DATA_DECODE_JSON_EXCEPTION(51006),

                AD_DATA_FROM_MMKV_EXCEPTION(51007),

                COMMON_DATA_JSON_DECODE_EXCEPTION(51008),

                COMMON_DATA_FROM_MMKV_EXCEPTION(51009),

                AD_DATA_CACHE_CLEARED(51010),

                FILTER_BY_IS_ONLINE_SHOW_BRAND(51011),

                FILTER_BY_STYLE(51012),

                FILTER_BY_EXPIRED(51013),

                FILTER_BY_COMPLIANCE(51014),

                FILTER_BY_INSTALL(51015),

                FILTER_BY_ILLEGAL_AD_RESOURCE(51016),

                FILTER_BY_ILLEGAL_PIC_URL(51017),

                FILTER_EXCEPTION(51018),

                ADD_TO_MEMORY_POOL_EXCEPTION(51019),

                FILTER_BY_NOT_BRAND_AD_LOAD_PIC_FAILED(51020),

                FILTER_BY_NOT_BRAND_AD_LOAD_PIC_SIZE_ERROR(51021),

                TRANSFORM_AD_ERROR(51022),

                FILTER_BY_UNDEFINE(51023),

                ICON_ADS_FILTER_ALL(51024),

                INIT_NULL_PLACEMENT_ID(51025),

                INIT_POS_CACHE_EXCEPTION(51026),
                ;
                override val value: Int = v
            }

            /**
             * Both codes lie in the INNER_ERROR band that starts at 60000.
             */
            enum class Inner(v: Int) : BaseErr{
                WAIT_TIME_OUT(60001),

                OTHER(60002)
                ;
                override val value: Int = v
            }
        }
    }
}
