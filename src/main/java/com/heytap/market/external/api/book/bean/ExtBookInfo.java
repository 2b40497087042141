/*
 * Pairs a book id with its ExtBookStatus for Gson serialization. An instance is built either with
 * setters or with a Builder, whose fields the private constructor copies through the setters.
 * newBuilder(existing) copies both fields into a fresh builder, so a changed copy can be made
 * without touching the source.
 */
package com.heytap.market.external.api.book.bean;

import com.google.gson.annotations.SerializedName;

public class ExtBookInfo {
    @SerializedName("bookId")
    private long bookId;
    @SerializedName("bookStatus")
    private ExtBookStatus bookStatus;

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getBookId() {
        return this.bookId;
    }

    public ExtBookStatus getBookStatus() {
        return this.bookStatus;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setBookStatus(ExtBookStatus extBookStatus) {
        this.bookStatus = extBookStatus;
    }

    public String toString() {
        return "ExternalBookInfo{bookId=" + this.bookId + ", bookStatus=" + this.bookStatus + "}";
    }

    public static Builder newBuilder(ExtBookInfo extBookInfo) {
        return new Builder().bookId(extBookInfo.getBookId()).bookStatus(extBookInfo.getBookStatus()).bookId(extBookInfo.getBookId());
    }

    public ExtBookInfo() {
    }

    /**
     * Builder fields that were never set give a bookId of 0 and a null status.
     */
    private ExtBookInfo(Builder builder) {
        setBookId(builder.bookId);
        setBookStatus(builder.bookStatus);
    }

    public static final class Builder {
        private long bookId;
        private ExtBookStatus bookStatus;

        private Builder() {
        }

        public Builder bookId(long bookId) {
            this.bookId = bookId;
            return this;
        }

        public Builder bookStatus(ExtBookStatus extBookStatus) {
            this.bookStatus = extBookStatus;
            return this;
        }

        public ExtBookInfo build() {
            return new ExtBookInfo(this);
        }
    }
}
