/*
 * A tab's title, plus its resource ids for the selected and unselected icons.
 */
package com.alvabex.treasy.weight.tablayout.listener;

/** A tab of the tab bar: title and icon resources. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
