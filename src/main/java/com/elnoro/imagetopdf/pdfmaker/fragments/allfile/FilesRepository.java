/*
 * Scans shared external storage recursively for documents by file extension and delivers each kind
 * as a lazy RxJava Single, sorted newest first by last-modified time. Each list getter clears its
 * field, refills it through a matching recursive walker, sorts it and emits it. No work runs until
 * the Single is subscribed, and it runs on whatever scheduler the caller picks. The two PDF
 * getters also scan the app's private files directory and hold the instance lock while refilling
 * the shared PDF list. getPdfFilesLocked keeps only PDFs that PDFBox reports as encrypted, and
 * getBitmapPDF renders a first-page thumbnail or falls back to a bundled drawable.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.allfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFPage;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Process-wide holder of the scan results; each list field is cleared and refilled by the matching
 * getter, and that same field object is what the Single emits, except that the PDF getters emit a copy.
 */
public class FilesRepository {
    /**
     * Created lazily by getInstance; every caller of getInstance shares this instance and
     * therefore the lists below.
     */
    private static FilesRepository instance;
    /**
     * Shared by getPdfFiles and getPdfFilesLocked, so after both have run it holds whichever
     * result was computed last, either every PDF or only the encrypted ones.
     */
    private ArrayList<ModelFilesHolder> itemsListPDF = new ArrayList<>();
    private ArrayList<ModelFilesHolder> itemsListWord = new ArrayList<>();
    private ArrayList<ModelFilesHolder> itemsListPPT = new ArrayList<>();
    private ArrayList<ModelFilesHolder> itemsListExcel = new ArrayList<>();
    private ArrayList<ModelFilesHolder> itemsListAllFile = new ArrayList<>();
    private ArrayList<ModelFilesHolder> itemsListText = new ArrayList<>();
    private ArrayList<ModelFilesHolder> itemsListRtf = new ArrayList<>();

    /**
     * Builds the instance on the first call; later calls return that same object.
     */
    public static FilesRepository getInstance() {
        if (instance == null) {
            instance = new FilesRepository();
        }
        return instance;
    }

    /**
     * Emits .doc and .docx files under external storage, newest first. The emitted list is the
     * field itself, so a later subscription clears and refills the very object an earlier
     * subscriber received.
     */
    public Single<List<ModelFilesHolder>> getDocxFiles() {
        return Single.fromCallable(new Callable<List<ModelFilesHolder>>() {
            @Override
            public List<ModelFilesHolder> call() throws Exception {
                // Appending an empty string turns the storage directory into its path string, from
                // which a new File is built.
                File root = new File(Environment.getExternalStorageDirectory() + "");
                itemsListWord.clear();
                wordFiles(root);
                Collections.sort(itemsListWord, new Comparator<ModelFilesHolder>() {
                    @Override
                    public int compare(ModelFilesHolder o1, ModelFilesHolder o2) {
                        // Comparing o2 against o1 puts larger timestamps first, e.g. dates 500 and
                        // 900 sort as 900 then 500. Long.compareTo avoids the overflow that
                        // subtracting two millisecond values could cause.
                        return Long.valueOf(o2.getDateModify()).compareTo(o1.getDateModify());
                    }
                });
                return itemsListWord;
            }
        });

    }

    public Single<List<ModelFilesHolder>> getPdfFiles() {
        return Single.fromCallable(new Callable<List<ModelFilesHolder>>() {
            @Override
            public List<ModelFilesHolder> call() throws Exception {
                // Locking on the repository instance makes this getter and getPdfFilesLocked take
                // turns on itemsListPDF instead of clearing and filling it at the same time.
                synchronized (FilesRepository.this) {
                File root = new File(Environment.getExternalStorageDirectory() + "");
                itemsListPDF.clear();
                pdfFiles(root);
                // The app-private files directory is scanned after shared storage, so PDFs kept
                // inside the app join the same list before the single sort.
                File file_Sdcard = App.getMyApp().getFilesDir();
                pdfFiles(file_Sdcard);
                Collections.sort(itemsListPDF, new Comparator<ModelFilesHolder>() {
                    @Override
                    public int compare(ModelFilesHolder o1, ModelFilesHolder o2) {
                        return Long.valueOf(o2.getDateModify()).compareTo(o1.getDateModify());
                    }
                });
                // A copy is emitted so the subscriber's list does not change when a later PDF scan
                // clears the field.
                return new ArrayList<>(itemsListPDF);
                }
            }
        });
    }

    /**
     * Renders page index 0 of the PDF at filePath as a thumbnail. Any exception while opening or
     * rendering yields the fallback drawable decoded from resources instead of an error, so the
     * Single fails only if that decode itself throws.
     */
    public Single<Bitmap> getBitmapPDF(String filePath, Context context) {
        return Single.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                try {
                    PDFDocument pdfDocument = new PDFDocument(filePath);
                    pdfDocument.openRenderer();
                    PDFPage pdfPage = new PDFPage(0, pdfDocument);
                    return pdfPage.getBitmapThumb();
                } catch (Exception e) {
                    return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_iconfinder_24_2133056);
                }
            }
        });
    }

    /**
     * Runs the same two-directory scan as getPdfFiles, then removes every PDF that PDFBox loads
     * and reports as not encrypted. A file that fails to load stays in the list, because the
     * exception skips its removal.
     */
    public Single<List<ModelFilesHolder>> getPdfFilesLocked() {
        return Single.fromCallable(new Callable<List<ModelFilesHolder>>() {
            @Override
            public List<ModelFilesHolder> call() throws Exception {
                synchronized (FilesRepository.this) {
                File root = new File(Environment.getExternalStorageDirectory() + "");
                itemsListPDF.clear();
                pdfFiles(root);
                File file_Sdcard = App.getMyApp().getFilesDir();
                pdfFiles(file_Sdcard);
                if (itemsListPDF != null) {
                    for (int i = 0; i < itemsListPDF.size(); i++) {
                        try {
                            // Each file is fully loaded just to read its encryption flag, so this
                            // pass costs one parse per PDF found.
                            PDDocument pdDocument = PDDocument.load(new File(itemsListPDF.get(i).getFileUri()));
                            boolean encrypted;
                            try {
                                encrypted = pdDocument.isEncrypted();
                            } finally {
                                pdDocument.close();
                            }
                            if (!encrypted) {
                                // Stepping i back after a removal re-examines the element that
                                // shifted into this index. For example, with [a, b, c], removing a
                                // at i = 0 sets i to -1, the loop raises it to 0, and b is checked
                                // next.
                                itemsListPDF.remove(i);
                                i--;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                Collections.sort(itemsListPDF, new Comparator<ModelFilesHolder>() {
                    @Override
                    public int compare(ModelFilesHolder o1, ModelFilesHolder o2) {
                        return Long.valueOf(o2.getDateModify()).compareTo(o1.getDateModify());
                    }
                });
                return new ArrayList<>(itemsListPDF);
                }
            }
        });
    }

    /**
     * Emits .xls and .xlsx files, newest first. As in getDocxFiles, the field itself is emitted,
     * so a later scan refills the same object.
     */
    public Single<List<ModelFilesHolder>> getXlsFiles() {
        return Single.fromCallable(new Callable<List<ModelFilesHolder>>() {
            @Override
            public List<ModelFilesHolder> call() throws Exception {
                File root = new File(Environment.getExternalStorageDirectory() + "");
                itemsListExcel.clear();
                spreadSheetFiles(root);
                Collections.sort(itemsListExcel, new Comparator<ModelFilesHolder>() {
                    @Override
                    public int compare(ModelFilesHolder o1, ModelFilesHolder o2) {
                        return Long.valueOf(o2.getDateModify()).compareTo(o1.getDateModify());
                    }
                });
                return itemsListExcel;
            }
        });
    }

    /**
     * Emits .ppt and .pptx files, newest first, as the shared field object itself.
     */
    public Single<List<ModelFilesHolder>> getPptFiles() {
        return Single.fromCallable(new Callable<List<ModelFilesHolder>>() {
            @Override
            public List<ModelFilesHolder> call() throws Exception {
                File root = new File(Environment.getExternalStorageDirectory() + "");
                itemsListPPT.clear();
                pptFiles(root);
                Collections.sort(itemsListPPT, new Comparator<ModelFilesHolder>() {
                    @Override
                    public int compare(ModelFilesHolder o1, ModelFilesHolder o2) {
                        return Long.valueOf(o2.getDateModify()).compareTo(o1.getDateModify());
                    }
                });
                return itemsListPPT;
            }
        });
    }

    /**
     * Emits .txt files, newest first, as the shared field object itself.
     */
    public Single<List<ModelFilesHolder>> getTxtFiles() {
        return Single.fromCallable(new Callable<List<ModelFilesHolder>>() {
            @Override
            public List<ModelFilesHolder> call() throws Exception {
                File root = new File(Environment.getExternalStorageDirectory() + "");
                itemsListText.clear();
                textFiles(root);
                Collections.sort(itemsListText, new Comparator<ModelFilesHolder>() {
                    @Override
                    public int compare(ModelFilesHolder o1, ModelFilesHolder o2) {
                        return Long.valueOf(o2.getDateModify()).compareTo(o1.getDateModify());
                    }
                });
                return itemsListText;
            }
        });

    }

    /**
     * Emits files whose names end in the letters rtf, newest first, as the shared field object
     * itself.
     */
    public Single<List<ModelFilesHolder>> getRtfFiles() {
        return Single.fromCallable(new Callable<List<ModelFilesHolder>>() {
            @Override
            public List<ModelFilesHolder> call() throws Exception {
                File root = new File(Environment.getExternalStorageDirectory() + "");
                itemsListRtf.clear();
                rtfFiles(root);
                Collections.sort(itemsListRtf, new Comparator<ModelFilesHolder>() {
                    @Override
                    public int compare(ModelFilesHolder o1, ModelFilesHolder o2) {
                        return Long.valueOf(o2.getDateModify()).compareTo(o1.getDateModify());
                    }
                });
                return itemsListRtf;
            }
        });

    }

    //  Get Files
    private void pdfFiles(File dir) {
        // listFiles returns null for a directory that cannot be read or on an I/O error, so that
        // branch is skipped instead of failing the whole scan.
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                // Subdirectories are walked depth-first by recursion, so every readable folder is
                // visited and the call depth grows with folder nesting.
                if (listFile[i].isDirectory()) {
                    pdfFiles(listFile[i]);
                } else {
                    // endsWith is case-sensitive, so a name such as Report.PDF is not matched.
                    if (listFile[i].getName().endsWith(".pdf")) {
                        if (!itemsListPDF.contains(listFile[i])) {
                            // Each entry records the file name, its absolute path and its
                            // last-modified time in milliseconds, which is the value the getters
                            // sort on.
                            itemsListPDF.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the tree the same way as pdfFiles, collecting .doc and .docx names into itemsListWord.
     */
    private void wordFiles(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    wordFiles(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".doc") || listFile[i].getName().endsWith(".docx")) {
                        if (!itemsListWord.contains(listFile[i])) {
                            itemsListWord.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the tree the same way as pdfFiles, collecting .xls and .xlsx names into
     * itemsListExcel.
     */
    private void spreadSheetFiles(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    spreadSheetFiles(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".xls") || listFile[i].getName().endsWith(".xlsx")) {
                        if (!itemsListExcel.contains(listFile[i])) {
                            itemsListExcel.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the tree the same way as pdfFiles, collecting .ppt and .pptx names into itemsListPPT.
     */
    private void pptFiles(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    pptFiles(listFile[i]);
                } else {
                    // "pptx" needs its own test because it does not end with "ppt".
                    if (listFile[i].getName().endsWith(".ppt") || listFile[i].getName().endsWith(".pptx")) {
                        if (!itemsListPPT.contains(listFile[i])) {
                            itemsListPPT.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the tree the same way as pdfFiles, collecting .txt names into itemsListText.
     */
    private void textFiles(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    textFiles(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".txt")) {
                        if (!itemsListText.contains(listFile[i])) {
                            itemsListText.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the tree the same way as pdfFiles, collecting names that end in rtf into itemsListRtf.
     * Its suffix test has no leading dot, unlike the other walkers.
     */
    private void rtfFiles(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    rtfFiles(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith("rtf")) {
                        if (!itemsListRtf.contains(listFile[i])) {
                            itemsListRtf.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                        }
                    }
                }
            }
        }
    }


}
