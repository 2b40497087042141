package com.cyberia.haokan.event;

/**
 * Posted when the signed-in user has saved a new description.
 */
public class EditUserInfoEvent {
    public final String newDesc;

    public EditUserInfoEvent(String newDesc) {
        this.newDesc = newDesc;
    }
}
