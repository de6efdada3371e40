/*
 * Walks external storage and the app's private files directory recursively and puts PDF, Word,
 * Excel and PowerPoint files into separate lists plus one combined list, each sorted newest first.
 * loadPdfFile runs the walk on a background scheduler through getAllFiles, which then posts every
 * list to its LiveData for the observing fragments. pickFileType must be set before a scan,
 * because getAllFile reads it to decide whether PDFs are collected. A separate call,
 * loadMyDocumentFiles, lists one fixed subfolder into its own LiveData.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.allfile;

import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseViewModel;
import com.elnoro.imagetopdf.pdfmaker.model.FileModel;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Scans storage for documents and sorts them into per-type lists, each published through its own
 * LiveData. Each scan fills new ArrayList instances, so a posted list is not changed by a later scan.
 */
public class AllFileViewModel extends BaseViewModel {
    /**
     * Working lists filled during a scan; getAllFiles replaces them with new instances before
     * every walk.
     */
    private ArrayList<ModelFilesHolder> itemsListPDF = new ArrayList<>();
    private ArrayList<ModelFilesHolder> itemsListWord = new ArrayList<>();
    private ArrayList<ModelFilesHolder> itemsListPPT = new ArrayList<>();
    private ArrayList<ModelFilesHolder> itemsListExcel = new ArrayList<>();

    /**
     * Gets one extra entry for every file that lands in a per-type list, so it holds all matched
     * types together.
     */
    private ArrayList<ModelFilesHolder> itemsListAllFile = new ArrayList<>();

    /**
     * Published through getListFiles, which the document screen uses as the signal that a scan has
     * finished.
     */
    private MutableLiveData<List<ModelFilesHolder>> listFilesPDF = new MutableLiveData<>();
    private MutableLiveData<List<ModelFilesHolder>> listFilesAllFile = new MutableLiveData<>();
    private MutableLiveData<List<ModelFilesHolder>> listFilesDocx = new MutableLiveData<>();
    private MutableLiveData<List<ModelFilesHolder>> listFilesPPT = new MutableLiveData<>();
    private MutableLiveData<List<ModelFilesHolder>> listFilesExcel = new MutableLiveData<>();
    private MutableLiveData<List<FileModel>> myDocument = new MutableLiveData<>();

    /**
     * Written with postValue, so it can be set from any thread; observers get the value on the
     * main thread.
     */
    private MutableLiveData<Boolean> isGrantPermission = new MutableLiveData<>();

    /**
     * Only ALL_FILE_WITHOUT_PDF skips PDF files during the scan; ALL_FILE and ALL_PDF collect them.
     */
    public enum PICK_FILE_TYPE {ALL_FILE, ALL_FILE_WITHOUT_PDF, ALL_PDF}


    /**
     * Defaults to ALL_FILE, so PDFs are collected unless a caller switches the mode first.
     */
    private PICK_FILE_TYPE pickFileType = PICK_FILE_TYPE.ALL_FILE;

    public void setIsGrantPermission(boolean isGrant) {
        isGrantPermission.postValue(isGrant);
    }

    public PICK_FILE_TYPE getPickFileType() {
        return pickFileType;
    }

    public void setPickFileType(PICK_FILE_TYPE pickFileType) {
        this.pickFileType = pickFileType;
    }

    public MutableLiveData<List<ModelFilesHolder>> getListFilesAllFile() {
        return listFilesAllFile;
    }

    public MutableLiveData<List<ModelFilesHolder>> getListFilesDocx() {
        return listFilesDocx;
    }

    public MutableLiveData<List<ModelFilesHolder>> getListFilesPPT() {
        return listFilesPPT;
    }

    public MutableLiveData<List<ModelFilesHolder>> getListFilesExcel() {
        return listFilesExcel;
    }

    public MutableLiveData<Boolean> getIsGrantPermission() {
        return isGrantPermission;
    }

    public MutableLiveData<List<FileModel>> getMyDocument() {
        return myDocument;
    }

    public MutableLiveData<List<ModelFilesHolder>> getListFiles() {
        return listFilesPDF;
    }

    public AllFileViewModel() {
    }

    /**
     * Scans on the computation scheduler and delivers the result on the main thread. The String
     * result carries nothing; the lists reach the UI only through the LiveData posts in
     * getAllFiles. Errors are only logged.
     */
    public void loadPdfFile() {

        getAllFiles().subscribeOn(Schedulers.computation()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.e("xxx", "onSubscribe: load files");
                // Adds the subscription to the base class's disposable container.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String s) {
                Log.e("xxx", "onSuccess: load files");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("xxx", "onError: load files");
            }
        });

    }

    /**
     * The scan is lazy: Single.fromCallable does no work until it is subscribed, and every
     * subscription runs a new walk.
     */
    public Single<String> getAllFiles() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Locking on the view model makes concurrent scans run one after another, so two
                // walks cannot add to the same lists at once.
                synchronized (AllFileViewModel.this) {
                try {
                    // New instances instead of clear(), so lists already posted to LiveData by an
                    // earlier scan are never changed under their observers.
                    itemsListWord = new ArrayList<>();
                    itemsListAllFile = new ArrayList<>();
                    itemsListExcel = new ArrayList<>();
                    itemsListPDF = new ArrayList<>();
                    itemsListPPT = new ArrayList<>();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // External storage is walked first and the app's files directory second; the
                    // sorts below reorder everything anyway.
                    File storageDir = new File(String.valueOf(Environment.getExternalStorageDirectory()));
                    getAllFile(storageDir);
                    File internalStorage = App.getMyApp().getFilesDir();
                    getAllFile(internalStorage);
                    // Each comparator compares e2 to e1, which gives descending order: dates 100
                    // and 200 sort as 200, then 100, newest first.
                    Collections.sort(itemsListAllFile, new Comparator<ModelFilesHolder>() {
                        @Override
                        public int compare(ModelFilesHolder e1, ModelFilesHolder e2) {
                            Long l1 = new Long(e2.getDateModify());
                            Long l2 = new Long(e1.getDateModify());
                            return l1.compareTo(l2);
                        }
                    });

                    Collections.sort(itemsListPDF, new Comparator<ModelFilesHolder>() {
                        @Override
                        public int compare(ModelFilesHolder e1, ModelFilesHolder e2) {
                            Long l1 = new Long(e2.getDateModify());
                            Long l2 = new Long(e1.getDateModify());
                            return l1.compareTo(l2);
                        }
                    });
                    Collections.sort(itemsListWord, new Comparator<ModelFilesHolder>() {
                        @Override
                        public int compare(ModelFilesHolder e1, ModelFilesHolder e2) {
                            Long l1 = new Long(e2.getDateModify());
                            Long l2 = new Long(e1.getDateModify());
                            return l1.compareTo(l2);
                        }
                    });
                    Collections.sort(itemsListPPT, new Comparator<ModelFilesHolder>() {
                        @Override
                        public int compare(ModelFilesHolder e1, ModelFilesHolder e2) {
                            Long l1 = new Long(e2.getDateModify());
                            Long l2 = new Long(e1.getDateModify());
                            return l1.compareTo(l2);
                        }
                    });
                    Collections.sort(itemsListExcel, new Comparator<ModelFilesHolder>() {
                        @Override
                        public int compare(ModelFilesHolder e1, ModelFilesHolder e2) {
                            Long l1 = new Long(e2.getDateModify());
                            Long l2 = new Long(e1.getDateModify());
                            return l1.compareTo(l2);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The posts sit outside the second try, so a failure partway through the walk
                // still publishes whatever was gathered up to that point.
                listFilesPDF.postValue(itemsListPDF);
                listFilesDocx.postValue(itemsListWord);
                listFilesPPT.postValue(itemsListPPT);
                listFilesExcel.postValue(itemsListExcel);
                listFilesAllFile.postValue(itemsListAllFile);
                // The return value is ignored by loadPdfFile.
                return "";
                }
            }
        });
    }

    /**
     * Depth-first walk: each subdirectory is walked fully before the next entry. A null listing,
     * from a missing or unreadable directory, is skipped, which also ends the recursion.
     */
    private void getAllFile(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    getAllFile(listFile[i]);
                } else {
                    // Matching uses a case-sensitive endsWith, so names such as "a.PDF" or
                    // "b.DOCX" are not collected.
                    if (listFile[i].getName().endsWith(".pdf")) {
                        // In ALL_FILE_WITHOUT_PDF mode a PDF is left out of both the PDF list and
                        // the combined list.
                        if (getPickFileType() != PICK_FILE_TYPE.ALL_FILE_WITHOUT_PDF) {
                            if (!itemsListPDF.contains(listFile[i])) {
                                // Two separate holders are built for one file, one for its type
                                // list and one for the combined list.
                                itemsListPDF.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                                itemsListAllFile.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                            }
                        }
                    } else if (listFile[i].getName().endsWith(".doc") || listFile[i].getName().endsWith(".docx")) {
                        if (!itemsListWord.contains(listFile[i])) {
                            itemsListWord.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                            itemsListAllFile.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                        }

                    } else if (listFile[i].getName().endsWith(".xls") || listFile[i].getName().endsWith(".xlsx")) {
                        if (!itemsListExcel.contains(listFile[i])) {
                            itemsListExcel.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                            itemsListAllFile.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                        }

                    } else if (listFile[i].getName().endsWith(".ppt") || listFile[i].getName().endsWith(".pptx")) {
                        if (!itemsListPPT.contains(listFile[i])) {
                            itemsListPPT.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                            itemsListAllFile.add(new ModelFilesHolder(listFile[i].getName(), listFile[i].getAbsolutePath(), listFile[i].lastModified(), false));
                        }

                    }
                }
            }
        }
    }

    /**
     * Lists the PDFMerger folder under the given directory, creating it first if it is missing. A
     * null or empty listing posts an empty list, so observers always get a value.
     */
    public void loadMyDocumentFiles(File file) {
        List<FileModel> models = new ArrayList<>();
        File  targetFile = new File(file + "/PDFMerger");
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        File[] files = targetFile.listFiles();
        if (files != null) {
            if (files.length > 0) {
                // Compares the sign of the difference rather than casting the long to int:
                // lastModified 500 and 300 give a diff of 200 when f2 is the newer file, returning
                // 1, so newer files come first.
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        long diff = f2.lastModified() - f1.lastModified();
                        if (diff < 0) {
                            return -1;
                        } else if (diff > 0) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                for (int i = 0; i < files.length; i++) {
                    models.add(new FileModel(files[i]));
                }
            }
        }
        // Posted from the calling thread, and observers receive it on the main thread.
        myDocument.postValue(models);
    }
}
