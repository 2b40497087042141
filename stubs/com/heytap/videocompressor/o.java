// Stand-in for the Heytap video compressor's runner (com.heytap.videocompressor.o; not served): its native transcoder isn't on this host, so a task reports start, then failure, on the calling thread.
package com.heytap.videocompressor;

public final class o {

    public interface a_2 {
        /** Started. */
        void a();

        /** Progress 0..1. */
        void a(float progress);

        /** Done: the output is written. */
        void b();

        /** Failed. */
        void c();

        /** Polled: true stops the task. */
        boolean d();
    }

    private o() {
    }

    public static void a(b_2 task, a_2 listener) {
        listener.a();
        listener.c();
    }
}
