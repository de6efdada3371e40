package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The photo editor's app-wide bindings: it provides none.
 */
@Module
@InstallIn(SingletonComponent.class)
public class AppModule {
}
