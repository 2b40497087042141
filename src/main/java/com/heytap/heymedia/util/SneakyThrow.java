/*
 * Throws any Throwable, checked or not, without declaring it, through an unchecked generic cast.
 */
package com.heytap.heymedia.util;

public class SneakyThrow {

    public static void sneakyThrow(Throwable ex) {
        sneakyThrow_(ex);
    }

    @SuppressWarnings ("unchecked")
    private static <T extends Throwable> void sneakyThrow_(Throwable ex) throws T {
        throw (T) ex;
    }
}
