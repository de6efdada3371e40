/*
 * Dagger factory for EditViewModel, which needs no dependencies. create returns one shared factory
 * held in a nested holder class that loads lazily, while get and newInstance each build a new view
 * model.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.edit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditViewModel_Factory implements Factory<EditViewModel> {
  @Override
  public EditViewModel get() {
    return newInstance();
  }

  public static EditViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditViewModel newInstance() {
    return new EditViewModel();
  }

  private static final class InstanceHolder {
    private static final EditViewModel_Factory INSTANCE = new EditViewModel_Factory();
  }
}
