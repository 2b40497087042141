/*
 * Contract for animation content that can be matched against a key path and can take a value
 * callback for one of its properties.
 */
package app.model.text;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

import app.anim.ValueCallback;
import com.airbnb.lottie.model.KeyPath;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public interface KeyPathElement {
  void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath);

  <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback);
}
