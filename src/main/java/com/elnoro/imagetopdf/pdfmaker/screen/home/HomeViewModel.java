package com.elnoro.imagetopdf.pdfmaker.screen.home;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseViewModel;

/**
 * View model of the screens that keep no state of their own in one.
 */
public class HomeViewModel extends BaseViewModel {
}
