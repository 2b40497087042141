/*
 * Declares three consistency checks, each returning matching group ids as a list.
 */
package com.heytap.mvvm.db;

import java.util.List;

/**
 * 检查图片、广告与分组数据是否一致，以及分组类型是否有效
 */
@Deprecated
public interface CheckDao {

    List<String> checkGroupOfPictorial();

    List<String> checkGroupOfAdvertisement();

    List<String> checkInvalidGroupType();

}
