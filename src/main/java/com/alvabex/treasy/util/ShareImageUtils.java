/*
 * Two separate tools: layoutView then loadBitmapFromView turn a view that was never shown into a
 * bitmap, and saveFile writes a bitmap as PNG, first through a media store row, then, if that
 * fails, as a plain file the media scanner is told about. The listener hears the outcome on the
 * calling thread.
 */
package com.alvabex.treasy.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Renders views to bitmaps and saves bitmaps to the phone's picture gallery. */
public class ShareImageUtils {

    public interface OnCreatePicListener {
        void success();

        void fail();
    }

    /**
     * Saves {@code bitmap} as "{@code fileName}.png" in the gallery (the shared Pictures folder,
     * through the media store) and reports the outcome.
     */
    public static void saveFile(Bitmap bitmap, String fileName, Context context, OnCreatePicListener listener) {
        boolean saved = false;
        // A null or recycled bitmap skips all writing and reports fail.
        if (bitmap != null && !bitmap.isRecycled()) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists from API level Q only, so older systems insert the row
                // without it.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            Uri uri = null;
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    // PNG ignores the quality argument; a null stream from openOutputStream counts
                    // as failure.
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        saved = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
            } catch (Exception e) {
                saved = false;
            }
            // The row exists before its bytes, so a failed write deletes it to leave no empty
            // entry in the gallery; a delete error is swallowed.
            if (!saved && uri != null) {
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
            if (!saved) {
                saved = saveToPicturesDir(bitmap, fileName, context);
            }
        }
        if (listener != null) {
            if (saved) listener.success();
            else listener.fail();
        }
    }

    /** Without a media store to take it, the picture goes straight into the shared Pictures folder. */
    private static boolean saveToPicturesDir(Bitmap bitmap, String fileName, Context context) {
        // The folder is created when missing; an existing file of the same name is overwritten.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName + ".png");
        if (!dir.exists() && !dir.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return false;
        } catch (Exception e) {
            return false;
        }
        // Tells the media scanner about the file so galleries list it; no completion callback is
        // passed.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        return true;
    }

    /** Measures {@code view} at exactly width x height and lays it out at the origin. */
    public static void layoutView(View view, int width, int height) {
        // EXACTLY specs fix the size whatever the view's layout params say, which a view never
        // attached to a window needs before it can be drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Draws a laid-out view into a bitmap of its size. */
    public static Bitmap loadBitmapFromView(View view) {
        // Call layoutView first: an unlaid view has size 0, which becomes a 1 x 1 bitmap since
        // createBitmap rejects zero.
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without a background the view would draw over transparent pixels; the white fill keeps
        // the saved PNG opaque.
        if (view.getBackground() == null) {
            canvas.drawColor(0xFFFFFFFF);
        }
        view.draw(canvas);
        return bitmap;
    }
}
