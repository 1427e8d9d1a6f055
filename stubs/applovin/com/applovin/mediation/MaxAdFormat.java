// Stand-in for the AppLovin SDK: the served one starts a session that would reach its ad servers,
// which this machine has no way to. Only the members the app calls; every load fails, as with
// no ad network.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
