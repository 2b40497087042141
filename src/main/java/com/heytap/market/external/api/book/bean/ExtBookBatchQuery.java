/*
 * Holds a batch book query: a list of book ids plus the allowCta and allowLogin flags, which Gson
 * serializes under the keys given in SerializedName. An instance comes either from the no-arg
 * constructor and setters or from a Builder, and the private constructor copies each builder field
 * through the setters. newBuilder(existing) seeds a builder from an existing query so that a
 * modified copy can be built.
 */
package com.heytap.market.external.api.book.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtBookBatchQuery {
    @SerializedName("allowCta")
    private boolean allowCta;
    @SerializedName("allowLogin")
    private boolean allowLogin;
    @SerializedName("bookIdList")
    private List<Long> bookIdList;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<Long> getBookIdList() {
        return this.bookIdList;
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

    public void setBookIdList(List<Long> list) {
        this.bookIdList = list;
    }

    public String toString() {
        return "ExternalBookBatchQuery{bookIdList=" + this.bookIdList + ", allowCta=" + this.allowCta + ", allowLogin=" + this.allowLogin + "}";
    }

    public static Builder newBuilder(ExtBookBatchQuery extBookBatchQuery) {
        // The id list is passed by reference, so the new query shares that list with its source. A
        // null source throws NullPointerException at the first getter.
        return new Builder().bookIdList(extBookBatchQuery.getBookIdList()).allowCta(extBookBatchQuery.isAllowCta()).allowLogin(extBookBatchQuery.isAllowLogin()).bookIdList(extBookBatchQuery.getBookIdList());
    }

    public ExtBookBatchQuery() {
    }

    /**
     * Reached only through Builder.build. Builder fields that were never set arrive as false and
     * null.
     */
    private ExtBookBatchQuery(Builder builder) {
        setBookIdList(builder.bookIdList);
        setAllowCta(builder.allowCta);
        setAllowLogin(builder.allowLogin);
    }

    public static final class Builder {
        private boolean allowCta;
        private boolean allowLogin;
        private List<Long> bookIdList;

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

        public Builder bookIdList(List<Long> list) {
            this.bookIdList = list;
            return this;
        }

        public ExtBookBatchQuery build() {
            return new ExtBookBatchQuery(this);
        }
    }
}
