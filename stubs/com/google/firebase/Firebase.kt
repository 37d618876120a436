// Stand-in for Firebase's Kotlin entry point (not available here).
package com.google.firebase

object Firebase
