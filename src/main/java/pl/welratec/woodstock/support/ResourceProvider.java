/*
 * Wraps a Context so that presenters can resolve strings, formatted strings, plurals and string
 * arrays from resource ids.
 */
package pl.welratec.woodstock.support;

import android.content.Context;

/**
 * Gives presenters the app's strings without holding a view.
 */
public final class ResourceProvider {
    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }

    public final String getFormattedString(int resId, Object... args) {
        // args fill the format placeholders of the string resource in order.
        return context.getString(resId, args);
    }

    public final String getPluralString(int resId, int quantity, Object... args) {
        // quantity chooses the plural form for the current locale; args are then formatted into
        // that form.
        return context.getResources().getQuantityString(resId, quantity, args);
    }

    public final String[] getStringArray2(int resId) {
        return context.getResources().getStringArray(resId);
    }
}
