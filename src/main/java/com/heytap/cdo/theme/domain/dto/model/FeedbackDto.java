/*
 * Holds two maps from string keys to integer values, one for business feedback and one for tag
 * feedback.
 */
package com.heytap.cdo.theme.domain.dto.model;

import java.util.Map;

public class FeedbackDto {
    /**
     * The setters store the given maps directly with no copy, and both stay null until set.
     */
    private Map<String, Integer> businessFeedback;
    private Map<String, Integer> tagFeedback;

    public Map<String, Integer> getBusinessFeedback() {
        return businessFeedback;
    }

    public Map<String, Integer> getTagFeedback() {
        return tagFeedback;
    }

    public void setBusinessFeedback(Map<String, Integer> businessFeedback) {
        this.businessFeedback = businessFeedback;
    }

    public void setTagFeedback(Map<String, Integer> tagFeedback) {
        this.tagFeedback = tagFeedback;
    }
}
