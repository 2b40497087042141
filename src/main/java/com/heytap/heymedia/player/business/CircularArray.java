/*
 * Fixed-capacity FIFO ring buffer: push() appends at mEnd, pop() drops the element at mHead, and
 * get() indexes from the oldest element, or from the newest for negative indexes.
 */
package com.heytap.heymedia.player.business;

public class CircularArray<T> {
  private final int mCapacity;
  private final Object[] mInnerArray;
  private int mHead;
  private int mEnd;
  private int mArrayCount;

  // ps:默认为空值, 初始化位置为零
  public CircularArray(final int capacity) {
    mCapacity = capacity;
    // One spare slot keeps full and empty apart: the array is empty when mHead == mEnd, and full
    // when mEnd is one step behind mHead. Capacity 3 uses 4 slots.
    mInnerArray = new Object[capacity + 1];
    mHead = 0;
    mEnd = 0;
    mArrayCount = 0;
  }

  // ps:判断数组是否已满
  public boolean full() {
    if (mCapacity == 0) {
      return true;
    }
    return (mEnd + 1) % (mInnerArray.length) == mHead;
  }

  // ps:传入正负值得到相对对应的首尾元素
  public T get(int index) {
    if (Math.abs(index) >= mArrayCount) {
      return null;
    }
    if (index < 0) {
      // Negative indexes count from the newest: after pushing a, b, c into an empty array, get(-1)
      // reads slot (0 + 3 - 1) % 4 = 2, which is c.
      return (T) mInnerArray[(mHead + mArrayCount + index) % mInnerArray.length];
    }
    return (T) mInnerArray[(mHead + index) % mInnerArray.length];
  }

  // ps:推出队首元素
  public boolean pop() {
    if (empty()) {
      return false;
    }
    mHead = (mHead + 1) % mInnerArray.length;
    --mArrayCount;
    return true;
  }

  // ps:push元素进入
  public boolean push(T obj) {
    if (full()) {
      return false;
    }
    mInnerArray[mEnd] = obj;
    mEnd = (mEnd + 1) % mInnerArray.length;
    ++mArrayCount;
    return true;
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("[ ");
    for (int i = 0; i < mArrayCount; ++i) {
      s.append(get(i)).append(" ");
    }
    s.append("]");
    return s.toString();
  }

  public int capacity() {
    return mCapacity;
  }

  // ps:判断是否为空数组
  public boolean empty() {
    return mHead == mEnd;
  }

  public int getArrayCount() {
    return mArrayCount;
  }
}
