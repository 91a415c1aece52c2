/*
 * Wraps a list of Marker objects; the no-argument constructor leaves the list null.
 */
package com.pelnebex.app.events;

import com.pelnebex.app.entities.Marker;

import java.util.List;

public class LocateNearbyVendorsEvent {
    public List<Marker> markersList;

    public LocateNearbyVendorsEvent(List<Marker> markersList) {
        this.markersList = markersList;
    }

    public LocateNearbyVendorsEvent() {

    }
}
