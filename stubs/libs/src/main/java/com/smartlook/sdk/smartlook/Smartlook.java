// Stand-in for the Smartlook SDK (com.smartlook.sdk.smartlook.Smartlook). Session recording is
// not rebuilt: these calls let the app run and record nothing.
package com.smartlook.sdk.smartlook;

import com.smartlook.sdk.smartlook.analytics.event.annotations.EventTrackingMode;
import com.smartlook.sdk.smartlook.analytics.identify.UserProperties;

import org.json.JSONObject;

public class Smartlook {

    public static class SetupOptions {
        private SetupOptions() {
        }
    }

    public static class SetupOptionsBuilder {

        public SetupOptionsBuilder(String apiKey) {
        }

        public SetupOptionsBuilder setFps(int fps) {
            return this;
        }

        public SetupOptionsBuilder setExperimental(boolean experimental) {
            return this;
        }

        public SetupOptions build() {
            return new SetupOptions();
        }
    }

    /**
     * Does nothing here, whereas the Smartlook SDK starts recording the session with these
     * options.
     */
    public static void setupAndStartRecording(SetupOptions options) {
    }

    public static void enableCrashlytics(boolean enable) {
    }

    public static void setEventTrackingMode(EventTrackingMode mode) {
    }

    public static void registerIntegrationListener(IntegrationListener listener) {
    }

    public static void trackCustomEvent(String name) {
    }

    public static void trackCustomEvent(String name, JSONObject properties) {
    }

    public static void setUserIdentifier(String identifier) {
    }

    public static void setUserProperties(UserProperties properties) {
    }
}
