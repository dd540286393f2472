/*
 * encrypt fetches the alias's key, creating a 256-bit AES key for GCM with no padding when it is
 * absent. It lets the cipher choose the IV and packs one length byte, the IV and the ciphertext
 * with its tag into one Base64 string. decrypt splits that same layout, fetches the existing key
 * and checks the tag while decrypting. decrypt never creates a key, so a missing alias is reported
 * as "No key under" and is not met with a fresh key. Each call loads the keystore again, and
 * nothing is cached between calls.
 */
package com.pellarel.PELLAREL.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts short secrets (the API token, the saved password) with an AES key that lives in the
 * platform AndroidKeyStore under the given alias; the key is created on first use and never leaves
 * the keystore. The result is Base64 of (IV length, IV, AES-GCM ciphertext).
 */
public class KeystoreEncryptor {

    private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * The tag length decrypt hands to GCMParameterSpec; it has to match the tag encrypt appended,
     * or every check fails.
     */
    private static final int TAG_LENGTH_BITS = 128;

    private final String alias;

    /**
     * The keystore is process-wide, so the context only marks the caller's app; the alias names
     * the key.
     */
    public KeystoreEncryptor(Context context, String alias) {
        this.alias = alias;
    }

    /**
     * Returns the encrypted text. A keystore or cipher failure is an IllegalStateException: there
     * is no plain-text fallback.
     */
    public String encrypt(String plainText) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The keystore picks a fresh random IV for each encryption.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            byte[] iv = cipher.getIV();
            // With a 128-bit tag, the output is the text length plus 16 bytes, so 4 bytes of text
            // give 20.
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

            // Example: a 12-byte IV and 20 bytes of output give 1 + 12 + 20 = 33 bytes before
            // Base64; NO_WRAP keeps the string on one line.
            ByteBuffer buffer = ByteBuffer.allocate(1 + iv.length + encrypted.length);
            buffer.put((byte) iv.length);
            buffer.put(iv);
            buffer.put(encrypted);
            return Base64.encodeToString(buffer.array(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Encryption under " + alias + " failed", e);
        }
    }

    /**
     * Reverses encrypt. Text that was not made by encrypt under this alias (a changed key, a
     * tampered value) fails the GCM check and throws IllegalStateException.
     */
    public String decrypt(String encryptedText) {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(encryptedText, Base64.NO_WRAP));
            // The length byte is read unsigned, so 200, stored as -56, comes back as 200. Empty or
            // too short input underflows the buffer and is wrapped below.
            int ivLength = buffer.get() & 0xff;
            byte[] iv = new byte[ivLength];
            buffer.get(iv);
            // Everything after the IV is the ciphertext followed by the tag.
            byte[] encrypted = new byte[buffer.remaining()];
            buffer.get(encrypted);

            KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            // AndroidKeyStore has no file or password to load; load(null) only readies it.
            keyStore.load(null);
            if (!keyStore.containsAlias(alias)) {
                throw new IllegalStateException("No key under " + alias);
            }
            // Keys in this keystore are read without a password, hence null.
            SecretKey key = (SecretKey) keyStore.getKey(alias, null);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_LENGTH_BITS, iv));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (IllegalStateException e) {
            // Passes the "No key" error on unchanged instead of wrapping it in the generic
            // failure.
            throw e;
        } catch (Exception e) {
            // Covers bad Base64, a failed tag check and keystore errors alike.
            throw new IllegalStateException("Decryption under " + alias + " failed", e);
        }
    }

    private SecretKey getOrCreateKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
        keyStore.load(null);
        if (keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }

        // The key is generated inside the keystore; GCM and no padding in the spec must match
        // TRANSFORMATION, or init fails.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER);
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return keyGenerator.generateKey();
    }
}
