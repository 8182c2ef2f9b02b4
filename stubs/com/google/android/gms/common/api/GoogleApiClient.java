/*
 * Stand-in for com.google.android.gms.common.api.GoogleApiClient (play-services-base, not served).
 * The APIs it is built with here (the Places stand-ins) run in this process and need no Google Play
 * services to bind to, so connecting always succeeds and the failure listener is never called.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    private boolean connected;

    private GoogleApiClient() {}

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {
        public Builder(@NonNull Context context) {}

        public Builder addApi(@NonNull Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            return this;
        }

        public Builder enableAutoManage(@NonNull FragmentActivity activity,
                                        OnConnectionFailedListener unresolvedConnectionFailedListener) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
