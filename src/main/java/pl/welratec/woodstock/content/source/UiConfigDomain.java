/*
 * Turns the stored app settings into a UiConfig of colours, a start date and a map position.
 * observeUiConfig asks the DataStore through getOrWait, and UiConfigFirstMapper takes the first
 * AppSettings row. toUiConfig then fills each field from that row, or from defaultConfig where the
 * row holds null.
 */
package pl.welratec.woodstock.content.source;

import android.graphics.Color;

import app.database.model.DataStore;
import app.config.model.AppSettings;
import pl.welratec.woodstock.config.UiConfig;

public final class UiConfigDomain {
    /**
     * Companion has no members; only this static instance of it exists.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fallback values, picked field by field. The argument order matches the constructor call in
     * toUiConfig: seven colours as ints, then start date, latitude and longitude.
     */
    private static final UiConfig defaultConfig = new UiConfig(Color.parseColor("#321688"), -1, Color.parseColor("#f3f3f3"), -16777216, Color.parseColor("#f3f3f3"), Color.parseColor("#f3f3f3"), -16777216, 0L, "", "");
    private final DataStore repository;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public UiConfigDomain(DataStore dataStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataStore, "dbRepository");
        this.repository = dataStore;
    }

    public final io.reactivex.Single<UiConfig> observeUiConfig() {
        // map runs on the list the Single emits. UiConfigFirstMapper takes its first row, so an
        // empty list ends the Single with an error.
        io.reactivex.Single uiConfig = this.repository.getOrWait(AppSettings.class).map(new UiConfigFirstMapper(this));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uiConfig, "dbRepository.getOrWait(R\u2026st.first().toUiConfig() }");
        return uiConfig;
    }

    /**
     * Static bridge so UiConfigFirstMapper can reach the private toUiConfig.
     */
    public static final UiConfig mapToUiConfig(UiConfigDomain uiConfigDomain, AppSettings appSettings) {
        return uiConfigDomain.toUiConfig(appSettings);
    }

    // Any setting missing from the stored config falls back to the default one
    private final UiConfig toUiConfig(AppSettings appSettings) {
        // Each setting is resolved on its own: a row with only primaryColor set keeps that colour
        // and takes the other nine values from the defaults.
        UiConfig defaults = defaultConfig;
        int primaryColorValue;
        int primaryBackgroundColorValue;
        int secondaryBackgroundColorValue;
        int mainTextColorValue;
        int separatorColorValue;
        int tagColorValue;
        int tagTextColorValue;
        long startDateValue;
        String longitudeValue;
        Integer primaryColor = appSettings.getPrimaryColor();
        // The null check comes before intValue because unboxing a null Integer would throw
        // NullPointerException; the same pattern repeats for each numeric setting.
        if (primaryColor != null) {
            primaryColorValue = primaryColor.intValue();
        } else {
            primaryColorValue = defaults.getPrimaryColor();
        }
        Integer primaryBackgroundColor = appSettings.getPrimaryBackgroundColor();
        if (primaryBackgroundColor != null) {
            primaryBackgroundColorValue = primaryBackgroundColor.intValue();
        } else {
            primaryBackgroundColorValue = defaults.getPrimaryBackgroundColor();
        }
        Integer secondaryBackgroundColor = appSettings.getSecondaryBackgroundColor();
        if (secondaryBackgroundColor != null) {
            secondaryBackgroundColorValue = secondaryBackgroundColor.intValue();
        } else {
            secondaryBackgroundColorValue = defaults.getSecondaryBackgroundColor();
        }
        Integer mainTextColor = appSettings.getMainTextColor();
        if (mainTextColor != null) {
            mainTextColorValue = mainTextColor.intValue();
        } else {
            mainTextColorValue = defaults.getMainTextColor();
        }
        Integer separatorColor = appSettings.getSeparatorColor();
        if (separatorColor != null) {
            separatorColorValue = separatorColor.intValue();
        } else {
            separatorColorValue = defaults.getSeparatorColor();
        }
        Integer tagColor = appSettings.getTagColor();
        if (tagColor != null) {
            tagColorValue = tagColor.intValue();
        } else {
            tagColorValue = defaults.getTagColor();
        }
        Integer tagTextColor = appSettings.getTagTextColor();
        if (tagTextColor != null) {
            tagTextColorValue = tagTextColor.intValue();
        } else {
            tagTextColorValue = defaults.getTagTextColor();
        }
        Long startDate = appSettings.getStartDate();
        if (startDate != null) {
            startDateValue = startDate.longValue();
        } else {
            startDateValue = defaults.getStartDate();
        }
        // Latitude and longitude are strings and pass through unparsed.
        String latitude = appSettings.getLatitude();
        if (latitude == null) {
            latitude = defaults.getLatitude();
        }
        String longitude = appSettings.getLongitude();
        if (longitude != null) {
            longitudeValue = longitude;
        } else {
            longitudeValue = defaults.getLongitude();
        }
        // Builds a new UiConfig; defaultConfig is only read here, never changed.
        return new UiConfig(primaryColorValue, primaryBackgroundColorValue, secondaryBackgroundColorValue, mainTextColorValue, separatorColorValue, tagColorValue, tagTextColorValue, startDateValue, latitude, longitudeValue);
    }
}
