/*
 * One feed item in a recommendation list, made of ten String fields: image id, title, publisher,
 * publish date, banner, link, landing page id, content, eventTransparent and content id. All are
 * Strings, so the publish date is text in whatever format the producer uses and the ids are never
 * parsed as numbers.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

public class DetailRecommendFeedsDto {
    /**
     * Tags run 1 to 10 from top to bottom; a new field needs the next unused number, here 11, and
     * existing numbers must stay fixed for peers already decoding this type.
     */
    @Tag(1)
    private String imageId;
    @Tag(2)
    private String title;
    @Tag(3)
    private String publisher;
    @Tag(4)
    private String publishDate;
    @Tag(5)
    private String banner;
    @Tag(6)
    private String link;
    @Tag(7)
    private String landingPageId;
    @Tag(8)
    private String content;
    @Tag(9)
    private String eventTransparent;
    @Tag(10)
    private String contentId;


    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getEventTransparent() {
        return eventTransparent;
    }

    public String getImageId() {
        return imageId;
    }

    public String getLandingPageId() {
        return landingPageId;
    }

    public String getLink() {
        return link;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEventTransparent(String eventTransparent) {
        this.eventTransparent = eventTransparent;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setLandingPageId(String landingPageId) {
        this.landingPageId = landingPageId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Every field is printed in single quotes, so a null shows as 'null' and cannot be told
        // from the literal text null.
        return "DetailRecommendFeedsDto{" +
                "imageId='" + imageId + '\'' +
                ", title='" + title + '\'' +
                ", publisher='" + publisher + '\'' +
                ", publishDate='" + publishDate + '\'' +
                ", banner='" + banner + '\'' +
                ", link='" + link + '\'' +
                ", landingPageId='" + landingPageId + '\'' +
                ", content='" + content + '\'' +
                ", eventTransparent='" + eventTransparent + '\'' +
                ", contentId='" + contentId + '\'' +
                '}';
    }
}
