package com.cyberia.haokan.lehualock.business.release_works.selectimg;

import java.util.ArrayList;

/**
 * One album folder of the select page: its name, its pictures/videos (newest first) and whether it
 * is the folder shown.
 */
public class FolderPojo {
    public String name;
    public String bucketId;
    public ArrayList<SelectPagePojo> items = new ArrayList<>();
    public boolean selected;
}
