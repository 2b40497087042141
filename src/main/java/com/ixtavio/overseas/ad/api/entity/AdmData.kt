package com.ixtavio.overseas.ad.api.entity

import com.heytap.ad.show.gateway.overseas.AdmType
import com.heytap.ad.show.gateway.overseas.Spec

/**
 * Wraps the gateway's protobuf AdmData, falling back to unknown/empty values for missing fields.
 */
data class AdmData(
    val pbAdmData: com.heytap.ad.show.gateway.overseas.AdmData
) {

    /**
     * A missing protobuf enum maps to SPEC_UNKNOWN's value instead of throwing, so callers must
     * handle unknown.
     */
    val spec: Int
        get() = pbAdmData.spec?.value ?: Spec.SPEC_UNKNOWN.value

    /**
     * A missing type falls back to ADM_UNKNOWN's value.
     */
    val type: Int
        get() = pbAdmData.type?.value ?: AdmType.ADM_UNKNOWN.value

    /**
     * A missing value becomes an empty string, never null.
     */
    val value: String
        get() = pbAdmData.value ?: ""

    override fun toString(): String {
        return "AdmData(value='$value', type=$type, spec=$spec)"
    }
}
