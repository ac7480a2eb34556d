/*
 * Reports to a listener whether the GPS provider is now enabled.
 */
package com.melrora.sweaterdriver.Location;

public interface GpsChangedCallback {
    void onGpsStatusChanged(boolean enable);
}
