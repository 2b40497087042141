/*
 * Request holder for a paged order listing with a token, a page number and a page size. Its
 * protostuff tags 1 to 3 match GoodsListReq, so the serialized form of the two classes has the
 * same layout.
 */
package com.heytap.instant.game.web.proto.coinMarket;

import io.protostuff.Tag;

import java.io.Serializable;

public class OrderListReq implements Serializable {
	@Tag(value = 1)
	private String token;
	@Tag(value = 2)
	private Integer pageNum;
	@Tag(value = 3)
	private Integer pageSize;

	public Integer getPageNum() {
		return this.pageNum;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public String getToken() {
		return this.token;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Only the token is wrapped in quotes, e.g. OrderListReq{token='t', pageNum=1, pageSize=10}.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("OrderListReq{token='");
		stringBuilder.append(this.token);
		stringBuilder.append('\'');
		stringBuilder.append(", pageNum=");
		stringBuilder.append(this.pageNum);
		stringBuilder.append(", pageSize=");
		stringBuilder.append(this.pageSize);
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}
