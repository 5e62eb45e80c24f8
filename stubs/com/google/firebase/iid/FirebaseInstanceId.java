// Stand-in for Firebase's instance ID, which is not served here: with no instance-ID server, the
// token is made once at random and kept.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    public String d() {
        return token;
    }
}
