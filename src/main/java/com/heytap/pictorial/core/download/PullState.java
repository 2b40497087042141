/*
 * Holds a mutable snapshot of pull progress that PullImageHelper builds and publishes through
 * DownloadStateManager. The fields are public and also have plain getters and setters. Both lists
 * start as empty ArrayLists, so a new instance has no null lists. The setters store the reference
 * they are given, so states copied from one another share the same list objects.
 */
package com.heytap.pictorial.core.download;

import com.heytap.pictorial.core.repo.ImageGroup;

import java.util.ArrayList;
import java.util.List;

public class PullState {

  /**
   * Holds one of the PullImageHelper action codes, or 3 or 5, which that class uses as literals.
   */
  public int state = 0;
  public int totalCount = 0;
  /**
   * The ids of the current download batch; the per-image callbacks ignore any id that is not in
   * this list.
   */
  public List<String> imageIds = new ArrayList<>();
  public int failedCount = 0;
  public int succeededCount = 0;
  /**
   * PullImageHelper copies ignoredCount and remainingCount forward but never changes them.
   */
  public int ignoredCount = 0;
  public int remainingCount = 0;
  public List<ImageGroup> imageGroups = new ArrayList<>();

  public PullState() {
  }

  public int getSucceededCount() {
    return succeededCount;
  }

  public List<String> getImageIds() {
    return imageIds;
  }

  public int getFailedCount() {
    return failedCount;
  }

  public int getRemainingCount() {
    return remainingCount;
  }

  public int getIgnoredCount() {
    return ignoredCount;
  }

  public List<ImageGroup> getImageGroups() {
    return imageGroups;
  }

  public int getState() {
    return state;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public void setSucceededCount(int succeededCount) {
    this.succeededCount = succeededCount;
  }

  public void setImageIds(List<String> imageIds) {
    this.imageIds = imageIds;
  }

  public void setFailedCount(int failedCount) {
    this.failedCount = failedCount;
  }

  public void setRemainingCount(int remainingCount) {
    this.remainingCount = remainingCount;
  }

  public void setIgnoredCount(int ignoredCount) {
    this.ignoredCount = ignoredCount;
  }

  public void setImageGroups(List<ImageGroup> imageGroups) {
    this.imageGroups = imageGroups;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }
}
