/*
 * A single callback that reports whether a sign-in ended signed in.
 */
package com.alvabex.treasy.weight;

/** Told the outcome of a sign-in started on the listener's behalf. */
public interface LoginListener {
    void loginResult(boolean isLogin);
}
