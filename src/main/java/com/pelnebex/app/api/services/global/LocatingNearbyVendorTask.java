/*
 * Builds a "locatingNearbyVendor" request from a three-letter country code and a latitude and
 * longitude, with optional paging, and turns the reply into a list of Marker objects. The class is
 * its own parser: getParser hands back this instance, and parse converts the response body into
 * the result.
 */
package com.pelnebex.app.api.services.global;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * Locating Nearby Vendor Task
 *
 */
public class LocatingNearbyVendorTask extends SessionTask implements Parsable {

	private final String API_AREA = "consumer_global";
	private final String API_NAME = "locatingNearbyVendor";

	private final String INPUT_COUNTRYCODE3 = "CountryCode3";
	private final String INPUT_LATITUDE = "Latitude";
	private final String INPUT_LONGITUDE = "Longitude";
	private final String INPUT_OFFSET = "Offset";
	private final String INPUT_LIMIT = "Limit";

	private final String OUTPUT_Markers = "Markers";
	private final String OUTPUT_Marker = "Marker";


	public LocatingNearbyVendorTask(String CountryCode3, Double Latitude, Double Longitude) {
		this.setBlookable(false);

		addParam(INPUT_COUNTRYCODE3, CountryCode3);
		// The Double values become text by string concatenation, so a null latitude or longitude
		// is sent as the text "null".
		addParam(INPUT_LATITUDE, "" + Latitude);
		addParam(INPUT_LONGITUDE, "" + Longitude);
	}
	public LocatingNearbyVendorTask(String CountryCode3, Double Latitude, Double Longitude,
	                                int offset, int limit) {
		// Delegates first, so the country and coordinate params are added before Offset and Limit.
		this(CountryCode3, Latitude, Longitude);

		addParam(INPUT_OFFSET, "" + offset);
		addParam(INPUT_LIMIT, "" + limit);
	}

	@Override
	public Object parse(JsonElement e) {
		ArrayList<Marker> fees = new ArrayList<Marker>();

		// The body must be an object whose "Markers" object holds a "Marker" array. A missing
		// member makes the chained get return null and the next call throw, while an empty array
		// gives an empty list.
		JsonArray marker = e.getAsJsonObject().get(OUTPUT_Markers)
				.getAsJsonObject().get(OUTPUT_Marker).getAsJsonArray();
		for (int i = 0; i < marker.size(); i++) {
			fees.add(Marker.parseObject(marker.get(i)));
		}
		return fees;
	}

	@Override
	protected String getAPIName() {
		return API_NAME;
	}

	@Override
	protected String getArea() {
		return API_AREA;
	}

	@Override
	protected Parsable getParser() {
		return this;
	}

}
