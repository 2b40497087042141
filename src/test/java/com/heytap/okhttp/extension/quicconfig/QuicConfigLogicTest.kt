package com.heytap.okhttp.extension.quicconfig

import app.repository.HttpDnsLogger
import com.heytap.common.util.HashUtil2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuicConfigLogicTest {

    @Test
    fun storedConfigIsReadBackAndBadTextGivesNone() {
        val context = RuntimeEnvironment.getApplication()
        HashUtil2.putString(context, "quicConfig", "quicConfig", "not json")
        assertNull(QuicConfigLogic().getEntity(context, HttpDnsLogger()))

        val saved = QuicConfigEntity(enable = 1, is_closed_quic = 1, max_concurrent_streams = 1)
        HashUtil2.putString(context, "quicConfig", "quicConfig", saved.toString())
        assertEquals(saved, QuicConfigLogic().getEntity(context, HttpDnsLogger()))
    }
}
