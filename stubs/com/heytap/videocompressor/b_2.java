// Stand-in for the Heytap video compressor's task (com.heytap.videocompressor.b_2; not served): a source, an output path, the span in microseconds and an optional strategy, built with b_2.a_2.
package com.heytap.videocompressor;

public class b_2 {
    public final String source;
    public final String output;
    public final c_2 strategy;
    public final long startUs;
    public final long endUs;

    b_2(a_2 b) {
        source = b.source;
        output = b.output;
        strategy = b.strategy;
        startUs = b.startUs;
        endUs = b.endUs;
    }

    public static class a_2 {
        final String source;
        final String output;
        final c_2 strategy;
        long startUs;
        long endUs = -1;

        public a_2(String source, String output) {
            this(source, output, null);
        }

        public a_2(String source, String output, c_2 strategy) {
            this.source = source;
            this.output = output;
            this.strategy = strategy;
        }

        /** Start of the span. */
        public a_2 a(long startUs) {
            this.startUs = startUs;
            return this;
        }

        /** End of the span. */
        public a_2 b(long endUs) {
            this.endUs = endUs;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
