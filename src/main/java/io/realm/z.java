package io.realm;

/**
 * Enum describing the case sensitivity of operations.
 */
public enum z {

    /**
     * Indicate case sensitive behavior.
     */
    SENSITIVE(true),

    /**
     * Indicate case insensitive behavior.
     */
    INSENSITIVE(false);

    private final boolean sensitive;

    private z(boolean sensitive) {
        this.sensitive = sensitive;
    }

    /**
     * Returns true only for SENSITIVE and false for INSENSITIVE.
     */
    public boolean isSensitive() {
        return sensitive;
    }
}
