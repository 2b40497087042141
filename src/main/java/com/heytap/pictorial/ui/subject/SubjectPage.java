package com.heytap.pictorial.ui.subject;

import com.heytap.mvvm.pojo.Subject;

import java.util.List;

/**
 * One load of a subject page: the subject (null when the answer has none) and its picture items.
 */
public class SubjectPage {
    private final Subject subject;
    private final List<SubjectItem> items;

    public SubjectPage(Subject subject, List<SubjectItem> items) {
        this.subject = subject;
        this.items = items;
    }

    public Subject getSubject() {
        return subject;
    }

    public List<SubjectItem> getItems() {
        return items;
    }
}
