/*
 * Callback for a service event, given its type, numeric id and data.
 */
package service;

public interface ServiceEventListener {

    void onEvent(String serviceType, int serviceId, String data);
}
