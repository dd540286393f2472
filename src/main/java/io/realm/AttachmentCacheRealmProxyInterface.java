/*
 * Declares the accessors AttachmentCacheRealmProxy implements, pairing j/l, b/d, realmGet$name/c,
 * realmGet$status/a(int) and a()/a(String) through the columns each writes.
 */
package io.realm;

/**
 * Only id has both a getter and a setter here; status and name are read-only.
 */
public interface AttachmentCacheRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$status();
    public String realmGet$name();

    String a();

    void a(int value);

    void a(String value);

    String b();

    void c(String value);

    void d(String value);

    String j();

    void l(String value);
}
