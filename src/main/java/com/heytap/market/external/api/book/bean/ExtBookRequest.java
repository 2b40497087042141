/*
 * Carries a request about one book: its id, a token, a tracking id and content, an extStat string,
 * and the allowCta and allowLogin flags, each serialized by Gson under its SerializedName key. It
 * can be filled through setters or through the Builder, whose build() passes itself to a private
 * constructor that copies every field through the setters. newBuilder(existing) copies all seven
 * fields into a fresh builder so that altered copies can be made. toString prints every field and
 * wraps string values in single quotes.
 */
package com.heytap.market.external.api.book.bean;

import com.google.gson.annotations.SerializedName;

public class ExtBookRequest {
    @SerializedName("allowCta")
    private boolean allowCta;
    @SerializedName("allowLogin")
    private boolean allowLogin;
    @SerializedName("bookId")
    private long bookId;
    @SerializedName("extStat")
    private String extStat;
    @SerializedName("token")
    private String token;
    @SerializedName("trackContent")
    private String trackContent;
    @SerializedName("trackId")
    private String trackId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getBookId() {
        return this.bookId;
    }

    public String getExtStat() {
        return this.extStat;
    }

    public String getToken() {
        return this.token;
    }

    public String getTrackContent() {
        return this.trackContent;
    }

    public String getTrackId() {
        return this.trackId;
    }

    public boolean isAllowCta() {
        return this.allowCta;
    }

    public boolean isAllowLogin() {
        return this.allowLogin;
    }

    public void setAllowCta(boolean allowCta) {
        this.allowCta = allowCta;
    }

    public void setAllowLogin(boolean allowLogin) {
        this.allowLogin = allowLogin;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setExtStat(String extStat) {
        this.extStat = extStat;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String toString() {
        // A null string field prints as 'null' inside the quotes, so a missing value looks the
        // same as the literal text null.
        return "ExternalBookStartInfo{bookId=" + this.bookId + ", token='" + this.token + "', trackId='" + this.trackId + "', trackContent='" + this.trackContent + "', allowCta=" + this.allowCta + ", allowLogin=" + this.allowLogin + ", extStat='" + this.extStat + "'}";
    }

    public static Builder newBuilder(ExtBookRequest extBookRequest) {
        // A null argument throws NullPointerException at the first getter. The copied Strings are
        // immutable, so the new builder cannot be changed through the source.
        return new Builder().bookId(extBookRequest.getBookId()).token(extBookRequest.getToken()).trackId(extBookRequest.getTrackId()).trackContent(extBookRequest.getTrackContent()).allowCta(extBookRequest.isAllowCta()).allowLogin(extBookRequest.isAllowLogin()).extStat(extBookRequest.getExtStat());
    }

    public ExtBookRequest() {
    }

    /**
     * Every field goes through its setter, so any logic later added to a setter also applies to
     * built instances.
     */
    private ExtBookRequest(Builder builder) {
        setBookId(builder.bookId);
        setToken(builder.token);
        setTrackId(builder.trackId);
        setTrackContent(builder.trackContent);
        setAllowCta(builder.allowCta);
        setAllowLogin(builder.allowLogin);
        setExtStat(builder.extStat);
    }

    public static final class Builder {
        private boolean allowCta;
        private boolean allowLogin;
        private long bookId;
        private String extStat;
        private String token;
        private String trackContent;
        private String trackId;

        private Builder() {
        }

        public Builder allowCta(boolean allowCta) {
            this.allowCta = allowCta;
            return this;
        }

        public Builder allowLogin(boolean allowLogin) {
            this.allowLogin = allowLogin;
            return this;
        }

        public Builder bookId(long bookId) {
            this.bookId = bookId;
            return this;
        }

        /**
         * Each call builds a new request from the builder's current values, so one builder can
         * produce several requests, and later builder changes do not affect requests already
         * built.
         */
        public ExtBookRequest build() {
            return new ExtBookRequest(this);
        }

        public Builder extStat(String extStat) {
            this.extStat = extStat;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder trackContent(String trackContent) {
            this.trackContent = trackContent;
            return this;
        }

        public Builder trackId(String trackId) {
            this.trackId = trackId;
            return this;
        }
    }
}
