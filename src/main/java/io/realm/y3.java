/*
 * Declares one callback, a, which receives an o0 value plus a row index and column index.
 */
package io.realm;

public interface y3 {
  void a(o0 dynamicRealm, long rowIndex, long columnIndex);
}
