/*
 * Supplies the TextViewModel key string to Dagger as a Factory by delegating to
 * KeyModule.provide(). A null return is rejected through checkNotNullFromProvides.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.text;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TextViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the single stateless factory the first time create() is called, and every
   * later call returns that same instance.
   */
  private static final class InstanceHolder {
    private static final TextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
