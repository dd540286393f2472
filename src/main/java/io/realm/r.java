package io.realm;

public interface r {
    String O();

    String a();

    void a(int i);

    void a(String str);

    String b();

    String realmGet$id();

    String realmGet$name();

    int realmGet$status();

    void c(String str);

    void realmSet$id(String str);

    void d(String str);

    void v(String str);
}
