/*
 * Builds Product objects from an org.json array whose entries carry "name", "webLink" and
 * "imageUrl", turning any missing key into an empty string. Each product can also report tracking
 * maps for marketing and engineering, both holding only its name under one fixed label. The
 * Gson-based parse matches JSON keys to the field names productName, productImage and productURL
 * instead, so it expects a different shape than parseProducts.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.entities.interfaces.TrackingEventsCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class Product implements Parsable, Serializable, TrackingEventsCallback {
    public static final String API_FILE_NAME = "mobile-store.json";
    private static final String TRACK_ProductName = "PELNEBEX_Product Name";

    private String productName;
    private String productImage;
    private String productURL;

    public static List<Product> parseProducts(JSONArray jsonArray) throws JSONException {
        // Null or empty input gives null, not an empty list, so callers must check for null before
        // iterating.
        if (jsonArray == null || jsonArray.length() == 0) return null;
        List<Product> productList = new ArrayList<>();
        for (int position = 0; position < jsonArray.length(); position++) {
            Product product = new Product();
            // getJSONObject throws JSONException if an entry is not an object. For an entry
            // {"name":"Tea"}, the product gets name "Tea" and an empty URL and image.
            product.setProductName(jsonArray.getJSONObject(position).has("name") ?
                    jsonArray.getJSONObject(position).getString("name") : "");
            product.setProductURL(jsonArray.getJSONObject(position).has("webLink") ?
                    jsonArray.getJSONObject(position).getString("webLink") : "");
            product.setProductImage(jsonArray.getJSONObject(position).has("imageUrl") ?
                    jsonArray.getJSONObject(position).getString("imageUrl") : "");
            productList.add(product);
        }
        return productList;

    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductURL() {
        return productURL;
    }

    public void setProductURL(String productURL) {
        this.productURL = productURL;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, Product.class);
    }

    @Override
    public Map<String, Object> getMarketingTrackingInformation() {
        // A new map on each call, so callers may change it; a null product name is stored as a
        // null value.
        Map<String, Object> map = new HashMap<>();
        map.put(TRACK_ProductName, getProductName());
        return map;
    }

    @Override
    public Map<String, Object> getEngineeringTrackingInformation() {
        Map<String, Object> map = new HashMap<>();
        map.put(TRACK_ProductName, getProductName());
        return map;
    }
}
