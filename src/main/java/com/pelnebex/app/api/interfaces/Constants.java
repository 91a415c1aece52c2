/*
 * Holds the gateway base URL, read from resources when the class loads, and the request URL
 * template with two %s slots.
 */
package com.pelnebex.app.api.interfaces;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.utility.AppConstants;

public class Constants {

   public static String GO_CARDI_BASE_URL = Init.getContext().getString(R.string.gocardi_base_url);

   public static String getWebUrl() {
      return AppConstants.URL_PREFIX + "/" + AppConstants.API_VERSION + "/rest/" + "%s" + "/" + "%s";
   }
}
