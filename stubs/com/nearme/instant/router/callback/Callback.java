// Stand-in for the older (com.nearme) instant router SDK's launch callback (not served): the newer router's callback.
package com.nearme.instant.router.callback;

public abstract class Callback extends com.oplus.instant.router.callback.Callback {
}
