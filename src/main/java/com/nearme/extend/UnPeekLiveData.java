/*
 * Makes setValue and postValue public, keeping the parent's delivery filtering.
 */
package com.nearme.extend;

public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {

  @Override
  public void postValue(T value) {
    super.postValue(value);
  }

  @Override
  public void setValue(T value) {
    super.setValue(value);
  }

}
