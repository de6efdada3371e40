/*
 * Registers StickerViewModel with Hilt's multibindings. BindsModule puts the view model into a map
 * of ViewModel entries keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings, so both strings must stay identical to the class's real name.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.sticker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StickerViewModel_HiltModules {
  private StickerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.sticker.StickerViewModel")
    public abstract ViewModel binds(StickerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.sticker.StickerViewModel";
    }
  }
}
