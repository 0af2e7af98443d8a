/*
 * Maps layout resource ids and view tags to binding classes for the Android data binding library.
 * A static SparseIntArray turns each R.layout id into a small local constant, and getDataBinder
 * switches on that constant, checks that the root view's tag names the matching layout, and
 * constructs the binding. getLayoutId runs the other way, from a tag string to a resource id.
 * convertBrIdToString turns a numeric binding variable id into its name, and collectDependencies
 * hands back mappers for other modules. Every lookup table is filled once in a static initializer,
 * and nothing in this class writes to it afterwards.
 */
package com.welsalia.tpsq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.databinding.ActivityMainBindingImpl;
import com.welsalia.tpsq.databinding.DialogCenterPressionBindingImpl;
import com.welsalia.tpsq.databinding.DialogClicenBindingImpl;
import com.welsalia.tpsq.databinding.DialogCommonConfirmBindingImpl;
import com.welsalia.tpsq.databinding.DialogDeviceInfoBindingImpl;
import com.welsalia.tpsq.databinding.DialogPressionBindingImpl;
import com.welsalia.tpsq.databinding.DialogVipBackBindingImpl;
import com.welsalia.tpsq.databinding.FragmentAboutUsBindingImpl;
import com.welsalia.tpsq.databinding.FragmentBaseListBindingImpl;
import com.welsalia.tpsq.databinding.FragmentDeviceBindingImpl;
import com.welsalia.tpsq.databinding.FragmentHistoryTabBindingImpl;
import com.welsalia.tpsq.databinding.FragmentHomeBindingImpl;
import com.welsalia.tpsq.databinding.FragmentMineBindingImpl;
import com.welsalia.tpsq.databinding.FragmentMirrorCloseBindingImpl;
import com.welsalia.tpsq.databinding.FragmentMusicPreviewBindingImpl;
import com.welsalia.tpsq.databinding.FragmentPhotoPreviewBindingImpl;
import com.welsalia.tpsq.databinding.FragmentVideoPreviewBindingImpl;
import com.welsalia.tpsq.databinding.FragmentVipBindingImpl;
import com.welsalia.tpsq.databinding.FragmentWelcomeBindingImpl;
import com.welsalia.tpsq.databinding.ItemGoodBindingImpl;
import com.welsalia.tpsq.databinding.ItemMusicBindingImpl;
import com.welsalia.tpsq.databinding.ItemPhotoBindingImpl;
import com.welsalia.tpsq.databinding.ItemVideoBindingImpl;
import com.welsalia.tpsq.databinding.LayoutDeviceInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles only this module's layouts. For any resource id it does not know, both getDataBinder
 * overloads return null, and getLayoutId returns 0 for unknown tags, which tells the caller this
 * mapper does not handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are positive integers starting at 1, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGCENTERPRESSION = 3;

  private static final int LAYOUT_DIALOGCLICEN = 4;

  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 5;

  private static final int LAYOUT_DIALOGDEVICEINFO = 6;

  private static final int LAYOUT_DIALOGPRESSION = 7;

  private static final int LAYOUT_DIALOGVIPBACK = 8;

  private static final int LAYOUT_FRAGMENTABOUTUS = 9;

  private static final int LAYOUT_FRAGMENTBASELIST = 10;

  private static final int LAYOUT_FRAGMENTDEVICE = 11;

  private static final int LAYOUT_FRAGMENTHISTORYTAB = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTMIRRORCLOSE = 15;

  private static final int LAYOUT_FRAGMENTMUSICPREVIEW = 16;

  private static final int LAYOUT_FRAGMENTPHOTOPREVIEW = 17;

  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 18;

  private static final int LAYOUT_FRAGMENTVIP = 19;

  private static final int LAYOUT_FRAGMENTWELCOME = 20;

  private static final int LAYOUT_ITEMGOOD = 21;

  private static final int LAYOUT_ITEMMUSIC = 22;

  private static final int LAYOUT_ITEMPHOTO = 23;

  private static final int LAYOUT_ITEMVIDEO = 24;

  private static final int LAYOUT_LAYOUTDEVICEINFO = 25;

  /**
   * Keyed by R.layout resource id, with values taken from the LAYOUT_ constants above. The 25
   * passed to the constructor is only an initial capacity, since SparseIntArray grows as keys are
   * put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // A layout added to this module needs four things to get a binding: an entry here, a constant
    // above, a case in getDataBinder, and a tag in InnerLayoutIdLookup. If any one is missing, the
    // lookup yields 0 or the switch falls through, and null is returned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.dialog_center_pression, LAYOUT_DIALOGCENTERPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.dialog_clicen, LAYOUT_DIALOGCLICEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.dialog_device_info, LAYOUT_DIALOGDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.dialog_pression, LAYOUT_DIALOGPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.dialog_vip_back, LAYOUT_DIALOGVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_history_tab, LAYOUT_FRAGMENTHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_mirror_close, LAYOUT_FRAGMENTMIRRORCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_music_preview, LAYOUT_FRAGMENTMUSICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_photo_preview, LAYOUT_FRAGMENTPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welsalia.tpsq.R.layout.layout_device_info, LAYOUT_LAYOUTDEVICEINFO);
  }

  /**
   * Resolves the resource id to a local constant. An unknown id gives 0 and goes straight to
   * return null without touching the view. For a known id the root view must carry the tag
   * "layout/<name>_0"; a missing or different tag throws instead of returning null. Example:
   * activity_main's resource id maps to LAYOUT_ACTIVITYMAIN, the tag "layout/activity_main_0"
   * matches, and a new ActivityMainBindingImpl is built from the component and view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is what separates handled layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a view with no tag fails the same way for
      // every known layout.
      final Object tag = view.getTag();
      // A null tag raises a plain RuntimeException, while a wrong tag raises
      // IllegalArgumentException, so a caller catching only the latter will not see this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. equals is called on the expected literal, so a tag of
      // another type, or a string with a different suffix, never matches and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout than
          // the resource id claims can be spotted.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCENTERPRESSION: {
          if ("layout/dialog_center_pression_0".equals(tag)) {
            return new DialogCenterPressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_center_pression is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLICEN: {
          if ("layout/dialog_clicen_0".equals(tag)) {
            return new DialogClicenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clicen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRM: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            return new DialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICEINFO: {
          if ("layout/dialog_device_info_0".equals(tag)) {
            return new DialogDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRESSION: {
          if ("layout/dialog_pression_0".equals(tag)) {
            return new DialogPressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pression is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same path as activities and fragments; the switch treats
        // all of them alike.
        case  LAYOUT_DIALOGVIPBACK: {
          if ("layout/dialog_vip_back_0".equals(tag)) {
            return new DialogVipBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIST: {
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYTAB: {
          if ("layout/fragment_history_tab_0".equals(tag)) {
            return new FragmentHistoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIRRORCLOSE: {
          if ("layout/fragment_mirror_close_0".equals(tag)) {
            return new FragmentMirrorCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mirror_close is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICPREVIEW: {
          if ("layout/fragment_music_preview_0".equals(tag)) {
            return new FragmentMusicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOPREVIEW: {
          if ("layout/fragment_photo_preview_0".equals(tag)) {
            return new FragmentPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
          if ("layout/fragment_video_preview_0".equals(tag)) {
            return new FragmentVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // List item layouts are bound here too. Each item view needs its own tag check to pass, so
        // every inflated row must carry "layout/item_..._0".
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        // This is the last case. A local constant present in the lookup but without a case here
        // would leave the switch and return null.
        case  LAYOUT_LAYOUTDEVICEINFO: {
          if ("layout/layout_device_info_0".equals(tag)) {
            return new LayoutDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, and for any local id
    // that the switch does not cover.
    return null;
  }

  /**
   * The overload for several root views returns null for a null or empty array. For a known layout
   * it only checks that the first view has a tag, throwing if not, and then returns null in every
   * case; no binding is built here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array returns null instead of raising
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the others are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id through InnerLayoutIdLookup. A null tag, or
   * one not in the map, yields 0, the same value this class uses for an unknown layout. Example:
   * "layout/fragment_home_0" returns R.layout.fragment_home, while "layout/fragment_home_1"
   * returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer that is null for a missing key, so the next line tests for
    // null before unboxing; unboxing null directly would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under the given id in InnerBrLookup. SparseArray.get without
   * a default gives null for an absent key. Example: 15 returns "viewModel", and 17 returns null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers for the modules this one depends on, starting with the androidx base adapters
   * mapper, so layouts and variable ids from those modules can be resolved as well. The list is
   * built anew on each call, so changing it does not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the mappers added below. A fresh instance of each mapper is
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numeric binding variable ids mapped to their names. Id 0 holds "_all", and ids 1 to 16 follow
   * the alphabetical order of the names. The numeric key is the value convertBrIdToString
   * receives.
   */
  public static final class InnerBrLookup {
    /**
     * The initial capacity of 17 equals the number of entries put below, keys 0 through 16.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "isSupportToolbar");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      sKeys.put(8, "onClickJump");
      sKeys.put(9, "onDeviceClickListener");
      sKeys.put(10, "onItemClickListener");
      sKeys.put(11, "page");
      sKeys.put(12, "position");
      sKeys.put(13, "title");
      sKeys.put(14, "url");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "vm");
    }
  }

  /**
   * Tag strings mapped to R.layout ids, the inverse direction of INTERNAL_LAYOUT_ID_LOOKUP's keys.
   * Each tag here must equal the literal compared in the getDataBinder case for the same layout.
   * Otherwise getLayoutId could name a layout whose binding then fails its tag check.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 25 is only an initial capacity, not a limit on the number of tags.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys use the "layout/<name>_0" form, and the resource id stored for each tag is the same
      // one registered for that layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", com.welsalia.tpsq.R.layout.activity_main);
      sKeys.put("layout/dialog_center_pression_0", com.welsalia.tpsq.R.layout.dialog_center_pression);
      sKeys.put("layout/dialog_clicen_0", com.welsalia.tpsq.R.layout.dialog_clicen);
      sKeys.put("layout/dialog_common_confirm_0", com.welsalia.tpsq.R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_device_info_0", com.welsalia.tpsq.R.layout.dialog_device_info);
      sKeys.put("layout/dialog_pression_0", com.welsalia.tpsq.R.layout.dialog_pression);
      sKeys.put("layout/dialog_vip_back_0", com.welsalia.tpsq.R.layout.dialog_vip_back);
      sKeys.put("layout/fragment_about_us_0", com.welsalia.tpsq.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_base_list_0", com.welsalia.tpsq.R.layout.fragment_base_list);
      sKeys.put("layout/fragment_device_0", com.welsalia.tpsq.R.layout.fragment_device);
      sKeys.put("layout/fragment_history_tab_0", com.welsalia.tpsq.R.layout.fragment_history_tab);
      sKeys.put("layout/fragment_home_0", com.welsalia.tpsq.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.welsalia.tpsq.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mirror_close_0", com.welsalia.tpsq.R.layout.fragment_mirror_close);
      sKeys.put("layout/fragment_music_preview_0", com.welsalia.tpsq.R.layout.fragment_music_preview);
      sKeys.put("layout/fragment_photo_preview_0", com.welsalia.tpsq.R.layout.fragment_photo_preview);
      sKeys.put("layout/fragment_video_preview_0", com.welsalia.tpsq.R.layout.fragment_video_preview);
      sKeys.put("layout/fragment_vip_0", com.welsalia.tpsq.R.layout.fragment_vip);
      sKeys.put("layout/fragment_welcome_0", com.welsalia.tpsq.R.layout.fragment_welcome);
      sKeys.put("layout/item_good_0", com.welsalia.tpsq.R.layout.item_good);
      sKeys.put("layout/item_music_0", com.welsalia.tpsq.R.layout.item_music);
      sKeys.put("layout/item_photo_0", com.welsalia.tpsq.R.layout.item_photo);
      sKeys.put("layout/item_video_0", com.welsalia.tpsq.R.layout.item_video);
      sKeys.put("layout/layout_device_info_0", com.welsalia.tpsq.R.layout.layout_device_info);
    }
  }
}
