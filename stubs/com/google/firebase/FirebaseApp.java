// Stand-in for Firebase (not available here): initialising does nothing but remember the app.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    /**
     * Ignores context; Firebase reads its settings from it.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }
}
