/*
 * Resolves the data binding classes for this module's layouts. getDataBinder turns a layout
 * resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's
 * tag string to pick the binding implementation to construct. getLayoutId goes the other way, from
 * a tag string to a layout resource id, through InnerLayoutIdLookup. collectDependencies supplies
 * mappers from other modules, and convertBrIdToString turns numeric binding property ids into
 * names through BrIdNames. Every table is filled once in a static initializer.
 */
package com.welsalia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

import com.welsalia.common.databinding.ActivityHttpLogBindingImpl;
import com.welsalia.common.databinding.ActivityWechatLoginBindingImpl;
import com.welsalia.common.databinding.AhzyActivityCrashLogBindingImpl;
import com.welsalia.common.databinding.AhzyActivityShortcutUninstallBindingImpl;
import com.welsalia.common.databinding.AhzyDialogAlipaySigningBindingImpl;
import com.welsalia.common.databinding.AhzyDialogAuditAdViewBindingImpl;
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBindingImpl;
import com.welsalia.common.databinding.AhzyDialogComplaintPopBindingImpl;
import com.welsalia.common.databinding.AhzyDialogGoodCommentBindingImpl;
import com.welsalia.common.databinding.AhzyDialogResponseExceptionBindingImpl;
import com.welsalia.common.databinding.AhzyDialogTestConfigBindingImpl;
import com.welsalia.common.databinding.AhzyDialogTestConfigBindingLandImpl;
import com.welsalia.common.databinding.AhzyFragmentVipComplaintBindingImpl;
import com.welsalia.common.databinding.AhzyLayoutAuditAdViewBindingImpl;
import com.welsalia.common.databinding.DialogAhzyAppCloseConfirmBindingImpl;
import com.welsalia.common.databinding.DialogClockUserBindingImpl;
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBindingImpl;
import com.welsalia.common.databinding.FragmentPrivacyListBindingImpl;
import com.welsalia.common.databinding.FragmentWebPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder's
   * test for a value above 0 therefore means the layout belongs to this table, so no constant here
   * may be 0.
   */
  private static final int LAYOUT_ACTIVITYHTTPLOG = 1;

  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 2;

  private static final int LAYOUT_AHZYACTIVITYCRASHLOG = 3;

  private static final int LAYOUT_AHZYACTIVITYSHORTCUTUNINSTALL = 4;

  private static final int LAYOUT_AHZYDIALOGALIPAYSIGNING = 5;

  private static final int LAYOUT_AHZYDIALOGAUDITADVIEW = 6;

  private static final int LAYOUT_AHZYDIALOGCOMMONCONFIRM = 7;

  private static final int LAYOUT_AHZYDIALOGCOMPLAINTPOP = 8;

  private static final int LAYOUT_AHZYDIALOGGOODCOMMENT = 9;

  private static final int LAYOUT_AHZYDIALOGINTERSTITIALAD = 10;

  private static final int LAYOUT_AHZYDIALOGLOADING = 11;

  private static final int LAYOUT_AHZYDIALOGRESPONSEEXCEPTION = 12;

  private static final int LAYOUT_AHZYDIALOGTESTCONFIG = 13;

  private static final int LAYOUT_AHZYFRAGMENTVIPCOMPLAINT = 14;

  private static final int LAYOUT_AHZYFRAGMENTVIPQA = 15;

  private static final int LAYOUT_AHZYFRAGMENTVIPSERVICE = 16;

  private static final int LAYOUT_AHZYITEMVIPSERVICEQA = 17;

  private static final int LAYOUT_AHZYLAYOUTAUDITADVIEW = 18;

  private static final int LAYOUT_AHZYLAYOUTVIPSERVICEPOWER = 19;

  private static final int LAYOUT_DIALOGAHZYAPPCLOSECONFIRM = 20;

  private static final int LAYOUT_DIALOGCLOCKUSER = 21;

  private static final int LAYOUT_DIALOGPRIVACYPOLICYLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 23;

  private static final int LAYOUT_FRAGMENTCOLLECTEDUSERINFOLIST = 24;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 25;

  private static final int LAYOUT_FRAGMENTPRIVACYLIST = 26;

  private static final int LAYOUT_FRAGMENTWEBPAGE = 27;

  /**
   * Keyed by layout resource id, valued by the local ids above, one entry per layout bound here;
   * getDataBinder is the only code here that reads it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys are R.layout resource ints and values are the local switch ids. For example,
    // R.layout.activity_http_log maps to 1 here, and getDataBinder then reaches its
    // LAYOUT_ACTIVITYHTTPLOG case. A layout needs both an entry here and a matching case before it
    // can be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_http_log, LAYOUT_ACTIVITYHTTPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_login, LAYOUT_ACTIVITYWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_activity_crash_log, LAYOUT_AHZYACTIVITYCRASHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_activity_shortcut_uninstall, LAYOUT_AHZYACTIVITYSHORTCUTUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_dialog_alipay_signing, LAYOUT_AHZYDIALOGALIPAYSIGNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_dialog_audit_ad_view, LAYOUT_AHZYDIALOGAUDITADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_dialog_common_confirm, LAYOUT_AHZYDIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_dialog_complaint_pop, LAYOUT_AHZYDIALOGCOMPLAINTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_dialog_good_comment, LAYOUT_AHZYDIALOGGOODCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_dialog_response_exception, LAYOUT_AHZYDIALOGRESPONSEEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_dialog_test_config, LAYOUT_AHZYDIALOGTESTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_fragment_vip_complaint, LAYOUT_AHZYFRAGMENTVIPCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_layout_audit_ad_view, LAYOUT_AHZYLAYOUTAUDITADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ahzy_app_close_confirm, LAYOUT_DIALOGAHZYAPPCLOSECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_user, LAYOUT_DIALOGCLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy_layout, LAYOUT_DIALOGPRIVACYPOLICYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_list, LAYOUT_FRAGMENTPRIVACYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_page, LAYOUT_FRAGMENTWEBPAGE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 from the SparseIntArray, which skips the whole block so the
    // method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so a view from another
      // module's layout is never checked for a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to any variant, so this
        // fails with a RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with an exact string, the layout folder and file name plus a
      // "_0" suffix. If the layout id is known but the tag does not match, the case throws
      // IllegalArgumentException with the received tag, so a renamed or mismatched layout fails
      // loudly.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHTTPLOG: {
          if ("layout/activity_http_log_0".equals(tag)) {
            return new ActivityHttpLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_http_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATLOGIN: {
          if ("layout/activity_wechat_login_0".equals(tag)) {
            return new ActivityWechatLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYACTIVITYCRASHLOG: {
          if ("layout/ahzy_activity_crash_log_0".equals(tag)) {
            return new AhzyActivityCrashLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_activity_crash_log is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYACTIVITYSHORTCUTUNINSTALL: {
          if ("layout/ahzy_activity_shortcut_uninstall_0".equals(tag)) {
            return new AhzyActivityShortcutUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_activity_shortcut_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGALIPAYSIGNING: {
          if ("layout/ahzy_dialog_alipay_signing_0".equals(tag)) {
            return new AhzyDialogAlipaySigningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_alipay_signing is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGAUDITADVIEW: {
          if ("layout/ahzy_dialog_audit_ad_view_0".equals(tag)) {
            return new AhzyDialogAuditAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_audit_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGCOMMONCONFIRM: {
          if ("layout/ahzy_dialog_common_confirm_0".equals(tag)) {
            return new AhzyDialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGCOMPLAINTPOP: {
          if ("layout/ahzy_dialog_complaint_pop_0".equals(tag)) {
            return new AhzyDialogComplaintPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_complaint_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGGOODCOMMENT: {
          if ("layout/ahzy_dialog_good_comment_0".equals(tag)) {
            return new AhzyDialogGoodCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_good_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGRESPONSEEXCEPTION: {
          if ("layout/ahzy_dialog_response_exception_0".equals(tag)) {
            return new AhzyDialogResponseExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_response_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYDIALOGTESTCONFIG: {
          // The one layout with two variants: the tag records which resource folder was inflated,
          // and each folder has its own binding class. The landscape tag is tried first. A view
          // inflated from the layout-land folder carries "layout-land/ahzy_dialog_test_config_0"
          // and gets the Land implementation. The default folder's tag falls through to the plain
          // implementation, and any other tag throws.
          if ("layout-land/ahzy_dialog_test_config_0".equals(tag)) {
            return new AhzyDialogTestConfigBindingLandImpl(component, view);
          }
          if ("layout/ahzy_dialog_test_config_0".equals(tag)) {
            return new AhzyDialogTestConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_test_config is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYFRAGMENTVIPCOMPLAINT: {
          if ("layout/ahzy_fragment_vip_complaint_0".equals(tag)) {
            return new AhzyFragmentVipComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_fragment_vip_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_AHZYLAYOUTAUDITADVIEW: {
          if ("layout/ahzy_layout_audit_ad_view_0".equals(tag)) {
            return new AhzyLayoutAuditAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_layout_audit_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAHZYAPPCLOSECONFIRM: {
          if ("layout/dialog_ahzy_app_close_confirm_0".equals(tag)) {
            return new DialogAhzyAppCloseConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ahzy_app_close_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKUSER: {
          if ("layout/dialog_clock_user_0".equals(tag)) {
            return new DialogClockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICYLAYOUT: {
          if ("layout/dialog_privacy_policy_layout_0".equals(tag)) {
            return new DialogPrivacyPolicyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYLIST: {
          if ("layout/fragment_privacy_list_0".equals(tag)) {
            return new FragmentPrivacyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBPAGE: {
          if ("layout/fragment_web_page_0".equals(tag)) {
            return new FragmentWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, because every local id
    // put into that table has a case above that either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout still throws,
      // matching the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here accepts an array of root views, so a known layout returns null.
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers have one not-found value
    // to test.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutTags.get(tag);
    // A tag missing from the map gives null from HashMap.get, which becomes 0. A found value is
    // unboxed to the layout resource int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on every call. Its initial capacity of 2
    // matches the number of entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first mapper is the library's base adapters mapper and the second is the
    // com.welsalia.base module's mapper. Between them they cover layouts and property ids that
    // this module's tables do not hold.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 12 gives "viewModel",
    // while 13 or any negative id gives null.
    String tmpVal = BrIdNames.brIdStrings.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of binding property ids in a SparseArray keyed by the numeric id. Ids run from
   * 0 to 12 with no gaps, and the initial capacity of 13 equals that count.
   */
  public static final class BrIdNames {
    public static final SparseArray<String> brIdStrings = new SparseArray<>(13);

    static {
      // Id 0 is "_all". The remaining ids follow the property names in alphabetical order, so
      // adding a name in the middle would shift every later id and this table must then be rebuilt
      // to match.
      brIdStrings.put(0, "_all");
      brIdStrings.put(1, "imgRs");
      brIdStrings.put(2, "loadMoreState");
      brIdStrings.put(3, "onClickBack");
      brIdStrings.put(4, "onClickCancel");
      brIdStrings.put(5, "onClickClose");
      brIdStrings.put(6, "onClickConfirm");
      brIdStrings.put(7, "onClickJump");
      brIdStrings.put(8, "page");
      brIdStrings.put(9, "position");
      brIdStrings.put(10, "title");
      brIdStrings.put(11, "url");
      brIdStrings.put(12, "viewModel");
    }
  }

  // Maps layout tags to their layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * There is one more entry than layouts because ahzy_dialog_test_config is reached from both
     * its landscape and default tags. Each tag string here must match the string checked in
     * getDataBinder, or the lookup and the binding disagree.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(28);

    static {
      // Every key must be exactly the same string that getDataBinder compares for that layout. If
      // getLayoutId and getDataBinder disagree on a tag, a tag that resolves here would still be
      // rejected when the view is bound.
      layoutTags.put("layout/activity_http_log_0", R.layout.activity_http_log);
      layoutTags.put("layout/activity_wechat_login_0", R.layout.activity_wechat_login);
      layoutTags.put("layout/ahzy_activity_crash_log_0", R.layout.ahzy_activity_crash_log);
      layoutTags.put("layout/ahzy_activity_shortcut_uninstall_0", R.layout.ahzy_activity_shortcut_uninstall);
      layoutTags.put("layout/ahzy_dialog_alipay_signing_0", R.layout.ahzy_dialog_alipay_signing);
      layoutTags.put("layout/ahzy_dialog_audit_ad_view_0", R.layout.ahzy_dialog_audit_ad_view);
      layoutTags.put("layout/ahzy_dialog_common_confirm_0", R.layout.ahzy_dialog_common_confirm);
      layoutTags.put("layout/ahzy_dialog_complaint_pop_0", R.layout.ahzy_dialog_complaint_pop);
      layoutTags.put("layout/ahzy_dialog_good_comment_0", R.layout.ahzy_dialog_good_comment);
      layoutTags.put("layout/ahzy_dialog_response_exception_0", R.layout.ahzy_dialog_response_exception);
      // Both ahzy_dialog_test_config tags map to the same resource id. getLayoutId cannot tell the
      // landscape variant from the default; only getDataBinder separates them, by tag.
      layoutTags.put("layout-land/ahzy_dialog_test_config_0", R.layout.ahzy_dialog_test_config);
      layoutTags.put("layout/ahzy_dialog_test_config_0", R.layout.ahzy_dialog_test_config);
      layoutTags.put("layout/ahzy_fragment_vip_complaint_0", R.layout.ahzy_fragment_vip_complaint);
      layoutTags.put("layout/ahzy_layout_audit_ad_view_0", R.layout.ahzy_layout_audit_ad_view);
      layoutTags.put("layout/dialog_ahzy_app_close_confirm_0", R.layout.dialog_ahzy_app_close_confirm);
      layoutTags.put("layout/dialog_clock_user_0", R.layout.dialog_clock_user);
      layoutTags.put("layout/dialog_privacy_policy_layout_0", R.layout.dialog_privacy_policy_layout);
      layoutTags.put("layout/fragment_privacy_list_0", R.layout.fragment_privacy_list);
      // Layouts listed here are exactly those with a case in getDataBinder. A layout added to one
      // table but not the other would resolve in one direction only.
      layoutTags.put("layout/fragment_web_page_0", R.layout.fragment_web_page);
    }
  }
}
