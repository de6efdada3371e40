/*
 * Loads PDF file entries from the FilesRepository singleton off the main thread and publishes the
 * result through a LiveData list that the picker screen observes.
 */
package com.elnoro.imagetopdf.pdfmaker.filePicker.view;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseViewModel;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.FilesRepository;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PDFPickerViewModel extends BaseViewModel {

    private MutableLiveData<List<ModelFilesHolder>> listFiles = new MutableLiveData<List<ModelFilesHolder>>();

    public MutableLiveData<List<ModelFilesHolder>> getListFiles() {
        return listFiles;
    }

    /**
     * Each call starts a new subscription. getPdfFiles runs on the computation scheduler, the
     * result is delivered on the main thread and posted to listFiles, and the Disposable is added
     * to the base class's compositeDisposable. On error only a log line is written, and listFiles
     * keeps its previous value.
     */
    public void loadPdfFile() {
        FilesRepository.getInstance().getPdfFiles().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ModelFilesHolder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("xxx", "onSubscribe: ");
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<ModelFilesHolder> modelFilesHolders) {
                        Log.e("xxx", "onSuccess: ");
                        listFiles.postValue(modelFilesHolders);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("xxx", "onError: " + e.getMessage());
                    }
                });
    }
}
