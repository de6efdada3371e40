/*
 * Creates data-binding objects for this app's layouts and answers the reverse lookups the binding
 * library needs. getDataBinder turns an R.layout ID into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, rejects a root view with no tag, then picks one of two switch methods
 * by which block of fifty the number falls in; that method checks the exact tag string and
 * constructs the matching binding class. getLayoutId goes the other way, from a root tag string to
 * its R.layout ID, through InnerLayoutIdLookup. convertBrIdToString turns a bindable-property
 * number into its name through InnerBrLookup. All tables are static and filled in static
 * initializers, so instances hold no state of their own.
 */
package com.elnoro.imagetopdf.pdfmaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityCameraBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityCapturedImagesBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityConvertBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityConvertFileBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityConvertedBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityEditAllImageBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityEditImageBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityExtractImageBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityFileConvertedBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityFilterImagesBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityHomeBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityImageViewerBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityMainBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityMainScannerBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityMergeBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityOcrBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityOfficeBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPasswordProtectBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPdfHandleBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPdfeditorBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPremiumBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPremiumv2BindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPremiumv3BindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityRemovePasswordBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySelectPageSizeBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityTextToPdfBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityTextWatermarkBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityWebViewBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.AdViewerListItemBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.AddTextDialogBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.BottomSheetBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.CustomExitDialogBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.DocumentFragmentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.DrawFragmentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.EditFragmentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.EditSingleFragmentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.FilterFragmentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentAllFilePdfBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentBookmarkBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentDrawColorBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentDrawSizeBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentMyDocumentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentSearchFilePdfBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentToolsBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.IntroSlide1BindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.IntroSlide2BindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.IntroSlide3BindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ItemDrawColorBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ItemFilterBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ItemFontBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ItemStickerBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.RecyclerNativeAdItemBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.SearchActivityBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ShareFragmentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ShimerLayoutRecyclerNativeBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ShimerNativeListBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.SplashFragmentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.StickerFragmentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.TextFragmentBindingImpl;
import com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's DataBinderMapper contract. Every method reads only the static tables or
 * builds new objects, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 62 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCAPTUREDIMAGES = 2;

  private static final int LAYOUT_ACTIVITYCONVERT = 3;

  /**
   * The numbers follow the order of the put calls in the static block, not the order of these
   * declarations. activity_convert_file is registered before activity_converted, so convert_file
   * gets 4 and this one gets 5.
   */
  private static final int LAYOUT_ACTIVITYCONVERTED = 5;

  private static final int LAYOUT_ACTIVITYCONVERTFILE = 4;

  private static final int LAYOUT_ACTIVITYEDITALLIMAGE = 6;

  private static final int LAYOUT_ACTIVITYEDITIMAGE = 7;

  private static final int LAYOUT_ACTIVITYEXTRACTIMAGE = 8;

  private static final int LAYOUT_ACTIVITYFILECONVERTED = 9;

  private static final int LAYOUT_ACTIVITYFILTERIMAGES = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAINSCANNER = 14;

  private static final int LAYOUT_ACTIVITYMERGE = 15;

  private static final int LAYOUT_ACTIVITYOCR = 16;

  private static final int LAYOUT_ACTIVITYOFFICE = 17;

  private static final int LAYOUT_ACTIVITYPASSWORDPROTECT = 18;

  /**
   * The same ordering effect applies: activity_pdf_handle is registered before activity_pdfeditor,
   * so handle is 19 and editor is 20. The switch cases use these constants by name, so a changed
   * value matters only if it collides with another or crosses the 50 boundary between the two
   * switch methods.
   */
  private static final int LAYOUT_ACTIVITYPDFEDITOR = 20;

  private static final int LAYOUT_ACTIVITYPDFHANDLE = 19;

  private static final int LAYOUT_ACTIVITYPREMIUM = 21;

  private static final int LAYOUT_ACTIVITYPREMIUMV2 = 22;

  private static final int LAYOUT_ACTIVITYPREMIUMV3 = 23;

  private static final int LAYOUT_ACTIVITYREMOVEPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYSELECTPAGESIZE = 25;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 26;

  private static final int LAYOUT_ACTIVITYTEXTTOPDF = 27;

  private static final int LAYOUT_ACTIVITYTEXTWATERMARK = 28;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 29;

  /**
   * ad_viewer_list_item is put before add_text_dialog, so the ad viewer gets 30 and the dialog
   * gets 31, the reverse of the declaration order here.
   */
  private static final int LAYOUT_ADDTEXTDIALOG = 31;

  private static final int LAYOUT_ADVIEWERLISTITEM = 30;

  private static final int LAYOUT_BOTTOMSHEET = 32;

  private static final int LAYOUT_BOTTOMTOOLS = 33;

  private static final int LAYOUT_CUSTOMEXITDIALOG = 34;

  private static final int LAYOUT_DOCUMENTFRAGMENT = 35;

  private static final int LAYOUT_DRAWFRAGMENT = 36;

  private static final int LAYOUT_EDITFRAGMENT = 37;

  private static final int LAYOUT_EDITSINGLEFRAGMENT = 38;

  private static final int LAYOUT_FILTERFRAGMENT = 39;

  private static final int LAYOUT_FRAGMENTALLFILEPDF = 40;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 41;

  private static final int LAYOUT_FRAGMENTDRAWCOLOR = 42;

  private static final int LAYOUT_FRAGMENTDRAWSIZE = 43;

  private static final int LAYOUT_FRAGMENTMYDOCUMENT = 44;

  private static final int LAYOUT_FRAGMENTSEARCHFILEPDF = 45;

  private static final int LAYOUT_FRAGMENTTOOLS = 46;

  private static final int LAYOUT_INTROSLIDE1 = 47;

  private static final int LAYOUT_INTROSLIDE2 = 48;

  private static final int LAYOUT_INTROSLIDE3 = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMDRAWCOLOR = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMFILTER = 51;

  private static final int LAYOUT_ITEMFONT = 52;

  private static final int LAYOUT_ITEMSTICKER = 53;

  private static final int LAYOUT_RECYCLERNATIVEADITEM = 54;

  private static final int LAYOUT_SEARCHACTIVITY = 55;

  private static final int LAYOUT_SHAREFRAGMENT = 56;

  private static final int LAYOUT_SHIMERLAYOUTRECYCLERNATIVE = 57;

  private static final int LAYOUT_SHIMERNATIVELIST = 58;

  private static final int LAYOUT_SPLASHFRAGMENT = 59;

  private static final int LAYOUT_STICKERFRAGMENT = 60;

  private static final int LAYOUT_TEXTFRAGMENT = 61;

  /**
   * This is the highest internal number. (62 - 1) / 50 = 1, so the second switch method covers 51
   * to 62.
   */
  private static final int LAYOUT_TOOLBAR = 62;

  /**
   * Maps an R.layout resource ID to the internal number declared above. The initial capacity of 62
   * equals the number of put calls, so the array does not grow while the static block fills it.
   * Lookups depend only on which IDs were put, not on their values or order.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each layout is registered exactly once. A second put with the same key would replace the
    // earlier mapping, and a layout that is left out here makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_captured_images, LAYOUT_ACTIVITYCAPTUREDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert, LAYOUT_ACTIVITYCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_file, LAYOUT_ACTIVITYCONVERTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_converted, LAYOUT_ACTIVITYCONVERTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_all_image, LAYOUT_ACTIVITYEDITALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_image, LAYOUT_ACTIVITYEXTRACTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_converted, LAYOUT_ACTIVITYFILECONVERTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_images, LAYOUT_ACTIVITYFILTERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_scanner, LAYOUT_ACTIVITYMAINSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merge, LAYOUT_ACTIVITYMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr, LAYOUT_ACTIVITYOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office, LAYOUT_ACTIVITYOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_protect, LAYOUT_ACTIVITYPASSWORDPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_handle, LAYOUT_ACTIVITYPDFHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfeditor, LAYOUT_ACTIVITYPDFEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premiumv2, LAYOUT_ACTIVITYPREMIUMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premiumv3, LAYOUT_ACTIVITYPREMIUMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_password, LAYOUT_ACTIVITYREMOVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_page_size, LAYOUT_ACTIVITYSELECTPAGESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_to_pdf, LAYOUT_ACTIVITYTEXTTOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_watermark, LAYOUT_ACTIVITYTEXTWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_viewer_list_item, LAYOUT_ADVIEWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_text_dialog, LAYOUT_ADDTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tools, LAYOUT_BOTTOMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_exit_dialog, LAYOUT_CUSTOMEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_fragment, LAYOUT_DOCUMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_fragment, LAYOUT_DRAWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment, LAYOUT_EDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_single_fragment, LAYOUT_EDITSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_file_pdf, LAYOUT_FRAGMENTALLFILEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_color, LAYOUT_FRAGMENTDRAWCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_size, LAYOUT_FRAGMENTDRAWSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_document, LAYOUT_FRAGMENTMYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_file_pdf, LAYOUT_FRAGMENTSEARCHFILEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_slide_1, LAYOUT_INTROSLIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_slide_2, LAYOUT_INTROSLIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_slide_3, LAYOUT_INTROSLIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_color, LAYOUT_ITEMDRAWCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_native_ad_item, LAYOUT_RECYCLERNATIVEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_fragment, LAYOUT_SHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimer_layout_recycler_native, LAYOUT_SHIMERLAYOUTRECYCLERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimer_native_list, LAYOUT_SHIMERNATIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_fragment, LAYOUT_STICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_fragment, LAYOUT_TEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts the view only if its tag equals that
   * layout's exact string, then constructs the binding on that view with the given component. Any
   * other tag throws IllegalArgumentException naming both the layout and the tag received. equals
   * is called on the literal, so a null tag would also just fail the check, though getDataBinder
   * already rejects null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The argument is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout ID. The
    // cases are the constants 1 to 50, one per layout.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCAMERA: {
        // Example: a root view inflated from activity_camera carries "layout/activity_camera_0",
        // equals matches, and the camera binding is built. A root tagged "layout/activity_home_0"
        // that reaches this case fails the check, and the next line throws.
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        // The mismatch throws instead of returning null. A view whose tag disagrees with the
        // requested layout then fails at bind time, with both names in the message.
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTUREDIMAGES: {
        if ("layout/activity_captured_images_0".equals(tag)) {
          return new ActivityCapturedImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_captured_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERT: {
        if ("layout/activity_convert_0".equals(tag)) {
          return new ActivityConvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_convert is invalid. Received: " + tag);
      }
      // Internal number 4. The cases are listed in numeric order, so convert_file comes before
      // converted here, even though the constants are declared the other way round.
      case  LAYOUT_ACTIVITYCONVERTFILE: {
        if ("layout/activity_convert_file_0".equals(tag)) {
          return new ActivityConvertFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_convert_file is invalid. Received: " + tag);
      }
      // equals compares whole strings, so "layout/activity_convert_0" sent to this case is
      // rejected, even though it shares a prefix with this layout's tag.
      case  LAYOUT_ACTIVITYCONVERTED: {
        if ("layout/activity_converted_0".equals(tag)) {
          return new ActivityConvertedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_converted is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITALLIMAGE: {
        if ("layout/activity_edit_all_image_0".equals(tag)) {
          return new ActivityEditAllImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_all_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITIMAGE: {
        if ("layout/activity_edit_image_0".equals(tag)) {
          return new ActivityEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTRACTIMAGE: {
        if ("layout/activity_extract_image_0".equals(tag)) {
          return new ActivityExtractImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extract_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILECONVERTED: {
        if ("layout/activity_file_converted_0".equals(tag)) {
          return new ActivityFileConvertedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_converted is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERIMAGES: {
        if ("layout/activity_filter_images_0".equals(tag)) {
          return new ActivityFilterImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINSCANNER: {
        if ("layout/activity_main_scanner_0".equals(tag)) {
          return new ActivityMainScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERGE: {
        if ("layout/activity_merge_0".equals(tag)) {
          return new ActivityMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCR: {
        if ("layout/activity_ocr_0".equals(tag)) {
          return new ActivityOcrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ocr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICE: {
        if ("layout/activity_office_0".equals(tag)) {
          return new ActivityOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDPROTECT: {
        if ("layout/activity_password_protect_0".equals(tag)) {
          return new ActivityPasswordProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_protect is invalid. Received: " + tag);
      }
      // pdf_handle (19) comes before pdfeditor (20) in the case order, matching the numbering, not
      // the field declarations.
      case  LAYOUT_ACTIVITYPDFHANDLE: {
        if ("layout/activity_pdf_handle_0".equals(tag)) {
          return new ActivityPdfHandleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_handle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFEDITOR: {
        if ("layout/activity_pdfeditor_0".equals(tag)) {
          return new ActivityPdfeditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdfeditor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUM: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      // The three premium layouts have separate tags and separate binding classes. A view tagged
      // "layout/activity_premium_0" that reaches this case throws, because only the exact v2
      // string is accepted.
      case  LAYOUT_ACTIVITYPREMIUMV2: {
        if ("layout/activity_premiumv2_0".equals(tag)) {
          return new ActivityPremiumv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premiumv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUMV3: {
        if ("layout/activity_premiumv3_0".equals(tag)) {
          return new ActivityPremiumv3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premiumv3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOVEPASSWORD: {
        if ("layout/activity_remove_password_0".equals(tag)) {
          return new ActivityRemovePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPAGESIZE: {
        if ("layout/activity_select_page_size_0".equals(tag)) {
          return new ActivitySelectPageSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_page_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTTOPDF: {
        if ("layout/activity_text_to_pdf_0".equals(tag)) {
          return new ActivityTextToPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_to_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTWATERMARK: {
        if ("layout/activity_text_watermark_0".equals(tag)) {
          return new ActivityTextWatermarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_watermark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Number 30. The ad viewer item comes before the add-text dialog (31) here, following the
      // registration order.
      case  LAYOUT_ADVIEWERLISTITEM: {
        if ("layout/ad_viewer_list_item_0".equals(tag)) {
          return new AdViewerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_viewer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTEXTDIALOG: {
        if ("layout/add_text_dialog_0".equals(tag)) {
          return new AddTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_text_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEET: {
        if ("layout/bottom_sheet_0".equals(tag)) {
          return new BottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMTOOLS: {
        if ("layout/bottom_tools_0".equals(tag)) {
          return new BottomToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEXITDIALOG: {
        if ("layout/custom_exit_dialog_0".equals(tag)) {
          return new CustomExitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_exit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTFRAGMENT: {
        if ("layout/document_fragment_0".equals(tag)) {
          return new DocumentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWFRAGMENT: {
        if ("layout/draw_fragment_0".equals(tag)) {
          return new DrawFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draw_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITFRAGMENT: {
        if ("layout/edit_fragment_0".equals(tag)) {
          return new EditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSINGLEFRAGMENT: {
        if ("layout/edit_single_fragment_0".equals(tag)) {
          return new EditSingleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_single_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERFRAGMENT: {
        if ("layout/filter_fragment_0".equals(tag)) {
          return new FilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLFILEPDF: {
        if ("layout/fragment_all_file_pdf_0".equals(tag)) {
          return new FragmentAllFilePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_file_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARK: {
        if ("layout/fragment_bookmark_0".equals(tag)) {
          return new FragmentBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWCOLOR: {
        if ("layout/fragment_draw_color_0".equals(tag)) {
          return new FragmentDrawColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWSIZE: {
        if ("layout/fragment_draw_size_0".equals(tag)) {
          return new FragmentDrawSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_size is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDOCUMENT: {
        if ("layout/fragment_my_document_0".equals(tag)) {
          return new FragmentMyDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFILEPDF: {
        if ("layout/fragment_search_file_pdf_0".equals(tag)) {
          return new FragmentSearchFilePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_file_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLS: {
        if ("layout/fragment_tools_0".equals(tag)) {
          return new FragmentToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
      }
      // Each intro slide has its own tag and binding class. A root inflated from intro_slide_2
      // that reaches this case fails the check and throws.
      case  LAYOUT_INTROSLIDE1: {
        if ("layout/intro_slide_1_0".equals(tag)) {
          return new IntroSlide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_slide_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROSLIDE2: {
        if ("layout/intro_slide_2_0".equals(tag)) {
          return new IntroSlide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_slide_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROSLIDE3: {
        if ("layout/intro_slide_3_0".equals(tag)) {
          return new IntroSlide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_slide_3 is invalid. Received: " + tag);
      }
      // This is the last case of the first block. Number 50 is the upper edge that the (id - 1) /
      // 50 split keeps in this method.
      case  LAYOUT_ITEMDRAWCOLOR: {
        if ("layout/item_draw_color_0".equals(tag)) {
          return new ItemDrawColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_color is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches none of the cases. getDataBinder passes only numbers 1 to
    // 50 here, and each of them has a case above.
    return null;
  }

  /**
   * Handles internal numbers 51 to 62 with the same tag check and exception as
   * internalGetViewDataBinding0. The split at 50 keeps each switch at no more than 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of the second block: item_filter is 51, and (51 - 1) / 50 = 1
      // routes it here.
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFONT: {
        if ("layout/item_font_0".equals(tag)) {
          return new ItemFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKER: {
        if ("layout/item_sticker_0".equals(tag)) {
          return new ItemStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
      }
      // A mismatched tag here names recycler_native_ad_item in the exception message, so the
      // failing layout can be identified from the message alone.
      case  LAYOUT_RECYCLERNATIVEADITEM: {
        if ("layout/recycler_native_ad_item_0".equals(tag)) {
          return new RecyclerNativeAdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_native_ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREFRAGMENT: {
        if ("layout/share_fragment_0".equals(tag)) {
          return new ShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMERLAYOUTRECYCLERNATIVE: {
        if ("layout/shimer_layout_recycler_native_0".equals(tag)) {
          return new ShimerLayoutRecyclerNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimer_layout_recycler_native is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMERNATIVELIST: {
        if ("layout/shimer_native_list_0".equals(tag)) {
          return new ShimerNativeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimer_native_list is invalid. Received: " + tag);
      }
      // splash_fragment and activity_splash_screen are distinct layouts with distinct tags. A root
      // from one sent under the other's layout ID throws.
      case  LAYOUT_SPLASHFRAGMENT: {
        if ("layout/splash_fragment_0".equals(tag)) {
          return new SplashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERFRAGMENT: {
        if ("layout/sticker_fragment_0".equals(tag)) {
          return new StickerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTFRAGMENT: {
        if ("layout/text_fragment_0".equals(tag)) {
          return new TextFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_fragment is invalid. Received: " + tag);
      }
      // This is the highest number, 62. A layout added later still lands in this method up to
      // number 100, but 101 would give (101 - 1) / 50 = 2, which matches no case in getDataBinder,
      // so that method would return null.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // This is the same fallback as in the first method. Only numbers 51 to 62 arrive here, and
    // each has a case.
    return null;
  }

  /**
   * Builds the binding for a single-root layout. The R.layout ID is turned into an internal
   * number, an unregistered ID returns null, a null tag throws, then the block is chosen and the
   * binding constructed. Layouts of other modules are not in this table; collectDependencies names
   * the mappers that belong with this one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an ID not in the table. This is why the internal numbers
    // start at 1 and the next line tests for a value greater than 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so both switch methods compare the same object.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException before any layout-specific check. A non-null
      // but wrong tag is left to the switch methods, which throw IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block. Internal number 13 gives (13 - 1) / 50 = 0 and goes to
      // the first method; 57 gives 56 / 50 = 1 and goes to the second. Subtracting 1 keeps 50 in
      // block 0 and moves 51 into block 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout ID is not registered here, or when the block number matches neither
    // case.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array, and throws RuntimeException if the layout is registered and the first view has no
   * tag. Otherwise it returns null. It constructs no binding for any layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked first so that reading views[0] below cannot fail on a null or zero-length
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout ID, using the same strings the switch
   * methods compare against. For example, "layout/toolbar_0" yields R.layout.toolbar, while
   * "layout/toolbar" or any unknown string yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag does not cause InnerLayoutIdLookup to be initialized,
    // since its static field is not touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values. The null check turns a missing key into 0 instead of a
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number into its name. For example, 14 gives "mainViewModel" and 0
   * gives "_all". SparseArray.get returns null for an unregistered number, so anything outside 0
   * to 26 yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from two other packages alongside this one. A new list with new mapper
   * instances is built on every call, and the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-number-to-name table in its own nested class. By Java's class
   * initialization rules the table is built only when sKeys is first read, which is the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 matches keys 0 to 26. The keys are contiguous, so every number in that range has
     * a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // After "_all" at 0, the names follow in character-code order with consecutive numbers.
      // Uppercase letters sort before lowercase, which is why selectType (17) precedes
      // selectedAlbum (18) and isSelected (12) precedes items (13).
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "buttonBackground");
      sKeys.put(4, "buttonDrawableOnly");
      sKeys.put(5, "buttonGravity");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "buttonTextColor");
      sKeys.put(8, "duration");
      sKeys.put(9, "imageCountFormat");
      sKeys.put(10, "isAlbumOpened");
      sKeys.put(11, "isOpened");
      sKeys.put(12, "isSelected");
      sKeys.put(13, "items");
      sKeys.put(14, "mainViewModel");
      sKeys.put(15, "media");
      sKeys.put(16, "mediaCountText");
      sKeys.put(17, "selectType");
      sKeys.put(18, "selectedAlbum");
      sKeys.put(19, "selectedNumber");
      sKeys.put(20, "showButton");
      sKeys.put(21, "showZoom");
      sKeys.put(22, "text");
      sKeys.put(23, "textColor");
      sKeys.put(24, "thumbnail");
      sKeys.put(25, "uri");
      sKeys.put(26, "viewModel");
    }
  }

  /**
   * Tag-string-to-layout-ID table for getLayoutId, also built lazily on the first read of sKeys.
   * Each key is the same literal that the matching switch case compares the view tag against. A
   * tag that passes the switch check therefore also resolves here, and changing one string without
   * the other breaks that pairing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 62 gives a 64-slot table with a resize threshold of 48, so HashMap resizes
     * once while these 62 entries are put. This affects only the cost of the static block, not the
     * lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // The fully qualified R references are the same R.layout fields used in
      // INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId returns exactly the IDs that getDataBinder
      // recognizes.
      sKeys.put("layout/activity_camera_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_camera);
      sKeys.put("layout/activity_captured_images_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_captured_images);
      sKeys.put("layout/activity_convert_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_convert);
      sKeys.put("layout/activity_convert_file_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_convert_file);
      sKeys.put("layout/activity_converted_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_converted);
      sKeys.put("layout/activity_edit_all_image_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_edit_all_image);
      sKeys.put("layout/activity_edit_image_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_edit_image);
      sKeys.put("layout/activity_extract_image_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_extract_image);
      sKeys.put("layout/activity_file_converted_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_file_converted);
      sKeys.put("layout/activity_filter_images_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_filter_images);
      sKeys.put("layout/activity_home_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_home);
      sKeys.put("layout/activity_image_viewer_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_main_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_main);
      sKeys.put("layout/activity_main_scanner_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_main_scanner);
      sKeys.put("layout/activity_merge_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_merge);
      sKeys.put("layout/activity_ocr_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_ocr);
      sKeys.put("layout/activity_office_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_office);
      sKeys.put("layout/activity_password_protect_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_password_protect);
      sKeys.put("layout/activity_pdf_handle_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_pdf_handle);
      sKeys.put("layout/activity_pdfeditor_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_pdfeditor);
      sKeys.put("layout/activity_premium_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_premium);
      sKeys.put("layout/activity_premiumv2_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_premiumv2);
      sKeys.put("layout/activity_premiumv3_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_premiumv3);
      sKeys.put("layout/activity_remove_password_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_remove_password);
      sKeys.put("layout/activity_select_page_size_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_select_page_size);
      sKeys.put("layout/activity_splash_screen_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_text_to_pdf_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_text_to_pdf);
      sKeys.put("layout/activity_text_watermark_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_text_watermark);
      sKeys.put("layout/activity_web_view_0", com.elnoro.imagetopdf.pdfmaker.R.layout.activity_web_view);
      sKeys.put("layout/ad_viewer_list_item_0", com.elnoro.imagetopdf.pdfmaker.R.layout.ad_viewer_list_item);
      sKeys.put("layout/add_text_dialog_0", com.elnoro.imagetopdf.pdfmaker.R.layout.add_text_dialog);
      sKeys.put("layout/bottom_sheet_0", com.elnoro.imagetopdf.pdfmaker.R.layout.bottom_sheet);
      sKeys.put("layout/bottom_tools_0", com.elnoro.imagetopdf.pdfmaker.R.layout.bottom_tools);
      sKeys.put("layout/custom_exit_dialog_0", com.elnoro.imagetopdf.pdfmaker.R.layout.custom_exit_dialog);
      sKeys.put("layout/document_fragment_0", com.elnoro.imagetopdf.pdfmaker.R.layout.document_fragment);
      sKeys.put("layout/draw_fragment_0", com.elnoro.imagetopdf.pdfmaker.R.layout.draw_fragment);
      sKeys.put("layout/edit_fragment_0", com.elnoro.imagetopdf.pdfmaker.R.layout.edit_fragment);
      sKeys.put("layout/edit_single_fragment_0", com.elnoro.imagetopdf.pdfmaker.R.layout.edit_single_fragment);
      sKeys.put("layout/filter_fragment_0", com.elnoro.imagetopdf.pdfmaker.R.layout.filter_fragment);
      sKeys.put("layout/fragment_all_file_pdf_0", com.elnoro.imagetopdf.pdfmaker.R.layout.fragment_all_file_pdf);
      sKeys.put("layout/fragment_bookmark_0", com.elnoro.imagetopdf.pdfmaker.R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_draw_color_0", com.elnoro.imagetopdf.pdfmaker.R.layout.fragment_draw_color);
      sKeys.put("layout/fragment_draw_size_0", com.elnoro.imagetopdf.pdfmaker.R.layout.fragment_draw_size);
      sKeys.put("layout/fragment_my_document_0", com.elnoro.imagetopdf.pdfmaker.R.layout.fragment_my_document);
      sKeys.put("layout/fragment_search_file_pdf_0", com.elnoro.imagetopdf.pdfmaker.R.layout.fragment_search_file_pdf);
      sKeys.put("layout/fragment_tools_0", com.elnoro.imagetopdf.pdfmaker.R.layout.fragment_tools);
      sKeys.put("layout/intro_slide_1_0", com.elnoro.imagetopdf.pdfmaker.R.layout.intro_slide_1);
      sKeys.put("layout/intro_slide_2_0", com.elnoro.imagetopdf.pdfmaker.R.layout.intro_slide_2);
      sKeys.put("layout/intro_slide_3_0", com.elnoro.imagetopdf.pdfmaker.R.layout.intro_slide_3);
      sKeys.put("layout/item_draw_color_0", com.elnoro.imagetopdf.pdfmaker.R.layout.item_draw_color);
      sKeys.put("layout/item_filter_0", com.elnoro.imagetopdf.pdfmaker.R.layout.item_filter);
      sKeys.put("layout/item_font_0", com.elnoro.imagetopdf.pdfmaker.R.layout.item_font);
      sKeys.put("layout/item_sticker_0", com.elnoro.imagetopdf.pdfmaker.R.layout.item_sticker);
      sKeys.put("layout/recycler_native_ad_item_0", com.elnoro.imagetopdf.pdfmaker.R.layout.recycler_native_ad_item);
      sKeys.put("layout/search_activity_0", com.elnoro.imagetopdf.pdfmaker.R.layout.search_activity);
      sKeys.put("layout/share_fragment_0", com.elnoro.imagetopdf.pdfmaker.R.layout.share_fragment);
      sKeys.put("layout/shimer_layout_recycler_native_0", com.elnoro.imagetopdf.pdfmaker.R.layout.shimer_layout_recycler_native);
      sKeys.put("layout/shimer_native_list_0", com.elnoro.imagetopdf.pdfmaker.R.layout.shimer_native_list);
      sKeys.put("layout/splash_fragment_0", com.elnoro.imagetopdf.pdfmaker.R.layout.splash_fragment);
      sKeys.put("layout/sticker_fragment_0", com.elnoro.imagetopdf.pdfmaker.R.layout.sticker_fragment);
      sKeys.put("layout/text_fragment_0", com.elnoro.imagetopdf.pdfmaker.R.layout.text_fragment);
      sKeys.put("layout/toolbar_0", com.elnoro.imagetopdf.pdfmaker.R.layout.toolbar);
    }
  }
}
