/*
 * Registers FilterViewModel with Dagger multibindings keyed by its fully qualified class name.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterViewModel_HiltModules {
  private FilterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter.FilterViewModel")
    public abstract ViewModel binds(FilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a Set<String>, so this string and the map key above must stay
     * identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter.FilterViewModel";
    }
  }
}
