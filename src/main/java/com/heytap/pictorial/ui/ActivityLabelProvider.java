package com.heytap.pictorial.ui;

/**
 * A fragment shown in a host activity that names the activity: its window label and its action
 * bar title, as string resources.
 */
public interface ActivityLabelProvider {
    int getActivityLabel();

    int getActivityTitle();
}
