package io.realm;

/**
 * Forwards each call to f4 unchanged, adapting it to this interface.
 */
class q4 implements io.realm.internal.o.c_2.a_2 {

    private final f4 a;

    public q4(f4 source) {
        this.a = source;
    }

    @Override
    public boolean a() {
        return a.a();
    }

    @Override
    public long b(String className) {
        return a.c(className).getNativePtr();
    }

    @Override
    public io.realm.internal.c_2 a(String className) {
        return a.a(className);
    }
}
