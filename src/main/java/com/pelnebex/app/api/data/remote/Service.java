/*
 * Retrofit interface with one GET call that fetches active brands as a BrandsResponse; the URL is
 * absolute.
 */
package com.pelnebex.app.api.data.remote;

import com.pelnebex.app.api.data.remote.retrofit.BrandsResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Service {

    @GET("https://www.gocardi.com/api/v1/active-brands")
    Call<BrandsResponse> getBrands();
}
