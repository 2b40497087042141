package app.model.text;

public class Marker {
  public final String name;

  public final float durationFrames;

  public final float startFrame;

  public Marker(String name, float startFrame, float durationFrames) {
    this.name = name;
    this.durationFrames = durationFrames;
    this.startFrame = startFrame;
  }

  /**
   * Case-insensitive. A null argument never matches.
   */
  public boolean matchesName(String name) {
    // Check the exact name of the marker first.
    if (this.name.equalsIgnoreCase(name)) {
      return true;
    }

    // Also accept the marker name with a trailing '\r' removed.
    if (this.name.endsWith("\r")) {
      // For example, "Intro\r" also matches "intro". A bare "\r" matches the empty string.
      String strippedSlashR = this.name.substring(0, this.name.length() - 1);
      return strippedSlashR.equalsIgnoreCase(name);
    }

    return false;
  }
}
