/*
 * Bundles the tagged parameters of a detail recommendation request. It mixes boxed ids that may be
 * null with primitive settings that default to 0 or false. Every value is set and read back
 * unchanged, and toString writes all eleven fields for logging.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

import java.util.List;

public class DetailRecommendRequestDto {

	@Tag(1)
	private String region;

	@Tag(2)
	private String lan;

	/**
	 * categoryId and serviceId are Integer, so they read null when not supplied, unlike recSource
	 * and recType, which read 0.
	 */
	@Tag(3)
	private Integer categoryId;

	@Tag(4)
	private Integer serviceId;

	/**
	 * The setter keeps the caller's list and the getter returns that same list, so modifying it
	 * changes this request too.
	 */
	@Tag(5)
	private List<String> issuedList;

	/**
	 * Reads false whenever it has not been set, since nothing here gives it another default.
	 */
	@Tag(6)
	private boolean contentTextSwitch;

	@Tag(7)
	private int recSource;

	@Tag(8)
	private int recType;

	@Tag(9)
	private String transparent;

	@Tag(10)
	private String id;

	/**
	 * Stored separately from region, and nothing here derives one from the other.
	 */
	@Tag(11)
	private String mappedRegion;
	
	public Integer getCategoryId() {
		return categoryId;
	}

	public String getId() {
		return id;
	}

	public List<String> getIssuedList() {
		return issuedList;
	}

	public String getLan() {
		return lan;
	}

	public String getMappedRegion() {
		return mappedRegion;
	}

	public int getRecSource() {
		return recSource;
	}

	public int getRecType() {
		return recType;
	}

	public String getRegion() {
		return region;
	}

	public Integer getServiceId() {
		return serviceId;
	}

	public String getTransparent() {
		return transparent;
	}

	public boolean isContentTextSwitch() {
		return contentTextSwitch;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public void setContentTextSwitch(boolean contentTextSwitch) {
		this.contentTextSwitch = contentTextSwitch;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIssuedList(List<String> issuedList) {
		this.issuedList = issuedList;
	}

	public void setLan(String lan) {
		this.lan = lan;
	}

	public void setMappedRegion(String mappedRegion) {
		this.mappedRegion = mappedRegion;
	}

	public void setRecSource(int recSource) {
		this.recSource = recSource;
	}

	public void setRecType(int recType) {
		this.recType = recType;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setServiceId(Integer serviceId) {
		this.serviceId = serviceId;
	}

	public void setTransparent(String transparent) {
		this.transparent = transparent;
	}

	@Override
	public String toString() {
		// String fields are quoted, while boxed ids and the list print bare, and nulls show as
		// null.
		final StringBuilder sb = new StringBuilder("DetailRecommendRequestDto{");
		sb.append("region='").append(region).append('\'');
		sb.append(", lan='").append(lan).append('\'');
		sb.append(", categoryId=").append(categoryId);
		sb.append(", serviceId=").append(serviceId);
		sb.append(", issuedList=").append(issuedList);
		sb.append(", contentTextSwitch=").append(contentTextSwitch);
		sb.append(", recSource=").append(recSource);
		sb.append(", recType=").append(recType);
		sb.append(", transparent='").append(transparent).append('\'');
		sb.append(", id='").append(id).append('\'');
		sb.append(", mappedRegion='").append(mappedRegion).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
