/*
 * Callbacks for host activity resume and stop and for ListView scrolling.
 */
package com.nearme.themespace.framework.common.ad;

import android.widget.ListView;

public interface AdEventListener {

    void onActivityResume();

    void onActivityStop();

    void onScroll(ListView list);
}
