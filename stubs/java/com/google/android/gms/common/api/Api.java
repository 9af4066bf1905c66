// Stand-in: com.google.android.gms.common.api.Api of Google Play services base (needs the Play services app, absent here).
package com.google.android.gms.common.api;

/**
 * A Play services API that GoogleApiClient.Builder.addApi takes, known by its name.
 */
public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
