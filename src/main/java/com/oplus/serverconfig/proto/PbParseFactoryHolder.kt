/*
 * Keeps a process-wide parser factory, set by setParseFactory, and wraps it in a holder that is
 * built on the first read of instance.
 */
package com.oplus.serverconfig.proto

class PbParseFactoryHolder(val pbParseFactory: PbParseFactory) {
    fun getParseFactory(): PbParseFactory = pbParseFactory

    companion object {
        @Volatile
        private var globalParseFactory: PbParseFactory? = null

        /**
         * The holder captures the factory set at that moment, and later setParseFactory calls do
         * not change it. If no factory is set, the IllegalStateException is not cached, so a later
         * access tries again.
         */
        private val instanceLazy: Lazy<PbParseFactoryHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val localFactory = globalParseFactory
                ?: throw IllegalStateException("sParseFactory not set.")
            PbParseFactoryHolder(localFactory)
        }

        val instance: PbParseFactoryHolder by instanceLazy

        fun getInstanceLazy(): PbParseFactoryHolder = instance

        fun setParseFactory(parseFactory: PbParseFactory?) {
            globalParseFactory = parseFactory
        }

        fun getParseFactory(): PbParseFactory? {
            return globalParseFactory
        }
    }
}
