/*
 * Holds a query for a single book id with the allowCta and allowLogin flags, serialized by Gson
 * under its SerializedName keys. It is built either with setters or with a Builder, whose values
 * the private constructor copies through the setters; newBuilder(existing) seeds a builder from an
 * existing query. Every field is a primitive, so a built query shares no state with its builder or
 * its source.
 */
package com.heytap.market.external.api.book.bean;

import com.google.gson.annotations.SerializedName;

public class ExtBookSingleQuery {
    @SerializedName("allowCta")
    private boolean allowCta;
    @SerializedName("allowLogin")
    private boolean allowLogin;
    @SerializedName("bookId")
    private long bookId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getBookId() {
        return this.bookId;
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

    public String toString() {
        return "ExternalBookSingleQuery{bookId=" + this.bookId + ", allowCta=" + this.allowCta + ", allowLogin=" + this.allowLogin + "}";
    }

    public static Builder newBuilder(ExtBookSingleQuery extBookSingleQuery) {
        // A null argument throws NullPointerException. Otherwise, the new builder holds the same
        // id and flags as the source.
        return new Builder().bookId(extBookSingleQuery.getBookId()).allowCta(extBookSingleQuery.isAllowCta()).allowLogin(extBookSingleQuery.isAllowLogin()).bookId(extBookSingleQuery.getBookId());
    }

    public ExtBookSingleQuery() {
    }

    /**
     * Fields not set on the builder arrive as 0 and false.
     */
    private ExtBookSingleQuery(Builder builder) {
        setBookId(builder.bookId);
        setAllowCta(builder.allowCta);
        setAllowLogin(builder.allowLogin);
    }

    public static final class Builder {
        private boolean allowCta;
        private boolean allowLogin;
        private long bookId;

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
         * The builder stays usable after this call, and each build returns a separate query.
         */
        public ExtBookSingleQuery build() {
            return new ExtBookSingleQuery(this);
        }
    }
}
