/*
 * Application class that runs the inherited setup first, then initializes Firebase for the whole
 * process.
 */
package com.bribelio.ezremotetv

import com.google.android.gms.ads.ez.EzApplication
import com.google.firebase.FirebaseApp

class EzRemoteTVApplication: EzApplication() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }
}
