/*
 * Subclass of f4 that adds nothing, only passing the realm and column indices to f4's constructor.
 */
package io.realm;

class r1 extends f4 {
    r1(BaseRealm baseRealm, io.realm.internal.ColumnIndices columnIndices) {
        super(baseRealm, columnIndices);
    }
}
