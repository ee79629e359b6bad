/*
 * Either answer carries an Object whose meaning the dialog and its caller agree on.
 */
package com.alvabex.treasy.weight;

/** The two answers of a cancel/confirm dialog. */
public interface CanelConfirmListener {
    void canel(Object obj);

    void confirm(Object obj);
}
