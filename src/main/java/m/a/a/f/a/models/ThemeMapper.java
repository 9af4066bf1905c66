/*
 * Builds AppSettings from a FirebaseConfig: seven colour fields are parsed from strings into
 * colour ints, and the start date, latitude and longitude are unwrapped from their holders, with
 * any missing value passed on as null.
 */
package m.a.a.f.a.models;

import android.graphics.Color;

import app.config.model.AppSettings;
import app.firebase.model.FirebaseConfig;
import m.a.a.f.a.mapper.Mapper;

public final class ThemeMapper implements Mapper<FirebaseConfig, AppSettings> {

	public AppSettings map(final FirebaseConfig model) {
		return new AppSettings(
				toColorOrNull(model.getColorPrimary()),
				toColorOrNull(model.getColorPrimaryBackground()),
				toColorOrNull(model.getColorSecondaryBackground()),
				toColorOrNull(model.getColorMainText()),
				toColorOrNull(model.getColorSeparator()),
				toColorOrNull(model.getColorTag()),
				toColorOrNull(model.getColorTagText()),
				model.getStartDate() != null ? model.getStartDate().getValue() : null ,
				model.getLatitude() != null ? model.getLatitude().getValue() : null ,
				model.getLongitude() != null ? model.getLongitude().getValue() : null
		);
	}

	private int parseColor(final String colorString) {
		return Color.parseColor(colorString);
	}

	/**
	 * Returns null rather than parsing when the holder or its string is absent; a present but
	 * malformed string reaches Color.parseColor, which throws IllegalArgumentException.
	 */
	private Integer toColorOrNull(final FirebaseConfig.ColorValue value) {
		if(value == null || value.getValue() == null) {
			return null;
		}

		return parseColor(value.getValue());
	}
}
