/*
 * Positions are kept as longs in a private preferences file keyed by video id; a missing entry
 * reads as 0, the start.
 */
package com.alvabex.treasy.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers where each video (by id) was left, so playback resumes there; a finished video starts over. */
public class PlaybackPositionHelper {

    private static final String PREFS = "playback_position";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String key(String videoId) {
        // A null id maps to the empty key, so all id-less videos share one entry.
        return videoId == null ? "" : videoId;
    }

    public static long getSavedPosition(Context context, String videoId) {
        return prefs(context).getLong(key(videoId), 0L);
    }

    public static void saveProgress(Context context, String videoId, long position, long duration, boolean ended) {
        // A duration of 0 or less counts as unknown, leaving only ended and a negative position to
        // clear; otherwise position 60000 with duration 60000 clears too.
        if (ended || position < 0 || (duration > 0 && position >= duration)) {
            clearProgress(context, videoId);
        } else {
            prefs(context).edit().putLong(key(videoId), position).apply();
        }
    }

    public static void clearProgress(Context context, String videoId) {
        prefs(context).edit().remove(key(videoId)).apply();
    }
}
