/*
 * Lets kotlinx.serialization read and write a RiskControlAction as a bare int, so an action field
 * in JSON holds just its code.
 */
package com.heytap.cli.riskctrl.imp.parser

import com.heytap.cli.riskctrl.api.RiskControlAction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A RiskControlAction in JSON is its action code (an int); unknown codes read as UNDEFINED.
 */
object RiskControlActionSerializer : KSerializer<RiskControlAction> {
    /**
     * Declaring an INT primitive makes formats expect a plain number for this type, not an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("RiskControlAction", PrimitiveKind.INT)

    /**
     * Only actionCode is written, so a round trip gives back the same action only when
     * findByActionCode maps that code to it.
     */
    override fun serialize(encoder: Encoder, value: RiskControlAction) = encoder.encodeInt(value.actionCode)

    override fun deserialize(decoder: Decoder): RiskControlAction =
        RiskControlAction.findByActionCode(decoder.decodeInt())
}
