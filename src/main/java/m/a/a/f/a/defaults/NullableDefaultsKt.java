/*
 * Replaces a null Long, Boolean or Translation with 0, false or Translation.empty(), and returns
 * any non-null argument as is, unboxed where primitive.
 */
package m.a.a.f.a.defaults;

import app.model.Translation;

public final class NullableDefaultsKt {

	public static final long longOrZero(final Long value) {
		return value != null ? value : 0;
	}

	public static final Translation orEmpty(final Translation value) {
		return value != null ? value : Translation.empty();
	}
	public static final boolean booleanOrFalse(final Boolean value) {
		return value != null ? value : false;
	}
}
