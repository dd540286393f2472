package com.google.firebase.iid;

import java.security.SecureRandom;

/**
 * Stand-in for Firebase's instance id (Firebase is not served by any registry): the device's
 * push token. One random token is made per process on first use, as a registration would
 * hand out.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The token is never null here and is made locally at random, while Firebase's getToken
     * returns null until registration completes.
     */
    public synchronized String getToken() {
        if (token == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 11; i++) sb.append(ALPHABET[random.nextInt(ALPHABET.length)]);
            sb.append(':');
            for (int i = 0; i < 140; i++) sb.append(ALPHABET[random.nextInt(ALPHABET.length)]);
            token = sb.toString();
        }
        return token;
    }
}
