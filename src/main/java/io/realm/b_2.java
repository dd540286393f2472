package io.realm;

/**
 * a_2's batch insertOrUpdate casts each element to this interface to read actions.
 */
public interface b_2 {
    String realmGet$actions();
    void realmSet$actions(String actions);
}
