package com.cyberia.haokan.lehualock.business.release_works.releasepage;

import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;

import java.util.ArrayList;

/**
 * A work on its way to the server: its pictures or video, title, description, topic, and for users
 * who may sync it to the wallpapers, the sync flag and the tag. id tells drafts apart; failed is
 * set when its release failed.
 */
public class ReleaseDraft {
    public long id;
    public ArrayList<SelectPagePojo> pojos;
    public String title;
    public String desc;
    public String topicId;
    public boolean sync;
    public long tagId;
    public String tagName;
    public boolean failed;
    /** How much of the upload has gone out, 0 to 100 (the home page's upload strip shows it). */
    public int progress;
}
