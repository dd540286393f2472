package io.realm;

/**
 * m5 casts any VideoId to this, so plain VideoId instances must implement it too.
 */
public interface n5 {
    public String realmGet$videoId();
    public void realmSet$videoId(String videoId);
}
