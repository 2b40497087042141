package app.refresh;

// Marker interface without members
public interface RefreshMarker {}
