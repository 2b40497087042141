// Stand-in for com.nearme.play.facade.IStatistics (mini-game SDK, not served): the event report module.
package com.nearme.play.facade;

import java.util.HashMap;

public interface IStatistics extends IFacade {
    void reportEvent(String eventId, String eventName, HashMap<String, String> params);
}
