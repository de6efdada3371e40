/*
 * The PDF being signed. PDFBox loads it to give page count, crop-box sizes and rendered pages, and
 * the placed signatures are kept in one list across all pages. save reopens the content with
 * iText's PdfStamper and draws each signature onto its page. close must be called only after save,
 * since a password-protected save reads from the loaded document.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.PDF;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The PDF being signed: its pages for the pager and the signatures placed on them, which
 * {@link #save(File)} stamps into a copy.
 */
public class PDSPDFDocument {

    /** A signature image on a page, in PDF points measured from the page's top left corner. */
    public static class Element {
        /**
         * Zero-based page index, as used by the pager.
         */
        public final int page;
        public final Bitmap bitmap;
        /**
         * Mutable and shared with the fragment's views: dragging changes these bounds in place,
         * and save reads them.
         */
        public final RectF bounds;

        Element(int page, Bitmap bitmap, RectF bounds) {
            this.page = page;
            this.bitmap = bitmap;
            this.bounds = bounds;
        }
    }

    private final File file;
    private final String password;
    private final PDDocument document;
    private final PDFRenderer renderer;
    private final List<Element> elements = new ArrayList<>();

    /** Throws InvalidPasswordException when the file needs another password. */
    public PDSPDFDocument(Context context, File file, String password) throws IOException {
        // PDFBox on Android needs its resource loader initialised before a document is loaded.
        PDFBoxResourceLoader.init(context.getApplicationContext());
        this.file = file;
        this.password = password;
        // With a null password the file is loaded without one; either path throws
        // InvalidPasswordException when the password is missing or wrong.
        document = password == null ? PDDocument.load(file) : PDDocument.load(file, password);
        renderer = new PDFRenderer(document);
    }

    public int getNumPages() {
        return document.getNumberOfPages();
    }

    public PDRectangle getPageSize(int page) {
        // The crop box gives both the fragment's scale and the default size of new signatures.
        return document.getPage(page).getCropBox();
    }

    public Bitmap renderPage(int page, float scale) throws IOException {
        // Scale 1 renders at 72 dpi, so the fragment's 2 gives twice the page size in points.
        return renderer.renderImage(page, scale);
    }

    /** Places the image centred on the page, a third of the page wide. */
    public Element addElement(int page, Bitmap bitmap) {
        PDRectangle size = getPageSize(page);
        // For a 612x792 page and a 400x200 bitmap: width 204, height 102, left 204, top 345, so
        // the signature sits centred.
        float width = size.getWidth() / 3;
        float height = width * bitmap.getHeight() / bitmap.getWidth();
        float left = (size.getWidth() - width) / 2;
        float top = (size.getHeight() - height) / 2;
        Element element = new Element(page, bitmap, new RectF(left, top, left + width, top + height));
        elements.add(element);
        return element;
    }

    public void removeElement(Element element) {
        elements.remove(element);
    }

    /**
     * Returns a new list on each call, but the Element objects are shared, so changing their
     * bounds affects the document.
     */
    public List<Element> getElements(int page) {
        List<Element> onPage = new ArrayList<>();
        for (Element element : elements) {
            if (element.page == page) onPage.add(element);
        }
        return onPage;
    }

    public void save(File out) throws Exception {
        // iText's stamper wants the owner password, which the user may not have: a locked file is
        // stamped from its opened, unlocked copy and the result is locked with the same password.
        PdfReader reader;
        if (password == null) {
            reader = new PdfReader(file.getAbsolutePath());
        } else {
            // Clears the encryption on the loaded copy and saves it to memory, so iText reads an
            // unlocked PDF without needing the owner password.
            document.setAllSecurityToBeRemoved(true);
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            document.save(plain);
            reader = new PdfReader(plain.toByteArray());
        }
        FileOutputStream os = null;
        boolean done = false;
        try {
            os = new FileOutputStream(out);
            PdfStamper stamper = new PdfStamper(reader, os);
            if (password != null) {
                // The output is re-locked with the same password as its user password, allowing
                // only printing, with standard 128-bit encryption.
                stamper.setEncryption(password.getBytes(), null, PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
            }
            for (Element element : elements) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Each bitmap is written as a lossless PNG and read back with iText's Image.
                element.bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                Image image = Image.getInstance(bytes.toByteArray());
                // iText pages are 1-based, hence element.page + 1.
                Rectangle box = reader.getCropBox(element.page + 1);
                image.scaleAbsolute(element.bounds.width(), element.bounds.height());
                // PDF y grows upward from the bottom, so the image's bottom edge is the box top
                // minus bounds.bottom, e.g. 792 - 447 = 345 for the centred example.
                image.setAbsolutePosition(box.getLeft() + element.bounds.left,
                        box.getTop() - element.bounds.bottom);
                stamper.getOverContent(element.page + 1).addImage(image);
            }
            // Closing the stamper writes the finished PDF into os; done marks that this completed.
            stamper.close();
            done = true;
        } finally {
            try {
                if (os != null) os.close();
            } finally {
                reader.close();
                // A failed save deletes the half-written output; the exception still reaches the
                // caller, whose catch shows the error toast.
                if (!done && os != null) out.delete();
            }
        }
    }

    public void close() throws IOException {
        document.close();
    }
}
