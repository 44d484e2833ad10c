// Stand-in for the Adhancr SDK's listener: called when a shown ad completes.
package com.adhancr;

public class AdhancrListener {
    public void onAdComplete(String provider, boolean clicked, int ecpm) {
    }
}
