/*
 * Hilt modules that register EditViewModel. BindsModule puts it into the ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a set of strings. Each class
 * has a private constructor, so none is ever created directly.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditViewModel_HiltModules {
  private EditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.edit.EditViewModel")
    public abstract ViewModel binds(EditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.edit.EditViewModel";
    }
  }
}
