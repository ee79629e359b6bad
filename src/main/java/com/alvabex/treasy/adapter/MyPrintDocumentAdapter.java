/*
 * Gives the platform print framework a PDF built from in-memory bitmaps. onLayout records the
 * chosen PrintAttributes and announces one page per bitmap. onWrite, which the framework calls
 * afterwards, draws each bitmap centred on a page built with those attributes and streams the PDF
 * to the destination descriptor. The list passed to the constructor is the one read during
 * onWrite.
 */
package com.alvabex.treasy.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Prints the given bitmaps, one per PDF page, each scaled to fit the page. */
public class MyPrintDocumentAdapter extends PrintDocumentAdapter {

    private final Context context;
    private final List<Bitmap> pages;
    /**
     * Set by onLayout, which the framework runs before onWrite, so the PDF page size follows the
     * latest layout.
     */
    private PrintAttributes attributes;

    public MyPrintDocumentAdapter(Context context, List<Bitmap> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        attributes = newAttributes;
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("volunteer.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(pages.size())
                .build();
        // The layout counts as changed only when the attributes differ from the previous ones,
        // which lets the framework skip a rewrite when nothing changed.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        PrintedPdfDocument pdf = new PrintedPdfDocument(context, attributes);
        try {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            for (int i = 0; i < pages.size(); i++) {
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                PdfDocument.Page page = pdf.startPage(i);
                Canvas canvas = page.getCanvas();
                Bitmap bitmap = pages.get(i);
                // Fit-inside scaling: the smaller of the two ratios keeps the whole bitmap on the
                // page. A 1080 x 1920 bitmap on a 595 x 842 canvas gives min(0.551, 0.439) =
                // 0.439, so it draws at 474 x 842 with left 61 and top 0.
                float scale = Math.min(canvas.getWidth() / (float) bitmap.getWidth(),
                        canvas.getHeight() / (float) bitmap.getHeight());
                float w = bitmap.getWidth() * scale;
                float h = bitmap.getHeight() * scale;
                float left = (canvas.getWidth() - w) / 2f;
                float top = (canvas.getHeight() - h) / 2f;
                canvas.drawBitmap(bitmap, null, new RectF(left, top, left + w, top + h), paint);
                pdf.finishPage(page);
            }
            try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                pdf.writeTo(out);
            }
            // Every bitmap is written whatever pageRanges asked for, so ALL_PAGES is reported.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.toString());
        } finally {
            // Closing in finally releases the PDF on success, cancellation and failure alike.
            pdf.close();
        }
    }
}
