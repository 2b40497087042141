package app.model.text;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

import app.anim.ValueCallback;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public interface KeyPathElement {
  /**
   * Adds matching key paths to accumulator. Depth is the current position within keyPath.
   */
  void resolveKeyPath(DownloadAddress keyPath, int depth, List<DownloadAddress> accumulator,
      DownloadAddress currentPartialKeyPath);

  <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback);
}
