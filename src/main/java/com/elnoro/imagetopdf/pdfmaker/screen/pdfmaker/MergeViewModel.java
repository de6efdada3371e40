/*
 * Turns the in-memory edited page images into JPEG files recorded in a folder row, and expands a
 * list of PDF paths into one entry per page. Each job is an Rx observable run on the computation
 * scheduler; results are gathered on the main thread into a list field and a fresh copy is posted
 * to its LiveData on completion, with subscriptions held in the base class's compositeDisposable.
 * The image job reads and writes the shared fileFolder, so setFileFolder must come before
 * getUriPagesPDF for pages to join an existing folder instead of starting a new one. The PDF job
 * needs openDocument and getPDFPAges to run in that order for each file, since they hand work over
 * through the document and pages fields.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseViewModel;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFPage;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFolder;
import com.elnoro.imagetopdf.pdfmaker.room.AppDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MergeViewModel extends BaseViewModel {


    /**
     * Receives one list per completed image conversion, holding the URIs of the JPEGs that were
     * saved.
     */
    private MutableLiveData<List<Uri>> data = new MutableLiveData<>();
    private MutableLiveData<List<PDFDocument>> pdfDocumentMutableLiveData = new MutableLiveData<>();
    private ArrayList<Uri> uriArrayList = new ArrayList<>();
    private ArrayList<PDFDocument> documents = new ArrayList<>();
    /**
     * pages and document are overwritten for every file processed, so they describe only the most
     * recent one.
     */
    private ArrayList<PDFPage> pages;
    private PDFDocument document;
    private FileFolder fileFolder;

    public MutableLiveData<List<Uri>> getData() {
        return data;
    }

    /**
     * Created on first use so the image job always has a folder to fill; a folder whose uid is 0
     * is treated as not yet stored.
     */
    public FileFolder getFileFolder() {
        if (fileFolder == null) {
            fileFolder = new FileFolder();
        }
        return fileFolder;
    }

    public void setFileFolder(FileFolder fileFolder) {
        this.fileFolder = fileFolder;
    }

    public MutableLiveData<List<PDFDocument>> getPdfDocumentMutableLiveData() {
        return pdfDocumentMutableLiveData;
    }

    /**
     * Nothing is posted when the observable fails, because onError does nothing.
     */
    public void getUriPagesPDF() {
        getUriFromBitmap().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Uri>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Clearing here drops a previous run's results before the first onNext of this run
                // arrives.
                uriArrayList.clear();
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<Uri> uris) {
                uriArrayList.addAll(uris);
                Log.e("xxx", "onNext: " + uris.size());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                Log.e("xxx", "onComplete: " + uriArrayList.size());
                // Observers get a copy, so a later call that clears and refills the list leaves it alone.
                data.postValue(new ArrayList<>(uriArrayList));
            }
        });
    }

    /**
     * Expands the given paths into per-page entries and posts them to pdfDocumentMutableLiveData,
     * using the same clear, accumulate and copy steps as getUriPagesPDF.
     */
    public void getPagesPDF(ArrayList<String> filePDF) {
        getPageFromPDF(filePDF).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<PDFDocument>>() {
            @Override
            public void onSubscribe(Disposable d) {
                documents.clear();
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<PDFDocument> pdfDocuments) {
                documents.addAll(pdfDocuments);
                Log.e("xxx", "onNext: " + pdfDocuments.size());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                pdfDocumentMutableLiveData.postValue(new ArrayList<>(documents));
            }
        });
    }

    /**
     * Emits exactly one list and then completes, after saving the files and writing the folder
     * row.
     */
    private Observable<List<Uri>> getUriFromBitmap() {
        return Observable.create(new ObservableOnSubscribe<List<Uri>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Uri>> emitter) throws Throwable {
                ArrayList<BufferedImagesHelper.BufferedImage> bufferedImages = BufferedImagesHelper.getBufferedImages();
                ArrayList<Uri> uri = new ArrayList<>();
                FileFolder fileFolder = getFileFolder();
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < bufferedImages.size(); i++) {
                    Uri uri1 = bitmapToUriConverter(bufferedImages.get(i).getModifiedImage());
                    // Images that fail to save are skipped, so the emitted list can be shorter
                    // than the buffered list.
                    if (uri1 == null) {
                        continue;
                    }
                    uri.add(uri1);
                    paths.add(uri1.getPath());
                    Log.e("xxx", "subscribe: " + uri1.getPath());
                    Date date = new Date();
                    DateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy hh.mm aa");
                    String dateText = dateFormat.format(date);
                    // A new folder, or one with no path list, takes the running paths list itself,
                    // so it holds every page saved so far; an existing list gets each path
                    // appended instead, so 2 stored paths plus 3 new images gives 5.
                    if (fileFolder.uid == 0L || fileFolder.getItemPaths() == null) {
                        fileFolder.setItemPaths(paths);
                    } else {
                        fileFolder.getItemPaths().add(uri1.getPath());
                    }
                    // Name and date are rewritten on every pass, so the values kept come from the
                    // last saved image, using a 12-hour clock with an AM/PM marker.
                    fileFolder.setFolderName("PDF Scanner_" + dateText);
                    fileFolder.setDateCreate(System.currentTimeMillis());
                }

                // A stored folder is always updated, even when no image saved; a new one is
                // inserted only if at least one path exists.
                if (fileFolder.uid != 0L) {
                    updateFileFolder(fileFolder);
                } else if (!paths.isEmpty()) {
                    // Keeping the returned row id means later runs on this view model update the
                    // same row instead of inserting a second one.
                    fileFolder.uid = insertFileFolder(fileFolder);
                }
                // Posted on every run, whether or not the database changed.
                EventBus.getDefault().post(new UpdateFolder());
                emitter.onNext(uri);
                emitter.onComplete();
            }
        });
    }


    /**
     * Paths that are not regular files are skipped; files with 3 and 2 pages give 5 entries, each
     * pairing the shared document with one of its pages.
     */
    private Observable<List<PDFDocument>> getPageFromPDF(ArrayList<String> file) {
        return Observable.create(new ObservableOnSubscribe<List<PDFDocument>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PDFDocument>> emitter) throws Throwable {
                ArrayList<PDFDocument> documentArrayList = new ArrayList<>();
                for (String path : file) {
                    File fileNew = new File(path);
                    if (!fileNew.isFile()) {
                        continue;
                    }
                    openDocument(fileNew);
                    ArrayList<PDFPage> list = getPDFPAges();
                    for (int i = 0; i < list.size(); i++) {
                        documentArrayList.add(new PDFDocument(document, list.get(i)));
                    }
                }
                emitter.onNext(documentArrayList);
                emitter.onComplete();
            }
        });
    }

    /**
     * One PDFPage per index from 0 to getNumPages() - 1; the list is empty when document is null.
     */
    private ArrayList<PDFPage> getPDFPAges() {
        pages = new ArrayList<>();

        if (document != null) {
            for (int i = 0; i < document.getNumPages(); i++) {
                PDFPage page = new PDFPage(i, document);
                pages.add(page);
            }
        }
        return pages;
    }

    /**
     * Failures are only logged, so the caller goes on with whatever document holds afterwards.
     */
    private void openDocument(File file) {
        try {


            document = new PDFDocument(file.getAbsolutePath());
            document.openRenderer();

        } catch (Exception ex) {
            Log.e("xxx", "openDocument: " + ex.getMessage());
        }
    }

    /**
     * Saves into "cache" under the app's files dir, named after the current millisecond plus a
     * unique suffix (pages saved in one millisecond keep their own files), at JPEG quality 100.
     * The bitmap is recycled, so callers must not use it afterwards. Returns null if anything
     * throws.
     */
    public Uri bitmapToUriConverter(Bitmap mBitmap) {
        Uri uri = null;
        try {
            File file2 = new File(App.getMyApp().getFilesDir() + "/" + "cache" + "/");
            if (!file2.exists()) {
                file2.mkdirs();
            }
            File file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpeg", file2);
            try (FileOutputStream out = new FileOutputStream(file)) {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            String path = file.getAbsolutePath();
            uri = Uri.fromFile(new File(path));
            // Reached only after the write succeeds; if compress or the stream throws, the bitmap
            // is left unrecycled and null is returned.
            mBitmap.recycle();
        } catch (Exception e) {
            Log.e("xxx", e.getMessage());
        }
        return uri;
    }

    public LiveData<List<FileFolder>> getDataFolder() {
        return AppDatabase.getInstance().documentDao().getAllFileFolder();
    }

    public void deleteFileFolder(FileFolder filesHolder) {
        AppDatabase.getInstance().documentDao().deleteFileFolder(filesHolder);
    }

    /**
     * The returned id becomes fileFolder.uid in getUriFromBitmap.
     */
    public long insertFileFolder(FileFolder filesHolder) {
        return AppDatabase.getInstance().documentDao().insertFileFolder(filesHolder);
    }

    public void updateFileFolder(FileFolder filesHolder) {
        AppDatabase.getInstance().documentDao().updateFileFolder(filesHolder);
    }

    public FileFolder findFileFolder(long path) {
        return AppDatabase.getInstance().documentDao().findFileFolderByName(path);
    }
}
