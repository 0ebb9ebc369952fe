/*
 * Resolves data-binding layouts to their binding classes in two steps: INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource layout id into a small local number, and the switch in getDataBinder checks the
 * root view's tag and builds the matching binding. getLayoutId runs the other way, from a tag
 * string back to the resource id, through InnerLayoutIdLookup. convertBrIdToString names binding
 * variables through InnerBrLookup. Both lookups are filled in static blocks and never change
 * afterwards, and collectDependencies adds the base adapters mapper.
 */
package net.lorrotra.lorrotra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.lorrotra.lorrotra.databinding.ButtonCircleBindingImpl;
import net.lorrotra.lorrotra.databinding.DialogConfirmActionBindingImpl;
import net.lorrotra.lorrotra.databinding.DialogConsolidatedPackageBindingImpl;
import net.lorrotra.lorrotra.databinding.DialogCourierPreviewBindingImpl;
import net.lorrotra.lorrotra.databinding.DialogDoYouLikeAppBindingImpl;
import net.lorrotra.lorrotra.databinding.DialogHelpBeBetterBindingImpl;
import net.lorrotra.lorrotra.databinding.DialogTitledAlertBindingImpl;
import net.lorrotra.lorrotra.databinding.FragmentLanguagePickerBindingImpl;
import net.lorrotra.lorrotra.databinding.ItemSelectableIcTextBindingImpl;
import net.lorrotra.lorrotra.databinding.FragmentCourierNotDefinedBindingImpl;
import net.lorrotra.lorrotra.databinding.FragmentExtraFieldValuePickerBindingImpl;
import net.lorrotra.lorrotra.databinding.FragmentQrCodeBindingImpl;
import net.lorrotra.lorrotra.databinding.FragmentTrackNumberInputBindingImpl;
import net.lorrotra.lorrotra.databinding.InputFieldBindingImpl;
import net.lorrotra.lorrotra.databinding.InputFieldAndDoneButtonBindingImpl;
import net.lorrotra.lorrotra.databinding.ItemAddShopButtonBindingImpl;
import net.lorrotra.lorrotra.databinding.ItemImportOptionBindingImpl;
import net.lorrotra.lorrotra.databinding.ItemTitleWithEndValueBindingImpl;
import net.lorrotra.lorrotra.databinding.SearchContentBindingImpl;
import net.lorrotra.lorrotra.databinding.Space16dpBindingImpl;
import net.lorrotra.lorrotra.databinding.TextTrackNumberAttentionBindingImpl;
import net.lorrotra.lorrotra.databinding.WrapperPreloaderBindingImpl;
import net.lorrotra.lorrotra.databinding.WrapperToolbarBindingImpl;
import net.lorrotra.lorrotra.databinding.DialogRequestShopBindingImpl;
import net.lorrotra.lorrotra.databinding.DialogWeWillAddShopBindingImpl;
import net.lorrotra.lorrotra.databinding.FragmentShopPageBindingImpl;

/**
 * Finds the binding class of each data-binding layout of the app that is in the build, by the
 * layout's id and its root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key; 0 must stay
   * free to mean a layout this mapper does not know, and every constant must be distinct.
   */
  private static final int LAYOUT_BUTTONCIRCLE = 1;

  private static final int LAYOUT_DIALOGCONFIRMACTION = 2;

  private static final int LAYOUT_DIALOGCONSOLIDATEDPACKAGE = 3;

  private static final int LAYOUT_DIALOGCOURIERPREVIEW = 4;

  private static final int LAYOUT_DIALOGDOYOULIKEAPP = 5;

  private static final int LAYOUT_DIALOGHELPBEBETTER = 6;

  private static final int LAYOUT_DIALOGTITLEDALERT = 7;

  private static final int LAYOUT_FRAGMENTLANGUAGEPICKER = 8;

  /**
   * The numbers follow no alphabetical order: item_selectable_ic_text sits between
   * fragment_language_picker and fragment_courier_not_defined. Only their uniqueness matters,
   * since the switch matches by value.
   */
  private static final int LAYOUT_ITEMSELECTABLEICTEXT = 9;

  private static final int LAYOUT_FRAGMENTCOURIERNOTDEFINED = 10;

  private static final int LAYOUT_FRAGMENTEXTRAFIELDVALUEPICKER = 11;

  private static final int LAYOUT_FRAGMENTQRCODE = 12;

  private static final int LAYOUT_FRAGMENTTRACKNUMBERINPUT = 13;

  private static final int LAYOUT_INPUTFIELD = 14;

  private static final int LAYOUT_INPUTFIELDANDDONEBUTTON = 15;

  private static final int LAYOUT_ITEMADDSHOPBUTTON = 16;

  private static final int LAYOUT_ITEMIMPORTOPTION = 17;

  private static final int LAYOUT_ITEMTITLEWITHENDVALUE = 18;

  private static final int LAYOUT_SEARCHCONTENT = 19;

  private static final int LAYOUT_SPACE16DP = 20;

  private static final int LAYOUT_TEXTTRACKNUMBERATTENTION = 21;

  private static final int LAYOUT_WRAPPERPRELOADER = 22;

  private static final int LAYOUT_WRAPPERTOOLBAR = 23;

  /**
   * Constants 24 to 26 work like the rest; their switch cases name the binding classes by full
   * package instead of imports, which builds the same objects.
   */
  private static final int LAYOUT_FRAGMENTPARCELROUTE = 24;

  private static final int LAYOUT_ITEMPARCELFLOW = 25;

  private static final int LAYOUT_TOOLBARMIMIC = 26;

  private static final int LAYOUT_DIALOGREQUESTSHOP = 27;

  private static final int LAYOUT_DIALOGWEWILLADDSHOP = 28;

  /**
   * Highest number, 29. A new layout takes the next one and needs a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup, or it is only partly resolved.
   */
  private static final int LAYOUT_FRAGMENTSHOPPAGE = 29;

  /**
   * Keyed by R.layout ids, which are large resource numbers, and valued by the dense 1 to 29
   * above; 29 is only the starting capacity and matches the number of puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is first loaded, so the table is full before any getDataBinder
    // call; a layout left out here makes getDataBinder return null even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.button_circle, LAYOUT_BUTTONCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.dialog_confirm_action, LAYOUT_DIALOGCONFIRMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.dialog_consolidated_package, LAYOUT_DIALOGCONSOLIDATEDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.dialog_courier_preview, LAYOUT_DIALOGCOURIERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.dialog_do_you_like_app, LAYOUT_DIALOGDOYOULIKEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.dialog_help_be_better, LAYOUT_DIALOGHELPBEBETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.dialog_titled_alert, LAYOUT_DIALOGTITLEDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.fragment_language_picker, LAYOUT_FRAGMENTLANGUAGEPICKER);
    // The order of the puts does not matter, since SparseIntArray keeps its keys sorted and finds
    // them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.item_selectable_ic_text, LAYOUT_ITEMSELECTABLEICTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.fragment_courier_not_defined, LAYOUT_FRAGMENTCOURIERNOTDEFINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.fragment_extra_field_value_picker, LAYOUT_FRAGMENTEXTRAFIELDVALUEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.fragment_track_number_input, LAYOUT_FRAGMENTTRACKNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.input_field, LAYOUT_INPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.input_field_and_done_button, LAYOUT_INPUTFIELDANDDONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.item_add_shop_button, LAYOUT_ITEMADDSHOPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.item_import_option, LAYOUT_ITEMIMPORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.item_title_with_end_value, LAYOUT_ITEMTITLEWITHENDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.search_content, LAYOUT_SEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.space_16dp, LAYOUT_SPACE16DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.text_track_number_attention, LAYOUT_TEXTTRACKNUMBERATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.wrapper_preloader, LAYOUT_WRAPPERPRELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.wrapper_toolbar, LAYOUT_WRAPPERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.fragment_parcel_route, LAYOUT_FRAGMENTPARCELROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.item_parcel_flow, LAYOUT_ITEMPARCELFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.toolbar_mimic, LAYOUT_TOOLBARMIMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.dialog_request_shop, LAYOUT_DIALOGREQUESTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.dialog_we_will_add_shop, LAYOUT_DIALOGWEWILLADDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.lorrotra.lorrotra.R.layout.fragment_shop_page, LAYOUT_FRAGMENTSHOPPAGE);
  }

  /**
   * Binds a single root view: looks up the local number, insists the view carries a tag, and
   * builds the binding only when the tag is the exact string for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout id that was not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag checks entirely and fall through to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and reused by every case below.
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to its layout, so it is rejected with an
      // exception rather than bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its literal with equals, so a tag that is not a String, or a string of
      // another layout, fails the test and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONCIRCLE: {
          if ("layout/button_circle_0".equals(tag)) {
            // Every case hands component and view straight to the binding's constructor; this
            // method keeps no reference to either.
            return new ButtonCircleBindingImpl(component, view);
          }
          // The message names the expected layout and the tag that arrived, which shows a view
          // inflated from one layout being bound as another.
          throw new IllegalArgumentException("The tag for button_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMACTION: {
          if ("layout/dialog_confirm_action_0".equals(tag)) {
            return new DialogConfirmActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONSOLIDATEDPACKAGE: {
          if ("layout/dialog_consolidated_package_0".equals(tag)) {
            return new DialogConsolidatedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_consolidated_package is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOURIERPREVIEW: {
          if ("layout/dialog_courier_preview_0".equals(tag)) {
            return new DialogCourierPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_courier_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOYOULIKEAPP: {
          if ("layout/dialog_do_you_like_app_0".equals(tag)) {
            return new DialogDoYouLikeAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_do_you_like_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPBEBETTER: {
          if ("layout/dialog_help_be_better_0".equals(tag)) {
            return new DialogHelpBeBetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_be_better is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLEDALERT: {
          if ("layout/dialog_titled_alert_0".equals(tag)) {
            return new DialogTitledAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_titled_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGEPICKER: {
          if ("layout/fragment_language_picker_0".equals(tag)) {
            return new FragmentLanguagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLEICTEXT: {
          if ("layout/item_selectable_ic_text_0".equals(tag)) {
            return new ItemSelectableIcTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_ic_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURIERNOTDEFINED: {
          if ("layout/fragment_courier_not_defined_0".equals(tag)) {
            return new FragmentCourierNotDefinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courier_not_defined is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRAFIELDVALUEPICKER: {
          if ("layout/fragment_extra_field_value_picker_0".equals(tag)) {
            return new FragmentExtraFieldValuePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_field_value_picker is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_qr_code maps to 12 and lands here. Tag
        // "layout/fragment_qr_code_0" yields a FragmentQrCodeBindingImpl, while
        // "layout/fragment_qr_code_1" throws IllegalArgumentException naming fragment_qr_code.
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKNUMBERINPUT: {
          if ("layout/fragment_track_number_input_0".equals(tag)) {
            return new FragmentTrackNumberInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_number_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTFIELD: {
          if ("layout/input_field_0".equals(tag)) {
            return new InputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_field is invalid. Received: " + tag);
        }
        // input_field and input_field_and_done_button are separate layouts with separate tags; the
        // match is on the whole string, so their shared prefix causes no confusion.
        case  LAYOUT_INPUTFIELDANDDONEBUTTON: {
          if ("layout/input_field_and_done_button_0".equals(tag)) {
            return new InputFieldAndDoneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_field_and_done_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSHOPBUTTON: {
          if ("layout/item_add_shop_button_0".equals(tag)) {
            return new ItemAddShopButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_shop_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMPORTOPTION: {
          if ("layout/item_import_option_0".equals(tag)) {
            return new ItemImportOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_import_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEWITHENDVALUE: {
          if ("layout/item_title_with_end_value_0".equals(tag)) {
            return new ItemTitleWithEndValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_with_end_value is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCONTENT: {
          if ("layout/search_content_0".equals(tag)) {
            return new SearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_content is invalid. Received: " + tag);
        }
        // Only the exact string "layout/space_16dp_0" builds Space16dpBindingImpl; the digits in
        // the name are part of the tag like any other character.
        case  LAYOUT_SPACE16DP: {
          if ("layout/space_16dp_0".equals(tag)) {
            return new Space16dpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_16dp is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTTRACKNUMBERATTENTION: {
          if ("layout/text_track_number_attention_0".equals(tag)) {
            return new TextTrackNumberAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_track_number_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_WRAPPERPRELOADER: {
          if ("layout/wrapper_preloader_0".equals(tag)) {
            return new WrapperPreloaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrapper_preloader is invalid. Received: " + tag);
        }
        case  LAYOUT_WRAPPERTOOLBAR: {
          if ("layout/wrapper_toolbar_0".equals(tag)) {
            return new WrapperToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrapper_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARCELROUTE: {
          if ("layout/fragment_parcel_route_0".equals(tag)) {
            return new net.lorrotra.lorrotra.databinding.FragmentParcelRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parcel_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARCELFLOW: {
          if ("layout/item_parcel_flow_0".equals(tag)) {
            return new net.lorrotra.lorrotra.databinding.ItemParcelFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parcel_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMIMIC: {
          if ("layout/toolbar_mimic_0".equals(tag)) {
            return new net.lorrotra.lorrotra.databinding.ToolbarMimicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_mimic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTSHOP: {
          if ("layout/dialog_request_shop_0".equals(tag)) {
            return new DialogRequestShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEWILLADDSHOP: {
          if ("layout/dialog_we_will_add_shop_0".equals(tag)) {
            return new DialogWeWillAddShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_we_will_add_shop is invalid. Received: " + tag);
        }
        // Last case. Every value in the lookup table, 1 to 29, has a case, so the switch never
        // exits without returning or throwing for a listed layout.
        case  LAYOUT_FRAGMENTSHOPPAGE: {
          if ("layout/fragment_shop_page_0".equals(tag)) {
            return new FragmentShopPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper cannot bind the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; it reads the tag of views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot index out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: 0 means the layout is not one of the 29 listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view still throws, as in the single-view variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every layout id ends in null here.
      switch(localizedLayoutId) {
      }
    }
    // Reached both for unknown layout ids and, given the empty switch, for every known one.
    return null;
  }

  /**
   * Reverse of the tag check above: turns a tag string into its R.layout id, with 0 for a null or
   * unlisted tag. Example: "layout/input_field_0" gives R.layout.input_field, while
   * "layout/input_field_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup loads the class and runs its static block; the Integer is
    // unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable by its id: 60 gives "viewModel" and 0 gives "_all". SparseArray.get
   * returns null for any id outside 0 to 62, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added; returning the base adapters mapper lets the lookup
    // also reach that library's layouts and variables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the 63 names are built only when convertBrIdToString first runs,
   * through normal Java class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 63 equals the ids 0 to 62 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 is "_all"; from 1 on, the names run in alphabetical order, each id one above the
      // last.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionDisabled");
      sKeys.put(2, "adapter");
      sKeys.put(3, "backDisabled");
      sKeys.put(4, "backgroundRes");
      sKeys.put(5, "callback");
      sKeys.put(6, "checkpointsAdapter");
      sKeys.put(7, "clickable");
      sKeys.put(8, "consolidatedTrackNumbersAdapter");
      sKeys.put(9, "count");
      sKeys.put(10, "counter");
      sKeys.put(11, "dialogFragment");
      sKeys.put(12, "disabled");
      sKeys.put(13, "displaysOne");
      sKeys.put(14, "displaysZero");
      sKeys.put(15, "ellipsisVisible");
      sKeys.put(16, "endIconId");
      sKeys.put(17, "endIconRes");
      sKeys.put(18, "expanded");
      sKeys.put(19, "extraFieldsAdapter");
      sKeys.put(20, "fieldViewModel");
      sKeys.put(21, "focusable");
      sKeys.put(22, "fragment");
      sKeys.put(23, "goneIf");
      sKeys.put(24, "hidden");
      sKeys.put(25, "hiddenIf");
      sKeys.put(26, "icon");
      sKeys.put(27, "image");
      sKeys.put(28, "indicatorDisabled");
      sKeys.put(29, "item");
      sKeys.put(30, "message");
      sKeys.put(31, "onBackClick");
      sKeys.put(32, "onCheckedChange");
      sKeys.put(33, "onClick");
      sKeys.put(34, "onClickGoogleAuth");
      sKeys.put(35, "onEndClick");
      sKeys.put(36, "onInfoClick");
      sKeys.put(37, "onTitleClick");
      sKeys.put(38, "parcel");
      sKeys.put(39, "parcelFlowItem");
      sKeys.put(40, "progress");
      sKeys.put(41, "props");
      sKeys.put(42, "receiver");
      sKeys.put(43, "search");
      sKeys.put(44, "selected");
      sKeys.put(45, "shopsListMaxHeight");
      sKeys.put(46, "text");
      sKeys.put(47, "themeNameRes");
      sKeys.put(48, "tintAttrRes");
      sKeys.put(49, "title");
      sKeys.put(50, "titleFontRes");
      sKeys.put(51, "titleId");
      sKeys.put(52, "titleRes");
      sKeys.put(53, "titleString");
      sKeys.put(54, "titleTextSize");
      sKeys.put(55, "trackNumber");
      sKeys.put(56, "value");
      sKeys.put(57, "valueColorAttr");
      sKeys.put(58, "valueRes");
      sKeys.put(59, "valueTextSize");
      sKeys.put(60, "viewModel");
      sKeys.put(61, "visibility");
      // 62 is the highest id; convertBrIdToString returns null for 63 and above.
      sKeys.put(62, "visible");
    }
  }

  /**
   * Also loaded lazily, on the first non-null getLayoutId call. Its keys are the same tag strings
   * the switch in getDataBinder accepts, and the two must stay in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 29 is a starting size, not a limit: HashMap rounds it to 32 with a load-factor threshold of
     * 24, so the 29 puts grow the table once, to 64.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key ends in "_0" like the tags the switch accepts; a key that differs from its case
      // makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/button_circle_0", net.lorrotra.lorrotra.R.layout.button_circle);
      sKeys.put("layout/dialog_confirm_action_0", net.lorrotra.lorrotra.R.layout.dialog_confirm_action);
      sKeys.put("layout/dialog_consolidated_package_0", net.lorrotra.lorrotra.R.layout.dialog_consolidated_package);
      sKeys.put("layout/dialog_courier_preview_0", net.lorrotra.lorrotra.R.layout.dialog_courier_preview);
      sKeys.put("layout/dialog_do_you_like_app_0", net.lorrotra.lorrotra.R.layout.dialog_do_you_like_app);
      sKeys.put("layout/dialog_help_be_better_0", net.lorrotra.lorrotra.R.layout.dialog_help_be_better);
      sKeys.put("layout/dialog_titled_alert_0", net.lorrotra.lorrotra.R.layout.dialog_titled_alert);
      sKeys.put("layout/fragment_language_picker_0", net.lorrotra.lorrotra.R.layout.fragment_language_picker);
      sKeys.put("layout/item_selectable_ic_text_0", net.lorrotra.lorrotra.R.layout.item_selectable_ic_text);
      sKeys.put("layout/fragment_courier_not_defined_0", net.lorrotra.lorrotra.R.layout.fragment_courier_not_defined);
      sKeys.put("layout/fragment_extra_field_value_picker_0", net.lorrotra.lorrotra.R.layout.fragment_extra_field_value_picker);
      sKeys.put("layout/fragment_qr_code_0", net.lorrotra.lorrotra.R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_track_number_input_0", net.lorrotra.lorrotra.R.layout.fragment_track_number_input);
      sKeys.put("layout/input_field_0", net.lorrotra.lorrotra.R.layout.input_field);
      sKeys.put("layout/input_field_and_done_button_0", net.lorrotra.lorrotra.R.layout.input_field_and_done_button);
      sKeys.put("layout/item_add_shop_button_0", net.lorrotra.lorrotra.R.layout.item_add_shop_button);
      sKeys.put("layout/item_import_option_0", net.lorrotra.lorrotra.R.layout.item_import_option);
      sKeys.put("layout/item_title_with_end_value_0", net.lorrotra.lorrotra.R.layout.item_title_with_end_value);
      sKeys.put("layout/search_content_0", net.lorrotra.lorrotra.R.layout.search_content);
      sKeys.put("layout/space_16dp_0", net.lorrotra.lorrotra.R.layout.space_16dp);
      sKeys.put("layout/text_track_number_attention_0", net.lorrotra.lorrotra.R.layout.text_track_number_attention);
      sKeys.put("layout/wrapper_preloader_0", net.lorrotra.lorrotra.R.layout.wrapper_preloader);
      sKeys.put("layout/wrapper_toolbar_0", net.lorrotra.lorrotra.R.layout.wrapper_toolbar);
      sKeys.put("layout/fragment_parcel_route_0", net.lorrotra.lorrotra.R.layout.fragment_parcel_route);
      sKeys.put("layout/item_parcel_flow_0", net.lorrotra.lorrotra.R.layout.item_parcel_flow);
      sKeys.put("layout/toolbar_mimic_0", net.lorrotra.lorrotra.R.layout.toolbar_mimic);
      sKeys.put("layout/dialog_request_shop_0", net.lorrotra.lorrotra.R.layout.dialog_request_shop);
      sKeys.put("layout/dialog_we_will_add_shop_0", net.lorrotra.lorrotra.R.layout.dialog_we_will_add_shop);
      // 29th entry, matching LAYOUT_FRAGMENTSHOPPAGE and the last switch case.
      sKeys.put("layout/fragment_shop_page_0", net.lorrotra.lorrotra.R.layout.fragment_shop_page);
    }
  }
}
