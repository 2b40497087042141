package com.heytap.pictorial.ui.subject;

/**
 * Gives the subject page's stat values (topic_id, topic_name) to the parts that report events.
 */
public interface StatProvider {
    Object getStatValue(String key);
}
