/*
 * Empty marker interface that declares no methods or constants.
 */
package app.device;

public interface DeviceMarker {
}
