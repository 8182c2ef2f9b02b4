/*
 * Stand-in for com.google.android.gms.common.api.Api (play-services-base, not served): names an API
 * that a GoogleApiClient stand-in is built with (Places.GEO_DATA_API and the like).
 */
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        interface NotRequiredOptions extends ApiOptions {}
    }

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
