package com.mb.pay;

/**
 * Stand-in for the R class that the pay module's resources would get: the one id the app takes
 * from it, title, is the app's own id of that name.
 */
public final class R {
    public static final class id {
        public static final int title = com.gaokao.gkzynew.R.id.title;
    }
}
