/*
 * Two getters returning maps of tracking properties, one for engineering and one for marketing.
 */
package com.pelnebex.app.entities.interfaces;

import java.util.Map;

public interface TrackingEventsCallback {
	Map<String, Object> getEngineeringTrackingInformation();

	Map<String, Object> getMarketingTrackingInformation();
}
