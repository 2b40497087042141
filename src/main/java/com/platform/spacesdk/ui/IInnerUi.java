package com.platform.spacesdk.ui;

/**
 * Description: 内部UI类型的标记接口
 *
 */
public interface IInnerUi {
}
