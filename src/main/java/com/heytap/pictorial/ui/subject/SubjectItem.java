/*
 * Holds one grid entry built from a picture group, carrying the identifiers and labels reported
 * with it and the thumbnail the grid loads. Every field is final and each getter returns the value
 * given to the constructor, so an item never changes after it is built.
 */
package com.heytap.pictorial.ui.subject;

import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;

/**
 * One picture group of a subject's grid, with the fields its show event reports.
 */
public class SubjectItem {
    private final String id;
    private final int picType;
    private final boolean fixed;
    private final String picSource;
    private final String imageCategory;
    private final String label;
    private final String thumbUrl;

    public SubjectItem(String id, int picType, boolean fixed, String picSource, String imageCategory,
                       String label, String thumbUrl) {
        this.id = id;
        this.picType = picType;
        this.fixed = fixed;
        this.picSource = picSource;
        this.imageCategory = imageCategory;
        this.label = label;
        this.thumbUrl = thumbUrl;
    }

    /** A group of the subject's content list: its first picture stands for it in the grid. */
    public static SubjectItem fromGroup(PbImageGroup.ImageGroup group) {
        // Only the first category is kept; a group with no category reports an empty string.
        String category = group.getCategoryList().isEmpty() ? "" : group.getCategoryList().get(0);
        // A group without images gives a null thumbnail URL, which the grid then hands to Glide
        // unchanged.
        String thumb = group.getImagesList().isEmpty() ? null : group.getImagesList().get(0).getThumbUrl();
        // Items built from groups are never marked fixed.
        return new SubjectItem(group.getGroupId(), group.getType(), false, group.getSource(), category,
                group.getLabel(), thumb);
    }

    public String getId() {
        return id;
    }

    public int getPicType() {
        return picType;
    }

    public boolean isFixed() {
        return fixed;
    }

    public String getPicSource() {
        return picSource;
    }

    public String getImageCategory() {
        return imageCategory;
    }

    public String getLabel() {
        return label;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
