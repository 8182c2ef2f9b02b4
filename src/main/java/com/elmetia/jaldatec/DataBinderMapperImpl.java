/*
 * Maps each of 44 layout resources to the binding class built for it, so a view inflated from one
 * of those layouts can become its typed binding object. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 44. getDataBinder then
 * switches on that number, checks the root view's tag against one exact string, and constructs the
 * matching BindingImpl. getLayoutId runs the other way, from tag string to resource id through
 * InnerLayoutIdLookup, while convertBrIdToString turns a small integer into a variable name
 * through InnerBrLookup. All three tables are static and filled once when their class initializes,
 * and the tag strings in getDataBinder must stay identical to the keys in InnerLayoutIdLookup for
 * the two directions to agree.
 */
package com.elmetia.jaldatec;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.elmetia.jaldatec.databinding.ActivityAddTimelineBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityChatUserInfoBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityChatUserListBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityChatWindowBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityDashboardBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityForgotPasswordBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityLeadFilterBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityLoginBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityNewLeadBindingImpl;
import com.elmetia.jaldatec.databinding.ActivitySplashBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityTimelineBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityUpdateProfileBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityUserMarkerBindingImpl;
import com.elmetia.jaldatec.databinding.ActivityUserProfileBindingImpl;
import com.elmetia.jaldatec.databinding.AddDynamicLeadActivitiesBindingImpl;
import com.elmetia.jaldatec.databinding.BottomsheetAddChatBindingImpl;
import com.elmetia.jaldatec.databinding.BottomsheetAddTimelineBindingImpl;
import com.elmetia.jaldatec.databinding.BottomsheetAddToolsBindingImpl;
import com.elmetia.jaldatec.databinding.BottomsheetBindingImpl;
import com.elmetia.jaldatec.databinding.BottomsheetDialogContactLoactionBindingImpl;
import com.elmetia.jaldatec.databinding.BottomsheetDialogListViewBindingImpl;
import com.elmetia.jaldatec.databinding.BottomsheetFilterDateBindingImpl;
import com.elmetia.jaldatec.databinding.BottomsheetLeadBindingImpl;
import com.elmetia.jaldatec.databinding.BottomsheetOverlaysBindingImpl;
import com.elmetia.jaldatec.databinding.FragmentCalculatorBindingImpl;
import com.elmetia.jaldatec.databinding.FragmentChatBindingImpl;
import com.elmetia.jaldatec.databinding.FragmentHomeBindingImpl;
import com.elmetia.jaldatec.databinding.FragmentImageSelectBindingImpl;
import com.elmetia.jaldatec.databinding.FragmentMapBindingImpl;
import com.elmetia.jaldatec.databinding.FragmentNewLeadImageSelectBindingImpl;
import com.elmetia.jaldatec.databinding.FragmentToolsBindingImpl;
import com.elmetia.jaldatec.databinding.IconLeadMarkerBindingImpl;
import com.elmetia.jaldatec.databinding.ItemChatBindingImpl;
import com.elmetia.jaldatec.databinding.ItemChatHeaderBindingImpl;
import com.elmetia.jaldatec.databinding.ItemChatReceivedMsgBindingImpl;
import com.elmetia.jaldatec.databinding.ItemChatSendMsgBindingImpl;
import com.elmetia.jaldatec.databinding.ItemCompanylistBindingImpl;
import com.elmetia.jaldatec.databinding.ItemFilterLeadBindingImpl;
import com.elmetia.jaldatec.databinding.ItemLeadBindingImpl;
import com.elmetia.jaldatec.databinding.ItemLeadSelectionBindingImpl;
import com.elmetia.jaldatec.databinding.ItemNewLeadPhotoBindingImpl;
import com.elmetia.jaldatec.databinding.ItemTextViewBindingImpl;
import com.elmetia.jaldatec.databinding.ItemTimelineBindingImpl;
import com.elmetia.jaldatec.databinding.ItemUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its five lookup methods. It holds no
 * instance state, so every instance answers the same way and all lookups read the static tables
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 44 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not one of these layouts". Adding
   * a layout means taking the next free number and adding it to the lookup table, the switch and
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDTIMELINE = 1;

  private static final int LAYOUT_ACTIVITYCHATUSERINFO = 2;

  private static final int LAYOUT_ACTIVITYCHATUSERLIST = 3;

  private static final int LAYOUT_ACTIVITYCHATWINDOW = 4;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYLEADFILTER = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYNEWLEAD = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYTIMELINE = 11;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 12;

  private static final int LAYOUT_ACTIVITYUSERMARKER = 13;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 14;

  private static final int LAYOUT_ADDDYNAMICLEADACTIVITIES = 15;

  /**
   * The numbering follows the order of the layout names; no lookup depends on that order, it only
   * decides where a new entry fits.
   */
  private static final int LAYOUT_BOTTOMSHEET = 16;

  private static final int LAYOUT_BOTTOMSHEETADDCHAT = 17;

  private static final int LAYOUT_BOTTOMSHEETADDTIMELINE = 18;

  private static final int LAYOUT_BOTTOMSHEETADDTOOLS = 19;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCONTACTLOACTION = 20;

  private static final int LAYOUT_BOTTOMSHEETDIALOGLISTVIEW = 21;

  private static final int LAYOUT_BOTTOMSHEETFILTERDATE = 22;

  private static final int LAYOUT_BOTTOMSHEETLEAD = 23;

  private static final int LAYOUT_BOTTOMSHEETOVERLAYS = 24;

  private static final int LAYOUT_FRAGMENTCALCULATOR = 25;

  private static final int LAYOUT_FRAGMENTCHAT = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTIMAGESELECT = 28;

  private static final int LAYOUT_FRAGMENTMAP = 29;

  private static final int LAYOUT_FRAGMENTNEWLEADIMAGESELECT = 30;

  private static final int LAYOUT_FRAGMENTTOOLS = 31;

  private static final int LAYOUT_ICONLEADMARKER = 32;

  private static final int LAYOUT_ITEMCHAT = 33;

  private static final int LAYOUT_ITEMCHATHEADER = 34;

  private static final int LAYOUT_ITEMCHATRECEIVEDMSG = 35;

  private static final int LAYOUT_ITEMCHATSENDMSG = 36;

  private static final int LAYOUT_ITEMCOMPANYLIST = 37;

  private static final int LAYOUT_ITEMFILTERLEAD = 38;

  private static final int LAYOUT_ITEMLEAD = 39;

  private static final int LAYOUT_ITEMLEADSELECTION = 40;

  private static final int LAYOUT_ITEMNEWLEADPHOTO = 41;

  private static final int LAYOUT_ITEMTEXTVIEW = 42;

  private static final int LAYOUT_ITEMTIMELINE = 43;

  private static final int LAYOUT_ITEMUSER = 44;

  /**
   * Translates resource ids, which are large values from R.layout, into the compact 1..44 numbers
   * so the switch in getDataBinder can use constant case labels. The initial capacity of 44
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Filled once when the class loads, before any getDataBinder call can run. Each resource id
    // appears once; if two puts used the same key, the later one would silently replace the
    // earlier. Example: R.layout.activity_login maps to 8, so a later get with that resource id
    // yields 8 and selects the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_timeline, LAYOUT_ACTIVITYADDTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_user_info, LAYOUT_ACTIVITYCHATUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_user_list, LAYOUT_ACTIVITYCHATUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_window, LAYOUT_ACTIVITYCHATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_filter, LAYOUT_ACTIVITYLEADFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_lead, LAYOUT_ACTIVITYNEWLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline, LAYOUT_ACTIVITYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_marker, LAYOUT_ACTIVITYUSERMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dynamic_lead_activities, LAYOUT_ADDDYNAMICLEADACTIVITIES);
    // bottomsheet is a separate layout from the bottomsheet_* ones that follow. Each has its own
    // entry and its own tag string, so no prefix matching is involved.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_chat, LAYOUT_BOTTOMSHEETADDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_timeline, LAYOUT_BOTTOMSHEETADDTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_tools, LAYOUT_BOTTOMSHEETADDTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_contact_loaction, LAYOUT_BOTTOMSHEETDIALOGCONTACTLOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_list_view, LAYOUT_BOTTOMSHEETDIALOGLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_filter_date, LAYOUT_BOTTOMSHEETFILTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_lead, LAYOUT_BOTTOMSHEETLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_overlays, LAYOUT_BOTTOMSHEETOVERLAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator, LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_select, LAYOUT_FRAGMENTIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_lead_image_select, LAYOUT_FRAGMENTNEWLEADIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_lead_marker, LAYOUT_ICONLEADMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_header, LAYOUT_ITEMCHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_received_msg, LAYOUT_ITEMCHATRECEIVEDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_send_msg, LAYOUT_ITEMCHATSENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_companylist, LAYOUT_ITEMCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_lead, LAYOUT_ITEMFILTERLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lead, LAYOUT_ITEMLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lead_selection, LAYOUT_ITEMLEADSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_lead_photo, LAYOUT_ITEMNEWLEADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_view, LAYOUT_ITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline, LAYOUT_ITEMTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not one of the 44
   * layouts here. Throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the tag does not name the layout that layoutId points at. The component argument is
   * passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including any layout not listed in the static block, come back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips straight to the final return null, so an unrelated layout yields a null result
    // instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so this method never requires a
      // tag on views from other layouts.
      final Object tag = view.getTag();
      // A missing tag is a hard error rather than a null result, since the id has already claimed
      // the view is one of these layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one exact string, construct the
      // binding on a match, otherwise throw with the received tag in the message. Each case ends
      // in return or throw, so control never falls through to the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTIMELINE: {
          // equals is called on the literal, so a tag of any type is compared without a cast, and
          // a non-String tag simply fails the match. Example: layoutId
          // R.layout.activity_add_timeline gives 1, and a view tagged
          // "layout/activity_add_timeline_0" gets an ActivityAddTimelineBindingImpl.
          if ("layout/activity_add_timeline_0".equals(tag)) {
            return new ActivityAddTimelineBindingImpl(component, view);
          }
          // Reached when the resource id and the tag disagree, for example a view tagged
          // "layout/item_user_0" passed with the id of activity_add_timeline.
          throw new IllegalArgumentException("The tag for activity_add_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATUSERINFO: {
          if ("layout/activity_chat_user_info_0".equals(tag)) {
            return new ActivityChatUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATUSERLIST: {
          if ("layout/activity_chat_user_list_0".equals(tag)) {
            return new ActivityChatUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATWINDOW: {
          if ("layout/activity_chat_window_0".equals(tag)) {
            return new ActivityChatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADFILTER: {
          if ("layout/activity_lead_filter_0".equals(tag)) {
            return new ActivityLeadFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLEAD: {
          if ("layout/activity_new_lead_0".equals(tag)) {
            return new ActivityNewLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMELINE: {
          if ("layout/activity_timeline_0".equals(tag)) {
            return new ActivityTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMARKER: {
          if ("layout/activity_user_marker_0".equals(tag)) {
            return new ActivityUserMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDYNAMICLEADACTIVITIES: {
          if ("layout/add_dynamic_lead_activities_0".equals(tag)) {
            return new AddDynamicLeadActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dynamic_lead_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEET: {
          if ("layout/bottomsheet_0".equals(tag)) {
            return new BottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDCHAT: {
          if ("layout/bottomsheet_add_chat_0".equals(tag)) {
            return new BottomsheetAddChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDTIMELINE: {
          if ("layout/bottomsheet_add_timeline_0".equals(tag)) {
            return new BottomsheetAddTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDTOOLS: {
          if ("layout/bottomsheet_add_tools_0".equals(tag)) {
            return new BottomsheetAddToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGCONTACTLOACTION: {
          if ("layout/bottomsheet_dialog_contact_loaction_0".equals(tag)) {
            return new BottomsheetDialogContactLoactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_contact_loaction is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGLISTVIEW: {
          if ("layout/bottomsheet_dialog_list_view_0".equals(tag)) {
            return new BottomsheetDialogListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERDATE: {
          if ("layout/bottomsheet_filter_date_0".equals(tag)) {
            return new BottomsheetFilterDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_filter_date is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLEAD: {
          if ("layout/bottomsheet_lead_0".equals(tag)) {
            return new BottomsheetLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOVERLAYS: {
          if ("layout/bottomsheet_overlays_0".equals(tag)) {
            return new BottomsheetOverlaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_overlays is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATOR: {
          if ("layout/fragment_calculator_0".equals(tag)) {
            return new FragmentCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESELECT: {
          if ("layout/fragment_image_select_0".equals(tag)) {
            return new FragmentImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWLEADIMAGESELECT: {
          if ("layout/fragment_new_lead_image_select_0".equals(tag)) {
            return new FragmentNewLeadImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_lead_image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONLEADMARKER: {
          if ("layout/icon_lead_marker_0".equals(tag)) {
            return new IconLeadMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_lead_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATHEADER: {
          if ("layout/item_chat_header_0".equals(tag)) {
            return new ItemChatHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
        }
        // The received and sent message layouts are separate cases with separate binding classes.
        // A view must be passed with the id of the layout it was inflated from; passing the other
        // one's id throws.
        case  LAYOUT_ITEMCHATRECEIVEDMSG: {
          if ("layout/item_chat_received_msg_0".equals(tag)) {
            return new ItemChatReceivedMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_received_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSENDMSG: {
          if ("layout/item_chat_send_msg_0".equals(tag)) {
            return new ItemChatSendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_send_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYLIST: {
          if ("layout/item_companylist_0".equals(tag)) {
            return new ItemCompanylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_companylist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERLEAD: {
          if ("layout/item_filter_lead_0".equals(tag)) {
            return new ItemFilterLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAD: {
          if ("layout/item_lead_0".equals(tag)) {
            return new ItemLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADSELECTION: {
          if ("layout/item_lead_selection_0".equals(tag)) {
            return new ItemLeadSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lead_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWLEADPHOTO: {
          if ("layout/item_new_lead_photo_0".equals(tag)) {
            return new ItemNewLeadPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_lead_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTVIEW: {
          if ("layout/item_text_view_0".equals(tag)) {
            return new ItemTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINE: {
          if ("layout/item_timeline_0".equals(tag)) {
            return new ItemTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
        }
        // Last case, number 44. A layout added after it needs a case here as well as entries in
        // both lookup tables.
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for ids missing from the lookup table; every known id either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. Null or empty arrays give null
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not one of these.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first view is untagged throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for a known layout with a tagged first view, control passes
      // straight on to return null.
      switch(localizedLayoutId) {
      }
    }
    // This method therefore returns null on every path that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 directly without touching the map, the same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Exact string match: "layout/item_user_0" yields R.layout.item_user, while "item_user" or the
    // same name with another suffix yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException when unboxing a missing entry, so unknown tags
    // give 0 and never an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local variable number into its name through InnerBrLookup. Numbers 0 to 4 have names;
   * any other number returns null because SparseArray.get returns null for a missing key. Example:
   * 4 gives "viewModel", 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper to be consulted alongside this one. A new list and a new mapper
   * instance are created on each call, and the returned list is mutable.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class, so
    // an import would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for local variable numbers. As a nested class, its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are small ints, so SparseArray stores them without boxing; five entries are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Number 0 is named "_all", kept apart from the four variable names that follow. Names are
      // returned exactly as stored, case included.
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "activity");
      sKeys.put(3, "data");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Like InnerBrLookup, it is initialized on first use,
   * here on the first lookup with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String because the keys are text; it holds 44 entries, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key must equal, character for character, the tag string tested in the matching
      // getDataBinder case, and each value must be the resource id used in
      // INTERNAL_LAYOUT_ID_LOOKUP. A mismatch would let getLayoutId name a layout whose binding
      // then rejects that same tag.
      sKeys.put("layout/activity_add_timeline_0", R.layout.activity_add_timeline);
      sKeys.put("layout/activity_chat_user_info_0", R.layout.activity_chat_user_info);
      sKeys.put("layout/activity_chat_user_list_0", R.layout.activity_chat_user_list);
      sKeys.put("layout/activity_chat_window_0", R.layout.activity_chat_window);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_lead_filter_0", R.layout.activity_lead_filter);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_new_lead_0", R.layout.activity_new_lead);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_timeline_0", R.layout.activity_timeline);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/activity_user_marker_0", R.layout.activity_user_marker);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/add_dynamic_lead_activities_0", R.layout.add_dynamic_lead_activities);
      // Keys are whole strings, so "layout/bottomsheet_0" and "layout/bottomsheet_lead_0" never
      // collide.
      sKeys.put("layout/bottomsheet_0", R.layout.bottomsheet);
      sKeys.put("layout/bottomsheet_add_chat_0", R.layout.bottomsheet_add_chat);
      sKeys.put("layout/bottomsheet_add_timeline_0", R.layout.bottomsheet_add_timeline);
      sKeys.put("layout/bottomsheet_add_tools_0", R.layout.bottomsheet_add_tools);
      sKeys.put("layout/bottomsheet_dialog_contact_loaction_0", R.layout.bottomsheet_dialog_contact_loaction);
      sKeys.put("layout/bottomsheet_dialog_list_view_0", R.layout.bottomsheet_dialog_list_view);
      sKeys.put("layout/bottomsheet_filter_date_0", R.layout.bottomsheet_filter_date);
      sKeys.put("layout/bottomsheet_lead_0", R.layout.bottomsheet_lead);
      sKeys.put("layout/bottomsheet_overlays_0", R.layout.bottomsheet_overlays);
      sKeys.put("layout/fragment_calculator_0", R.layout.fragment_calculator);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_select_0", R.layout.fragment_image_select);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_new_lead_image_select_0", R.layout.fragment_new_lead_image_select);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/icon_lead_marker_0", R.layout.icon_lead_marker);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_chat_header_0", R.layout.item_chat_header);
      sKeys.put("layout/item_chat_received_msg_0", R.layout.item_chat_received_msg);
      sKeys.put("layout/item_chat_send_msg_0", R.layout.item_chat_send_msg);
      sKeys.put("layout/item_companylist_0", R.layout.item_companylist);
      sKeys.put("layout/item_filter_lead_0", R.layout.item_filter_lead);
      sKeys.put("layout/item_lead_0", R.layout.item_lead);
      sKeys.put("layout/item_lead_selection_0", R.layout.item_lead_selection);
      sKeys.put("layout/item_new_lead_photo_0", R.layout.item_new_lead_photo);
      sKeys.put("layout/item_text_view_0", R.layout.item_text_view);
      sKeys.put("layout/item_timeline_0", R.layout.item_timeline);
      sKeys.put("layout/item_user_0", R.layout.item_user);
    }
  }
}
