/*
 * Fixed integer ids for bindable properties and layout variables, which data binding uses to name
 * the property that changed or the variable to set. Each name has its own id, and the ids run from
 * 0 to 26.
 */
package com.elnoro.imagetopdf.pdfmaker;

public class BR {
  /**
   * Id 0 is reserved to mean every property changed, so a notification with it refreshes all of a
   * binding's expressions.
   */
  public static final int _all = 0;

  public static final int album = 1;
  public static final int background = 2;
  public static final int buttonBackground = 3;
  public static final int buttonDrawableOnly = 4;
  public static final int buttonGravity = 5;
  public static final int buttonText = 6;
  public static final int buttonTextColor = 7;
  public static final int duration = 8;
  public static final int imageCountFormat = 9;
  public static final int isAlbumOpened = 10;
  public static final int isOpened = 11;
  public static final int isSelected = 12;
  public static final int items = 13;
  public static final int mainViewModel = 14;
  public static final int media = 15;
  public static final int mediaCountText = 16;
  public static final int selectType = 17;
  public static final int selectedAlbum = 18;
  public static final int selectedNumber = 19;
  public static final int showButton = 20;
  public static final int showZoom = 21;
  public static final int text = 22;
  public static final int textColor = 23;
  public static final int thumbnail = 24;
  public static final int uri = 25;
  public static final int viewModel = 26;
}
