/*
 * Holds one magazine entry's id, title, cover image, image list, creation time, favourite flag and
 * type as a protostuff-tagged value object, with plain accessors and a toString for logs.
 */
package com.heytap.cdo.theme.domain.dto;

import io.protostuff.Tag;

import java.util.Date;
import java.util.List;

public class MagazineInfoDto {

	@Tag(1)
	private String magazineId;

	@Tag(2)
	private String magazineTitle;
	
	@Tag(3)
	private ImageInfoDto coverImageInfo;
	
	@Tag(4)
	private List<ImageInfoDto> imageInfos;
	
	@Tag(5)
	private Date createTime;
	
	/**
	 * The getter is isFavorited() and the setter setFavorited(), so bean-style tools see a
	 * property called favorited, not isFavorited.
	 */
	@Tag(6)
	private boolean isFavorited;

	@Tag(7)
	private int magazineType;

	public ImageInfoDto getCoverImageInfo() {
		return coverImageInfo;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public List<ImageInfoDto> getImageInfos() {
		return imageInfos;
	}

	public String getMagazineId() {
		return magazineId;
	}

	public String getMagazineTitle() {
		return magazineTitle;
	}

	public int getMagazineType() {
		return magazineType;
	}

	public boolean isFavorited() {
		return isFavorited;
	}

	public void setCoverImageInfo(ImageInfoDto coverImageInfo) {
		this.coverImageInfo = coverImageInfo;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setFavorited(boolean isFavorited) {
		this.isFavorited = isFavorited;
	}

	public void setImageInfos(List<ImageInfoDto> imageInfos) {
		this.imageInfos = imageInfos;
	}

	public void setMagazineId(String magazineId) {
		this.magazineId = magazineId;
	}

	public void setMagazineTitle(String magazineTitle) {
		this.magazineTitle = magazineTitle;
	}

	public void setMagazineType(int magazineType) {
		this.magazineType = magazineType;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, and the list and nested image objects print through
		// their own toString.
		final StringBuilder sb = new StringBuilder("MagazineInfoDto{");
		sb.append("magazineId='").append(magazineId).append('\'');
		sb.append(", magazineTitle='").append(magazineTitle).append('\'');
		sb.append(", coverImageInfo=").append(coverImageInfo);
		sb.append(", imageInfos=").append(imageInfos);
		sb.append(", createTime=").append(createTime);
		sb.append(", isFavorited=").append(isFavorited);
		sb.append(", magazineType=").append(magazineType);
		sb.append('}');
		return sb.toString();
	}
}
