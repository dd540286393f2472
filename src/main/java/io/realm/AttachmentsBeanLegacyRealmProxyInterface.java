/*
 * Implementers must supply D(), M() and l(), each returning a String, and m, n and q, each
 * accepting one String and returning nothing.
 */
package io.realm;

/**
 * Three String getters and three String setters.
 */
public interface AttachmentsBeanLegacyRealmProxyInterface {
    public String D();
    public String M();
    public String l();
    public void m(String value);
    public void n(String value);
    public void q(String value);
}
