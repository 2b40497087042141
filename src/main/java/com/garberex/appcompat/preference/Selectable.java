package com.garberex.appcompat.preference;

/**
 * Lets a view report whether it may be selected.
 */
public interface Selectable {
    /**
     * isSelectable 查询入口
     *
     * @return selectable 状态
     */
    boolean isSelectable();
}
