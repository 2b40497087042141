/*
 * Plain mutable bean holding a channel's id, name, image URL and weight, with no serialization
 * tags.
 */
package com.heytap.cdo.theme.domain.dto.model;

public class ChannelCategoryEntity {

    private int channelId;
    private String channelName;
    private String imageUrl;
    private int weights;

    /**
     * Every field starts at 0 or null. The class shares its simple name with the tagged
     * ChannelCategoryEntity in the channel subpackage, so imports must pick the package.
     */
    public ChannelCategoryEntity() {
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWeights() {
        return weights;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWeights(int weights) {
        this.weights = weights;
    }
}
