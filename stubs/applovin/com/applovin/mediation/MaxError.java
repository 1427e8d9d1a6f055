// Stand-in for the AppLovin SDK: the served one starts a session that would reach its ad servers,
// which this machine has no way to. Only the members the app calls; every load fails, as with
// no ad network.
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError{message=" + message + "}";
    }
}
