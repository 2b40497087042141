/*
 * Base for share actions, with a concurrent static registry keyed by scene; a later task replaces
 * one with the same scene, and null is ignored.
 */
package app.share2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ShareTask {

  public static final Map<Integer, ShareTask> registry = new ConcurrentHashMap<>();

  public static void register(ShareTask shareTask) {
    if (shareTask == null) {
      return;
    }
    registry.put(shareTask.getScene(), shareTask);
  }

  public abstract int getScene();

  public abstract boolean performShare();

}
