// Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView, whose pdfium engine is
// native code that cannot load on the JVM. It hands on to PDFBox: opens the file, Uri or bytes
// (page count, metadata, password check: a missing or wrong password reaches onError as
// PdfPasswordException), renders the current page into a Bitmap that it draws fitted to its
// width, and moves a page on a swipe or jumpTo. Only the members the app calls are here.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    public interface OnPageChangeListener {
        void onPageChanged(int page, int pageCount);
    }

    public interface OnTapListener {
        boolean onTap(MotionEvent e);
    }

    public interface OnPageScrollListener {
        void onPageScrolled(int page, float positionOffset);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    public interface OnPageErrorListener {
        void onPageError(int page, Throwable t);
    }

    interface Source {
        InputStream open() throws IOException;
    }

    private PDDocument document;
    private Configurator config;
    private PdfDocument.Meta meta;
    private Bitmap pageBitmap;
    private int currentPage;
    private boolean bestQuality;
    private float downX, downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> getContext().getContentResolver().openInputStream(uri));
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(() -> new java.io.ByteArrayInputStream(bytes));
    }

    public void useBestQuality(boolean bestQuality) {
        this.bestQuality = bestQuality;
    }

    /**
     * Zoom limits are ignored and no zoom exists here; the library bounds pinch and double-tap
     * zoom with these values.
     */
    public void setMinZoom(float zoom) {
    }

    public void setMidZoom(float zoom) {
    }

    public void setMaxZoom(float zoom) {
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public int getPageCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        // An out-of-range page is ignored here, while the library clamps it: jumpTo(9) on a
        // five-page file shows page 4 there and does nothing here.
        if (document == null || page < 0 || page >= getPageCount()) {
            return;
        }
        currentPage = page;
        renderCurrentPage();
        if (config.onPageScroll != null) {
            config.onPageScroll.onPageScrolled(page, 0);
        }
        if (config.onPageChange != null) {
            config.onPageChange.onPageChanged(page, getPageCount());
        }
    }

    private void open(Configurator configurator) {
        recycle();
        config = configurator;
        // Reading and PDFBox parsing run on the UI thread here; the library decodes in a
        // background task.
        try (InputStream in = configurator.source.open()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            document = PDDocument.load(bytes.toByteArray(), configurator.password == null ? "" : configurator.password);
        } catch (InvalidPasswordException e) {
            fail(new PdfPasswordException(e.getMessage()));
            return;
        } catch (Exception e) {
            fail(e);
            return;
        }
        PDDocumentInformation info = document.getDocumentInformation();
        meta = new PdfDocument.Meta(info.getTitle(), info.getAuthor(), info.getCOSObject().getString(COSName.CREATION_DATE));
        jumpTo(Math.max(0, Math.min(configurator.defaultPage, getPageCount() - 1)));
    }

    private void fail(Throwable t) {
        if (config.onError != null) {
            config.onError.onError(t);
        } else {
            Log.e("PDFView", "load error", t);
        }
    }

    private void renderCurrentPage() {
        try {
            // bestQuality doubles PDFBox's 72 dpi scale here, giving 1224 by 1584 pixels for a 612
            // by 792 point page; the library uses it to pick ARGB_8888 over RGB_565.
            BufferedImage image = new PDFRenderer(document).renderImage(currentPage, bestQuality ? 2f : 1f);
            int w = image.getWidth(), h = image.getHeight();
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            if (config.nightMode) {
                for (int i = 0; i < pixels.length; i++) {
                    pixels[i] ^= 0x00FFFFFF;
                }
            }
            pageBitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            invalidate();
        } catch (Exception e) {
            // With no onPageError listener the failure is dropped; the library logs it instead.
            if (config.onPageError != null) {
                config.onPageError.onPageError(currentPage, e);
            }
        }
    }

    public void recycle() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }
        document = null;
        meta = null;
        pageBitmap = null;
        currentPage = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap != null && getWidth() > 0) {
            int height = getWidth() * pageBitmap.getHeight() / pageBitmap.getWidth();
            canvas.drawBitmap(pageBitmap, null, new Rect(0, 0, getWidth(), height), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && config != null) {
            float delta = config.swipeHorizontal ? event.getX() - downX : event.getY() - downY;
            // One drag past 24 dp turns exactly one page, a leftward or upward one going forward;
            // the library scrolls continuously instead, with fling and pinch zoom.
            if (Math.abs(delta) > 24 * getResources().getDisplayMetrics().density) {
                jumpTo(currentPage + (delta < 0 ? 1 : -1));
            } else if (config.onTap != null) {
                config.onTap.onTap(event);
            }
        }
        return true;
    }

    public class Configurator {
        private final Source source;
        private int defaultPage;
        private String password;
        private boolean swipeHorizontal;
        private boolean nightMode;
        private OnPageChangeListener onPageChange;
        private OnTapListener onTap;
        private OnPageScrollListener onPageScroll;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        /**
         * Like the other options that return this unchanged, the flag is dropped here but applied
         * by the library.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            onTap = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            onPageScroll = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        public Configurator spacing(int spacingDp) {
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /** Loads on the main looper, as the library delivers its callbacks there. */
        public void load() {
            new Handler(Looper.getMainLooper()).post(() -> open(this));
        }
    }
}
