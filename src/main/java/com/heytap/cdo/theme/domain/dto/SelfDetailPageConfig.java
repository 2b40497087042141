/*
 * Holds a page id with component and advertise strings as a protostuff-tagged value, read and
 * written through plain accessors.
 */
package com.heytap.cdo.theme.domain.dto;

import io.protostuff.Tag;

public class SelfDetailPageConfig {

	@Tag(1)
	private long pageId;
	@Tag(2)
	private String component;
	@Tag(3)
	private String advertise;

	public String getAdvertise() {
		return advertise;
	}

	public String getComponent() {
		return component;
	}

	public long getPageId() {
		return pageId;
	}

	public void setAdvertise(String advertise) {
		this.advertise = advertise;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public void setPageId(long pageId) {
		this.pageId = pageId;
	}

	@Override
	public String toString() {
		// pageId prints bare because it is a long, while the two strings are quoted and print as
		// null when unset.
		final StringBuilder sb = new StringBuilder("SelfDetailPageConfig{");
		sb.append("pageId=").append(pageId);
		sb.append(", component='").append(component).append('\'');
		sb.append(", advertise='").append(advertise).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
