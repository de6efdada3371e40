/*
 * Builds one PDF with iText from a list of PDFDocument entries, placing each selected entry as an
 * image on its own page. PDFMakerActivity supplies the context, strings and progress UI, and it
 * receives the output path. Before execute, the page size object, margin and compression must be
 * set; if any is null, doInBackground fails and returns false. Password and quality are optional.
 * onPreExecute opens the progress sheet, doInBackground writes the file and publishes progress,
 * and onPostExecute reports to the activity. The listener is told only on cancellation.
 */
package com.elnoro.imagetopdf.pdfmaker.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.pdfpagesize.PdfPageSize;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.PDFMakerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class ImageToPDFAsync extends AsyncTask<Void, Integer, Boolean> {

    public interface OnPostExecuteListener {
        public void onPostExecute(ImageToPDFAsync task, Boolean aBoolean);
    }

    /**
     * Only entries with isSelected are written, but the full list size is the progress total.
     */
    List<PDFDocument> mDocuments;
    /**
     * Handed to the activity with the result; it starts empty.
     */
    String filesNotMerged = "";
    /**
     * Holds the bare name until doInBackground replaces it with the full output path, which
     * onPostExecute then reports.
     */
    private String mFileName;
    private OnPostExecuteListener mListener;
    private PDFMakerActivity imageToPDF;
    private String password;
    private String pageSize;
    private String pageMargin;
    /**
     * Compared with the localized "medium" and "high" strings; any other value keeps the original
     * pixel size.
     */
    private String compression;
    private String pageOrientation;
    private PdfPageSize pdfPageSize;
    /**
     * Upper bound on the shorter side, in pixels, of re-encoded JPEG pages; 0 turns the limit off.
     */
    private int quality;

    public ImageToPDFAsync(PDFMakerActivity activity, List<PDFDocument> documents
            , String outputFileName, OnPostExecuteListener onPostExecuteListener) {
        mDocuments = documents;
        mListener = onPostExecuteListener;
        this.imageToPDF = activity;
        this.mFileName = outputFileName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPdfPageSize(PdfPageSize pdfPageSize) {
        this.pdfPageSize = pdfPageSize;
    }

    public void setPageOrientation(String pageOrientation) {
        this.pageOrientation = pageOrientation;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageMargin(String pageMargin) {
        this.pageMargin = pageMargin;
    }

    public void setCompression(String compression) {
        this.compression = compression;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The sheet is sized by the whole list, including unselected entries.
        imageToPDF.showBottomSheet(mDocuments.size());
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Output goes to app-private storage under PDFMerger, which is created if it is missing.
        File externaldirectory = imageToPDF.getFilesDir();
        File file = new File(externaldirectory + "/" + "PDFMerger");
        if (!file.exists()) {
            file.mkdirs();
        }
        File outFile = new File(file.getAbsolutePath(), mFileName);
        mFileName = outFile.getAbsolutePath();
        // Removes an existing file of the same name so the new PDF replaces it.
        if (outFile.exists()) {
            outFile.delete();
        }
        FileOutputStream outStream = null;
        try {
            Document document = new Document();
            // Page size and margins must be set before document.open, because iText applies them
            // to the first page when it opens.
            setPageSize(document);
            setPageMargin(document);
            outStream = new FileOutputStream(outFile);
            PdfWriter pdfwriter = PdfWriter.getInstance(document, outStream);
            // A null or empty password leaves the PDF unencrypted. Otherwise the UTF-8 password
            // becomes the user password, and a null owner password makes iText generate one. Only
            // printing is allowed, with 128-bit standard encryption, and this must precede open.
            if (password != null && password.length() > 0) {
                pdfwriter.setEncryption(password.getBytes(StandardCharsets.UTF_8), null, PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
            }
            document.open();
            // p indexes the full list, so progress counts skipped entries too. With five entries
            // and the second unselected, the third entry publishes 3.
            for (int p = 0; p < mDocuments.size(); p++) {
                PDFDocument entry = mDocuments.get(p);
                if (entry.isSelected()) {
                    InputStream in = null;
                    // The image source is tried in order: URI, then file, then a rendered PDF
                    // page.
                    if (entry.getUri() != null) {
                        in = imageToPDF.getContentResolver().openInputStream(entry.getUri());
                    } else if (entry.getFile() != null) {
                        in = new FileInputStream(entry.getFile());
                    } else if (entry.getPdfPage() != null) {
                        // The page bitmap is saved to a temporary JPEG and the entry is replaced,
                        // so later loads read that file.
                        File fileBitmap = bitmapToFileConverter(entry.getPdfPage().getBitmap());
                        entry = new PDFDocument(fileBitmap.getAbsolutePath());
                        in = new FileInputStream(entry.getFile());
                    }

                    // An entry with no source is skipped and produces no page.
                    if (in == null) {
                        continue;
                    }
                    Image imagePDF;
                    // isJpeg reads the first two bytes and closes the stream when they do not
                    // match. The non-JPEG branch therefore opens the source again.
                    if (isJpeg(in)) {
                        Bitmap bitmapCompress;
                        // Glide loads synchronously here, which is allowed because doInBackground
                        // runs off the main thread. Medium requests a 1000x1000 target and high a
                        // 500x500 target.
                        if (compression.equals(imageToPDF.getString(R.string.medium))) {
                            bitmapCompress = Glide.with(imageToPDF).asBitmap()
                                    .load((entry.getUri() != null) ? entry.getUri() : entry.getFile())
                                    .override(1000, 1000).submit().get();
                        } else if (compression.equals(imageToPDF.getString(R.string.high))) {
                            bitmapCompress = Glide.with(imageToPDF).asBitmap()
                                    .load((entry.getUri() != null) ? entry.getUri() : entry.getFile())
                                    .override(500, 500).submit().get();
                        } else {
                            bitmapCompress = Glide.with(imageToPDF).asBitmap()
                                    .load((entry.getUri() != null) ? entry.getUri() : entry.getFile())
                                    .submit().get();
                        }
                        // The export quality bounds the short side in pixels (0 keeps the size);
                        // smaller images are not enlarged.
                        int shortSide = bitmapCompress == null ? 0 : Math.min(bitmapCompress.getWidth(), bitmapCompress.getHeight());
                        // Example: a 3000x2000 bitmap with quality 1080 has a short side of 2000.
                        // That gives 3000*1080/2000 = 1620 and 2000*1080/2000 = 1080, so the
                        // result is 1620x1080. Integer division truncates.
                        if (quality > 0 && shortSide > quality) {
                            bitmapCompress = Bitmap.createScaledBitmap(bitmapCompress, bitmapCompress.getWidth() * quality / shortSide,
                                    bitmapCompress.getHeight() * quality / shortSide, true);
                        }
                        if (bitmapCompress != null) {
                            ByteArrayOutputStream streamCompress = new ByteArrayOutputStream();
                            // Re-encoded at JPEG quality 100, so the compression option acts only
                            // through pixel size.
                            bitmapCompress.compress(Bitmap.CompressFormat.JPEG, 100, streamCompress);
                            imagePDF = Image.getInstance(streamCompress.toByteArray());
                            imagePDF.setAlignment(Image.ALIGN_CENTER);
                            streamCompress.close();
                        } else {
                            imagePDF = Image.getInstance(toByteArray(in));
                            imagePDF.setAlignment(Image.ALIGN_CENTER);
                        }
                        in.close();
                    } else {
                        in = (entry.getUri() != null)
                                ? imageToPDF.getContentResolver().openInputStream(entry.getUri())
                                : new FileInputStream(entry.getFile());
                        // Non-JPEG input is decoded and written as lossless PNG. Neither
                        // compression nor quality applies on this path.
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        imagePDF = Image.getInstance(stream.toByteArray());
                        imagePDF.setAlignment(Image.ALIGN_CENTER);
                        stream.close();
                    }
                    Rectangle rectangle = document.getPageSize();
                    imagePDF.setScaleToFitHeight(false);
                    // scaleToFit uses only the rectangle's width and height and keeps the aspect
                    // ratio. With 20-point margins on a 595x842 page, the box is 555x802.
                    imagePDF.scaleToFit(new Rectangle(document.topMargin(), document.leftMargin(), rectangle.getWidth() - document.leftMargin(),
                            rectangle.getHeight() - document.topMargin()));
                    try {
                        // Portrait images keep normal flow placement at the top, centered
                        // horizontally by ALIGN_CENTER. Others sit at the left margin and are
                        // centered vertically. Example: a page height of 842 and a scaled height
                        // of 400 give a y of 221.
                        if (imagePDF.getWidth() < imagePDF.getHeight()) {

                        } else {
                            // landscape or square image: center it vertically
                            imagePDF.setAbsolutePosition(document.leftMargin(), (rectangle.getHeight() - imagePDF.getScaledHeight()) / 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    BitmapDrawable bitmapDrawable = (BitmapDrawable) imageToPDF.getDrawable(R.drawable.logo_watermark2);
                    Bitmap decodedbitmap = bitmapDrawable.getBitmap();
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    decodedbitmap.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    Image watermark = Image.getInstance(stream2.toByteArray());
                    watermark.scaleToFit(150f, 50f);
                    watermark.setAbsolutePosition(rectangle.getWidth() - 140, 0);
                    // newPage after every image gives each entry its own page. iText ignores the
                    // final newPage when that page is still empty, so no blank page is added at
                    // the end.
                    document.add(imagePDF);
                    document.newPage();
                    publishProgress(p + 1);
                }
            }

            // Closing the document writes the PDF trailer, and by default it also closes
            // outStream.
            document.close();
        } catch (Exception e) {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to filesDir/cache/<current millis>.jpeg and
     * returns that file, or null if any step throws.
     */
    public File bitmapToFileConverter(Bitmap mBitmap) {
        File imageFile = null;
        try {
            String filename = App.getMyApp().getFilesDir() + "/cache/";
            File path = new File(filename);
            if (!path.exists()) {
                path.mkdirs();
            }
            String fileN = System.currentTimeMillis() + ".jpeg";
            File file = new File(filename, fileN);
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            }
            imageFile = new File(file.getAbsolutePath());
            // After recycle the caller's bitmap can no longer be drawn or compressed.
            mBitmap.recycle();
        } catch (Exception e) {
            Log.e("xxx", e.getMessage());
        }
        return imageFile;
    }


    @Override
    public void onPostExecute(Boolean aBoolean) {
        // Passes the success flag, the full output path and filesNotMerged to the activity; the
        // listener is not called here.
        imageToPDF.runPostExecution(aBoolean, mFileName, this.filesNotMerged);
    }

    @Override
    public void onCancelled(Boolean aBoolean) {
        // On cancellation only the listener is told, with false; the activity receives no result.
        if (mListener != null) {
            mListener.onPostExecute(this, false);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // values[0] is the one-based list position of the entry just written, and the total is the
        // full list size.
        imageToPDF.setProgress(values[0], mDocuments.size());
    }

    /**
     * Checks for the JPEG start marker 0xFF 0xD8. On a match the stream stays open, positioned
     * after those two bytes. On a mismatch, including an empty stream where read returns -1, it is
     * closed.
     */
    public static boolean isJpeg(InputStream input) throws IOException {
        int byte1 = input.read();
        int byte2 = input.read();
        if (byte1 == 255 && byte2 == 216) {
            return true;
        }
        input.close();
        return false;
    }

    /**
     * Reads to the end in 1 KB chunks and leaves the stream open.
     */
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outStr = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read = 0;
        while ((read = inputStream.read(buffer)) != -1) {
            outStr.write(buffer, 0, read);
        }
        return outStr.toByteArray();
    }

    /**
     * Rotates only when landscape is selected and the page is taller than it is wide, turning
     * 595x842 into 842x595. Square and already-wide sizes are left as they are.
     */
    private void setPageSize(Document document) {
        Rectangle size = pdfPageSize.getSize();
        // The orientation menu turns a portrait page size to landscape.
        if (imageToPDF.getString(R.string.landscape).equals(pageOrientation) && size.getWidth() < size.getHeight()) {
            size = size.rotate();
        }
        document.setPageSize(size);
    }

    /**
     * Margins are set in points: 0, 20 or 40 on every side. Any other value leaves iText's default
     * margins of 36.
     */
    private void setPageMargin(Document document) {
        if (pageMargin.equals(imageToPDF.getString(R.string.no_margin))) {
            document.setMargins(0, 0, 0, 0);
        } else if (pageMargin.equals(imageToPDF.getString(R.string.small))) {
            document.setMargins(20, 20, 20, 20);
        } else if (pageMargin.equals(imageToPDF.getString(R.string.big))) {
            document.setMargins(40, 40, 40, 40);
        }
    }
}
