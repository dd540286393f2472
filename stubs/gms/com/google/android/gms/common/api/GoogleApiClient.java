package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleApiClient (not served by any registry): a connection to the
 * stand-in services. connect() succeeds and reports onConnected on the main thread, as the real
 * client does once the service answers; an auto-managed client follows its activity's start and
 * stop.
 */
public class GoogleApiClient {
    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
    private final List<Api<?>> apis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;
    private boolean connecting;

    GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.connectionCallbacks.addAll(builder.connectionCallbacks);
        this.failedListeners.addAll(builder.failedListeners);
        this.apis = new ArrayList<>(builder.apis);
    }

    public Context getContext() {
        return context;
    }

    /**
     * This never fails here: every connect that is not cancelled by disconnect ends in onConnected
     * with a null hint on a later main-thread turn. The failed listeners and onConnectionSuspended
     * are therefore never called, unlike Play services, which reports onConnectionFailed when the
     * service cannot be reached.
     */
    public void connect() {
        if (connected || connecting) return;
        connecting = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!connecting) return;
                connecting = false;
                connected = true;
                for (ConnectionCallbacks cb : new ArrayList<>(connectionCallbacks)) {
                    cb.onConnected(null);
                }
            }
        });
    }

    public void disconnect() {
        connecting = false;
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.remove(callbacks);
    }

    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        failedListeners.remove(listener);
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private final List<Api<?>> apis = new ArrayList<>();
        private FragmentActivity autoManageActivity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public Builder addApi(Api<?> api) {
            apis.add(api);
            return this;
        }

        /** Connects while the activity is started and disconnects when it stops. */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManageActivity = activity;
            if (listener != null) failedListeners.add(listener);
            return this;
        }

        /**
         * Unlike Play services, which rejects a builder that has no API added, this stub builds a
         * client without one.
         */
        public GoogleApiClient build() {
            final GoogleApiClient client = new GoogleApiClient(this);
            if (autoManageActivity != null) {
                Lifecycle lifecycle = autoManageActivity.getLifecycle();
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) client.connect();
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) client.connect();
                        else if (event == Lifecycle.Event.ON_STOP) client.disconnect();
                    }
                });
            }
            return client;
        }
    }
}
