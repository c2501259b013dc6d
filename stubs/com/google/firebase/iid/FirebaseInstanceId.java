// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (firebase-iid 21.1.0 is served but cannot
// run here: it needs the default FirebaseApp, made from google-services values by Firebase's start-up provider,
// and it gets tokens from Google Play services and Google's servers). Gives this app instance one token, made here.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    public String getToken(String senderId, String scope) throws IOException {
        return getToken();
    }
}
