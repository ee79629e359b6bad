/*
 * A one-line text view that scrolls its text without end.
 */
package com.alvabex.treasy.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** One line about opening VIP that rolls across the view (marquee). */
public class OpenVipRollView extends AppCompatTextView {

    public OpenVipRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // A marquee only runs while its view is selected, so selecting it here starts the scroll
        // without focus, and the -1 limit above repeats it forever.
        setSelected(true);
    }
}
