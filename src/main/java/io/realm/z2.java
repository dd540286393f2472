/*
 * Declares z2, an interface with no members, so it adds no behavior.
 */
package io.realm;

public interface z2 {
}
