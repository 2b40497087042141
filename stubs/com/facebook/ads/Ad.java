// Stand-in for the Meta Audience Network SDK (not served): no ad is ever loaded; every ad can be destroyed.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
