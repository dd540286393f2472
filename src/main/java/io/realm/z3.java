package io.realm;

/**
 * This is the key type of VisaTypeLookupRealmProxy's caches, and the batch insertOrUpdate casts each z3 to
 * VisaTypeLookup.
 */
public interface z3 {
}
