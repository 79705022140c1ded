/*
 * Maps this app's layout resources to their binding classes for the androidx data binding library,
 * which calls these overrides when it needs a binding for an inflated view. A layout resource id
 * is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the view's tag string and builds the matching binding. InnerLayoutIdLookup
 * holds the reverse path from tag string back to resource id, InnerBrLookup turns binding variable
 * ids into names, and collectDependencies hands the library one further mapper to consult. All the
 * tables are static and filled once during class initialization, so later calls only read them.
 */
package com.talsavel.pdfsignature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.pdfsignature.databinding.ActivityAddTextBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivityChoosePdfBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivityColorPickerBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivityDateFormatterBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivityIntroBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivityMainBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivityProBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivitySignatureBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivitySplashBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivityStampsBindingImpl;
import com.talsavel.pdfsignature.databinding.ActivityTermsServicesBindingImpl;
import com.talsavel.pdfsignature.databinding.BottomsheetDocumentBindingImpl;
import com.talsavel.pdfsignature.databinding.BottomsheetDocumentOptionBindingImpl;
import com.talsavel.pdfsignature.databinding.BottomsheetIconBindingImpl;
import com.talsavel.pdfsignature.databinding.BottomsheetMenuBindingImpl;
import com.talsavel.pdfsignature.databinding.BottomsheetPdfOprtionBindingImpl;
import com.talsavel.pdfsignature.databinding.BottomsheetPdfSortBindingImpl;
import com.talsavel.pdfsignature.databinding.BottomsheetSignatureBindingImpl;
import com.talsavel.pdfsignature.databinding.ColorPickerDialogBindingImpl;
import com.talsavel.pdfsignature.databinding.DialogPermissionsBindingImpl;
import com.talsavel.pdfsignature.databinding.FileAlertDialogBindingImpl;
import com.talsavel.pdfsignature.databinding.ItemAllPdfBindingImpl;
import com.talsavel.pdfsignature.databinding.ItemDateformatBindingImpl;
import com.talsavel.pdfsignature.databinding.ItemIconBindingImpl;
import com.talsavel.pdfsignature.databinding.ItemPdfBindingImpl;
import com.talsavel.pdfsignature.databinding.ItemStampBindingImpl;
import com.talsavel.pdfsignature.databinding.ItemTextBindingImpl;
import com.talsavel.pdfsignature.databinding.LayoutAdapterProBindingImpl;
import com.talsavel.pdfsignature.databinding.NoDataBindingImpl;
import com.talsavel.pdfsignature.databinding.ProgressLayoutBindingImpl;
import com.talsavel.pdfsignature.databinding.SignatureDeletetDialogBindingImpl;
import com.talsavel.pdfsignature.databinding.SignatureItemBindingImpl;
import com.talsavel.pdfsignature.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables below, so one instance or
 * many behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 33 with no gaps or repeats, and none is 0, because 0 is what
   * SparseIntArray.get returns for a resource id it does not hold, and getDataBinder treats
   * anything not above 0 as an unknown layout. For example, R.layout.activity_add_text maps to 1
   * and selects the first case in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDTEXT = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEPDF = 2;

  private static final int LAYOUT_ACTIVITYCOLORPICKER = 3;

  private static final int LAYOUT_ACTIVITYDATEFORMATTER = 4;

  private static final int LAYOUT_ACTIVITYINTRO = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPRO = 7;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSTAMPS = 10;

  private static final int LAYOUT_ACTIVITYTERMSSERVICES = 11;

  private static final int LAYOUT_BOTTOMSHEETDOCUMENT = 12;

  private static final int LAYOUT_BOTTOMSHEETDOCUMENTOPTION = 13;

  private static final int LAYOUT_BOTTOMSHEETICON = 14;

  private static final int LAYOUT_BOTTOMSHEETMENU = 15;

  private static final int LAYOUT_BOTTOMSHEETPDFOPRTION = 16;

  private static final int LAYOUT_BOTTOMSHEETPDFSORT = 17;

  private static final int LAYOUT_BOTTOMSHEETSIGNATURE = 18;

  private static final int LAYOUT_COLORPICKERDIALOG = 19;

  private static final int LAYOUT_DIALOGPERMISSIONS = 20;

  private static final int LAYOUT_FILEALERTDIALOG = 21;

  private static final int LAYOUT_ITEMALLPDF = 22;

  private static final int LAYOUT_ITEMDATEFORMAT = 23;

  private static final int LAYOUT_ITEMICON = 24;

  private static final int LAYOUT_ITEMPDF = 25;

  private static final int LAYOUT_ITEMSTAMP = 26;

  private static final int LAYOUT_ITEMTEXT = 27;

  private static final int LAYOUT_LAYOUTADAPTERPRO = 28;

  private static final int LAYOUT_NODATA = 29;

  private static final int LAYOUT_PROGRESSLAYOUT = 30;

  private static final int LAYOUT_SIGNATUREDELETETDIALOG = 31;

  private static final int LAYOUT_SIGNATUREITEM = 32;

  /**
   * Adding a layout means changing four places together: a new constant here (34 next), a put into
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with the matching tag string, and the same
   * string as a key in InnerLayoutIdLookup. Without the case, the id still resolves but nothing is
   * built, so getDataBinder returns null.
   */
  private static final int LAYOUT_TOOLBAR = 33;

  /**
   * Keyed by the R.layout resource id and valued by the local number above; 33 is only the
   * starting capacity, matching the current entry count, and the array grows if more entries are
   * put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it; each
    // resource id is put once, and a repeated id would overwrite the earlier value rather than add
    // a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_add_text, LAYOUT_ACTIVITYADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_choose_pdf, LAYOUT_ACTIVITYCHOOSEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_color_picker, LAYOUT_ACTIVITYCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_date_formatter, LAYOUT_ACTIVITYDATEFORMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_stamps, LAYOUT_ACTIVITYSTAMPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.activity_terms_services, LAYOUT_ACTIVITYTERMSSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.bottomsheet_document, LAYOUT_BOTTOMSHEETDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.bottomsheet_document_option, LAYOUT_BOTTOMSHEETDOCUMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.bottomsheet_icon, LAYOUT_BOTTOMSHEETICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.bottomsheet_menu, LAYOUT_BOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.bottomsheet_pdf_oprtion, LAYOUT_BOTTOMSHEETPDFOPRTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.bottomsheet_pdf_sort, LAYOUT_BOTTOMSHEETPDFSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.bottomsheet_signature, LAYOUT_BOTTOMSHEETSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.color_picker_dialog, LAYOUT_COLORPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.file_alert_dialog, LAYOUT_FILEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.item_all_pdf, LAYOUT_ITEMALLPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.item_dateformat, LAYOUT_ITEMDATEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.item_pdf, LAYOUT_ITEMPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.item_stamp, LAYOUT_ITEMSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.layout_adapter_pro, LAYOUT_LAYOUTADAPTERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.no_data, LAYOUT_NODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.signature_deletet_dialog, LAYOUT_SIGNATUREDELETETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.signature_item, LAYOUT_SIGNATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsavel.pdfsignature.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single root view in three steps: resolve the resource id to a local
   * number, require a tag on the view, then let the case for that number compare the tag to its
   * expected string and construct the binding from the given component and view. It returns null
   * only for resource ids absent from the table; every known id ends either in a new binding or in
   * an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, for example a layout that has no entry here, and the if
    // below then skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts outside the table may
      // carry no tag without raising an error.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with RuntimeException and never reaches
      // the per-layout IllegalArgumentException messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls String.equals on the literal, so a tag that is not a String, or a String
      // naming a different layout, compares false and falls to that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTEXT: {
          // Trace: layoutId R.layout.activity_add_text gives local 1, the tag
          // "layout/activity_add_text_0" matches, and an ActivityAddTextBindingImpl wrapping this
          // view is returned.
          if ("layout/activity_add_text_0".equals(tag)) {
            return new ActivityAddTextBindingImpl(component, view);
          }
          // Reached when the id is known but the tag names another layout or variant, for example
          // "layout/activity_main_0"; the message includes the received tag to show which one
          // arrived.
          throw new IllegalArgumentException("The tag for activity_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPDF: {
          if ("layout/activity_choose_pdf_0".equals(tag)) {
            return new ActivityChoosePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORPICKER: {
          if ("layout/activity_color_picker_0".equals(tag)) {
            return new ActivityColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATEFORMATTER: {
          if ("layout/activity_date_formatter_0".equals(tag)) {
            return new ActivityDateFormatterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_formatter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ActivityProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAMPS: {
          if ("layout/activity_stamps_0".equals(tag)) {
            return new ActivityStampsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stamps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSSERVICES: {
          if ("layout/activity_terms_services_0".equals(tag)) {
            return new ActivityTermsServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_services is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDOCUMENT: {
          if ("layout/bottomsheet_document_0".equals(tag)) {
            return new BottomsheetDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_document is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDOCUMENTOPTION: {
          if ("layout/bottomsheet_document_option_0".equals(tag)) {
            return new BottomsheetDocumentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_document_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETICON: {
          if ("layout/bottomsheet_icon_0".equals(tag)) {
            return new BottomsheetIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMENU: {
          if ("layout/bottomsheet_menu_0".equals(tag)) {
            return new BottomsheetMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPDFOPRTION: {
          if ("layout/bottomsheet_pdf_oprtion_0".equals(tag)) {
            return new BottomsheetPdfOprtionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_pdf_oprtion is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPDFSORT: {
          if ("layout/bottomsheet_pdf_sort_0".equals(tag)) {
            return new BottomsheetPdfSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_pdf_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSIGNATURE: {
          if ("layout/bottomsheet_signature_0".equals(tag)) {
            return new BottomsheetSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPICKERDIALOG: {
          if ("layout/color_picker_dialog_0".equals(tag)) {
            return new ColorPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONS: {
          if ("layout/dialog_permissions_0".equals(tag)) {
            return new DialogPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEALERTDIALOG: {
          if ("layout/file_alert_dialog_0".equals(tag)) {
            return new FileAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLPDF: {
          if ("layout/item_all_pdf_0".equals(tag)) {
            return new ItemAllPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEFORMAT: {
          if ("layout/item_dateformat_0".equals(tag)) {
            return new ItemDateformatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dateformat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF: {
          if ("layout/item_pdf_0".equals(tag)) {
            return new ItemPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAMP: {
          if ("layout/item_stamp_0".equals(tag)) {
            return new ItemStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERPRO: {
          if ("layout/layout_adapter_pro_0".equals(tag)) {
            return new LayoutAdapterProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATA: {
          if ("layout/no_data_0".equals(tag)) {
            return new NoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREDELETETDIALOG: {
          if ("layout/signature_deletet_dialog_0".equals(tag)) {
            return new SignatureDeletetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_deletet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREITEM: {
          if ("layout/signature_item_0".equals(tag)) {
            return new SignatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_item is invalid. Received: " + tag);
        }
        // Every local number from 1 to 33 has a case, so once the lookup succeeds, the switch
        // always either returns or throws from one of them.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id, which covers every id absent
    // from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Array form for a binding that spans several root views; it resolves the id and checks the tag
   * the same way as the single-view form, but no layout here has a case for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, so the index below cannot go
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resolution as the single-view form: an unknown id gives 0 and skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries are never read, and a null first
      // element would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for any id this overload ends at return null, unless the
      // tag check above throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: turns a tag string such as "layout/item_pdf_0" back
   * into R.layout.item_pdf through InnerLayoutIdLookup, and gives 0 for a null tag or an unknown
   * string.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer, so the null check must come before unboxing; returning tmpVal
    // directly for a missing key would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the variable id up in InnerBrLookup: 0 gives "_all", 1 gives "data", 2 gives "model",
   * and any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call with one entry, the base-adapters mapper from the androidx
   * data binding library, for the library to consult alongside this one; the capacity 1 matches
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one, and an unqualified
    // name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static holder, so by Java's class initialization rules this table is filled the first
   * time convertBrIdToString touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 2, so capacity 3 fits them exactly, and an id outside that range has no
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "model");
    }
  }

  /**
   * Inverse of the tag strings in getDataBinder's cases; each key here must match, character for
   * character, the literal its case compares against, or getLayoutId and getDataBinder will
   * disagree about that layout. Like InnerBrLookup, it is initialized on first use, here by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 33 up to a table of 64, and with the default load
     * factor of 0.75 the resize threshold is 48, so the 33 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Every key is "layout/" plus the resource name plus "_0", and each value is the same
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so both tables describe one
      // set of 33 layouts.
      sKeys.put("layout/activity_add_text_0", com.talsavel.pdfsignature.R.layout.activity_add_text);
      sKeys.put("layout/activity_choose_pdf_0", com.talsavel.pdfsignature.R.layout.activity_choose_pdf);
      sKeys.put("layout/activity_color_picker_0", com.talsavel.pdfsignature.R.layout.activity_color_picker);
      sKeys.put("layout/activity_date_formatter_0", com.talsavel.pdfsignature.R.layout.activity_date_formatter);
      sKeys.put("layout/activity_intro_0", com.talsavel.pdfsignature.R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", com.talsavel.pdfsignature.R.layout.activity_main);
      sKeys.put("layout/activity_pro_0", com.talsavel.pdfsignature.R.layout.activity_pro);
      sKeys.put("layout/activity_signature_0", com.talsavel.pdfsignature.R.layout.activity_signature);
      sKeys.put("layout/activity_splash_0", com.talsavel.pdfsignature.R.layout.activity_splash);
      sKeys.put("layout/activity_stamps_0", com.talsavel.pdfsignature.R.layout.activity_stamps);
      sKeys.put("layout/activity_terms_services_0", com.talsavel.pdfsignature.R.layout.activity_terms_services);
      sKeys.put("layout/bottomsheet_document_0", com.talsavel.pdfsignature.R.layout.bottomsheet_document);
      sKeys.put("layout/bottomsheet_document_option_0", com.talsavel.pdfsignature.R.layout.bottomsheet_document_option);
      sKeys.put("layout/bottomsheet_icon_0", com.talsavel.pdfsignature.R.layout.bottomsheet_icon);
      sKeys.put("layout/bottomsheet_menu_0", com.talsavel.pdfsignature.R.layout.bottomsheet_menu);
      sKeys.put("layout/bottomsheet_pdf_oprtion_0", com.talsavel.pdfsignature.R.layout.bottomsheet_pdf_oprtion);
      sKeys.put("layout/bottomsheet_pdf_sort_0", com.talsavel.pdfsignature.R.layout.bottomsheet_pdf_sort);
      sKeys.put("layout/bottomsheet_signature_0", com.talsavel.pdfsignature.R.layout.bottomsheet_signature);
      sKeys.put("layout/color_picker_dialog_0", com.talsavel.pdfsignature.R.layout.color_picker_dialog);
      sKeys.put("layout/dialog_permissions_0", com.talsavel.pdfsignature.R.layout.dialog_permissions);
      sKeys.put("layout/file_alert_dialog_0", com.talsavel.pdfsignature.R.layout.file_alert_dialog);
      sKeys.put("layout/item_all_pdf_0", com.talsavel.pdfsignature.R.layout.item_all_pdf);
      sKeys.put("layout/item_dateformat_0", com.talsavel.pdfsignature.R.layout.item_dateformat);
      sKeys.put("layout/item_icon_0", com.talsavel.pdfsignature.R.layout.item_icon);
      sKeys.put("layout/item_pdf_0", com.talsavel.pdfsignature.R.layout.item_pdf);
      sKeys.put("layout/item_stamp_0", com.talsavel.pdfsignature.R.layout.item_stamp);
      sKeys.put("layout/item_text_0", com.talsavel.pdfsignature.R.layout.item_text);
      sKeys.put("layout/layout_adapter_pro_0", com.talsavel.pdfsignature.R.layout.layout_adapter_pro);
      sKeys.put("layout/no_data_0", com.talsavel.pdfsignature.R.layout.no_data);
      sKeys.put("layout/progress_layout_0", com.talsavel.pdfsignature.R.layout.progress_layout);
      sKeys.put("layout/signature_deletet_dialog_0", com.talsavel.pdfsignature.R.layout.signature_deletet_dialog);
      sKeys.put("layout/signature_item_0", com.talsavel.pdfsignature.R.layout.signature_item);
      sKeys.put("layout/toolbar_0", com.talsavel.pdfsignature.R.layout.toolbar);
    }
  }
}
