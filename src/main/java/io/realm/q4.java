/*
 * Adapts a RealmSchema to FieldDescriptor.SchemaProxy by forwarding each proxy call to the wrapped
 * schema.
 */
package io.realm;

class q4 implements io.realm.internal.FieldDescriptor.SchemaProxy {

    private final RealmSchema a;

    public q4(RealmSchema source) {
        this.a = source;
    }

    @Override
    public boolean a() {
        return a.a();
    }

    @Override
    public long b(String className) {
        // Returns the native pointer of the object the schema's c gives for className.
        return a.c(className).getNativePtr();
    }

    @Override
    public io.realm.internal.ColumnInfo a(String className) {
        return a.a(className);
    }
}
