// Stand-in for the gdxlite GL engine's (com.valberen.gdxlite, not served) Disposable: something that frees its
// resources when disposed.
package com.valberen.gdxlite.utils;

public interface Disposable {
    void dispose();
}
