package io.realm;

/**
 * Getter and setter for the createdAt string.
 */
public interface d5 {
    String realmGet$createdAt();

    void realmSet$createdAt(String params);
}
