package com.google.android.gms.common.api;

/** Stand-in for Play services' Result (not served by any registry): an answer with a status. */
public interface Result {
    Status getStatus();
}
