package com.cyberia.haokan.lehualock.business.release_works.taglist;

/**
 * A wallpaper tag a work can carry: its id and name. viewType 0 is a tag cell, anything else a
 * header row of the tag list.
 */
public class TagItem {
    public long id;
    public String name;
    public int viewType;
}
