package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main;

import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
}
