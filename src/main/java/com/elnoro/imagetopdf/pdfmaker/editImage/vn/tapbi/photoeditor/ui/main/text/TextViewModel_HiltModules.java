/*
 * Registers TextViewModel with Dagger through two modules. KeyModule adds the view model's fully
 * qualified class name to a string set, and BindsModule binds the injected TextViewModel into a
 * ViewModel map under that same string key.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.text;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TextViewModel_HiltModules {
  private TextViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.text.TextViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string returned by KeyModule.provide() exactly, so that a
     * lookup by that key resolves to this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.text.TextViewModel")
    public abstract ViewModel binds(TextViewModel viewModel);
  }
}
