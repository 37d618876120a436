/*
 * Declares an empty class with no fields or methods.
 */
package com.google.android.gms.ads.ez.pangle;

public class PangleBanner {
}
