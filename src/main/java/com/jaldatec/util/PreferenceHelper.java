/*
 * Reads and writes one private SharedPreferences file for user, session, lead and chat data. Each
 * public method first calls setPreference, which reopens the file into the static fields and
 * starts a fresh editor. The method then either writes and calls apply() or reads straight from
 * the file. Objects are stored as Gson JSON strings and parsed back on read. Most keys come from
 * string resources, while a few are literals or supplied by the caller.
 */
package com.jaldatec.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mukesh.tinydb.R;
import com.jaldatec.repository.responsemodel.UserData;
import com.jaldatec.repository.responsemodel.UserRoleResponseModel;
import com.jaldatec.repository.responsemodel.activity.LeadActivityResponseModel;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;

import java.lang.reflect.Type;
import java.util.List;

public class PreferenceHelper {
    /**
     * Both static fields start null and are replaced on every call, so setPreference must run
     * before either one is touched.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    private PreferenceHelper() {
    }

    /**
     * The editor is stored rather than committed here; each writer calls apply() itself after its
     * put.
     */
    @SuppressLint("CommitPrefEdits")
    private static void setPreference(Context context) {
        // The file name comes from app_name in com.mukesh.tinydb.R, not from the app's own R, and
        // MODE_PRIVATE keeps the file to this app.
        sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * The string is stored as given; getUserData later parses it as UserData, so it must be JSON
     * of that shape.
     */
    public static void saveUserData(Context context, String userDataResponseModel) {
        setPreference(context);
        editor.putString(context.getString(com.elmetia.jaldatec.R.string.key_userdata_response), userDataResponseModel);
        editor.apply();
    }


    public static UserData getUserData(Context context) {
        setPreference(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(context.getString(com.elmetia.jaldatec.R.string.key_userdata_response), "");
        // If nothing was saved, the default "" reaches Gson, which returns null for empty input,
        // so callers get null.
        return gson.fromJson(json, UserData.class);
    }

    public static void saveAccessToken(Context context, String accessToken) {
        setPreference(context);
        // The token is stored with the access_token_bearer text and a space in front. For token
        // "abc" the stored value is that prefix, a space, then "abc", and getAccessToken returns
        // this whole string.
        editor.putString(context.getString(com.elmetia.jaldatec.R.string.access_token), context.getString(com.elmetia.jaldatec.R.string.access_token_bearer) + " " + accessToken);
        editor.apply();
    }

    public static String getAccessToken(Context context) {
        setPreference(context);
        // Returns "" when no token has been saved.
        return sharedPreferences.getString(context.getString(com.elmetia.jaldatec.R.string.access_token), "");
    }

    public static void saveLoginStatus(Context context, String loginStatus) {
        setPreference(context);
        // This key is the literal "loginStatus" rather than a resource, so setString with that key
        // writes the same entry.
        editor.putString("loginStatus", loginStatus);
        editor.apply();
    }

    public static String getLoginStatus(Context context) {
        setPreference(context);
        return sharedPreferences.getString("loginStatus", "");
    }

    public static void saveUserRoleID(Context context, int userRoleID) {
        setPreference(context);
        editor.putInt(context.getString(com.elmetia.jaldatec.R.string.key_user_role_id), userRoleID);
        editor.apply();
    }

    public static int getUserRoleID(Context context) {
        setPreference(context);
        // Returns 0 when no role ID has been stored.
        return sharedPreferences.getInt(context.getString(com.elmetia.jaldatec.R.string.key_user_role_id), 0);
    }

    public static void saveUserRoleData(Context context, String userRoleData) {
        setPreference(context);
        editor.putString(context.getString(com.elmetia.jaldatec.R.string.key_user_role_response), userRoleData);
        editor.apply();
    }

    public static UserRoleResponseModel getUserRoleResponseData(Context context) {
        setPreference(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(context.getString(com.elmetia.jaldatec.R.string.key_user_role_response), "");
        // As with getUserData, this returns null when nothing has been saved.
        return gson.fromJson(json, UserRoleResponseModel.class);
    }

    public static void clearSharedPreference(Context context) {
        setPreference(context);
        // Removes every key in this file, including the token, login status, role and saved lists.
        editor.clear().apply();
    }

    public static void setIsEditLead(Context context, boolean isEditLead) {
        setPreference(context);
        editor.putBoolean(context.getString(com.elmetia.jaldatec.R.string.lab_isEditLead), isEditLead);
        editor.apply();
    }

    public static boolean getIsEditLead(Context context) {
        setPreference(context);
        // Returns false when the flag has never been set.
        return sharedPreferences.getBoolean(context.getString(com.elmetia.jaldatec.R.string.lab_isEditLead), false);
    }

    /**
     * Expects a JSON string; getLeadItem parses it as LeadItem and yields null if nothing is
     * stored.
     */
    public static void saveLeadItem(Context context, String leadItem) {
        setPreference(context);
        editor.putString(context.getString(com.elmetia.jaldatec.R.string.lab_leadItem), leadItem);
        editor.apply();
    }

    public static LeadItem getLeadItem(Context context) {
        setPreference(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(context.getString(com.elmetia.jaldatec.R.string.lab_leadItem), "");
        return gson.fromJson(json, LeadItem.class);
    }

    /**
     * Serializes the whole list to one JSON string under a single key, replacing any earlier list.
     */
    public static void setLeadItemList(Context context, List<LeadItem> leadItems) {
        setPreference(context);
        Gson gson = new Gson();
        String json = gson.toJson(leadItems);
        editor.putString(context.getString(com.elmetia.jaldatec.R.string.lab_leaditemlist), json);
        editor.apply();
    }

    public static List<LeadItem> getLeadItemList(Context context) {
        setPreference(context);
        Gson gson = new Gson();
        // The default is null rather than "", and Gson returns null for null input, so an unsaved
        // list comes back as null, not as an empty list.
        String json = sharedPreferences.getString(context.getString(com.elmetia.jaldatec.R.string.lab_leaditemlist), null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds LeadItem
        // objects instead of plain maps.
        Type type = new TypeToken<List<LeadItem>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static void setSelectedChatUserList(Context context, List<UserLastLocation> userList) {
        setPreference(context);
        Gson gson = new Gson();
        String json = gson.toJson(userList);
        editor.putString(context.getString(com.elmetia.jaldatec.R.string.lab_selected_chat_user_list), json);
        editor.apply();
    }

    public static List<UserLastLocation> getSelectedChatUserList(Context context) {
        setPreference(context);
        Gson gson = new Gson();
        // An unsaved list again yields null here.
        String json = sharedPreferences.getString(context.getString(com.elmetia.jaldatec.R.string.lab_selected_chat_user_list), null);
        Type type = new TypeToken<List<UserLastLocation>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    /**
     * Callers choose the key, so a key that matches a fixed key such as "loginStatus" overwrites
     * that entry.
     */
    public static void setString(Context context, String key, String values) {
        setPreference(context);
        editor.putString(key, values);
        editor.apply();
    }

    public static String getString(Context context, String key) {
        setPreference(context);
        // Returns "" for a missing key, so a stored empty string looks the same as an absent one.
        return sharedPreferences.getString(key, "");
    }

    public static void setInt(Context context, String key, int values) {
        setPreference(context);
        editor.putInt(key, values);
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        setPreference(context);
        // Returns 0 for a missing key.
        return sharedPreferences.getInt(key, 0);
    }

    public static void setBoolean(Context context, String key, boolean values) {
        setPreference(context);
        editor.putBoolean(key, values);
        editor.apply();
    }

    /**
     * The primitive result is autoboxed, so this never returns null; a missing key gives false.
     */
    public static Boolean getBoolean(Context context, String key) {
        setPreference(context);
        return sharedPreferences.getBoolean(key, false);
    }

    public static void saveActivityItem(Context context, LeadActivityResponseModel.LeadActivity leadActivity) {
        setPreference(context);
        // Unlike saveLeadItem, this takes the object and serializes it itself.
        editor.putString(context.getString(com.elmetia.jaldatec.R.string.kay_activityItem), new Gson().toJson(leadActivity));
        editor.apply();
    }

    public static LeadActivityResponseModel.LeadActivity getActivityItem(Context context) {
        setPreference(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(context.getString(com.elmetia.jaldatec.R.string.kay_activityItem), "");
        // Returns null when no activity item has been saved.
        return gson.fromJson(json, LeadActivityResponseModel.LeadActivity.class);
    }

    /**
     * Only read here; returns the value stored under key_fireBaseUID, or "" if absent.
     */
    public static String getUID(Context context) {
        setPreference(context);
        return sharedPreferences.getString(context.getString(com.elmetia.jaldatec.R.string.key_fireBaseUID), "");
    }

    /**
     * Returns the value stored under key_fcmTokenID, or "" when none has been stored.
     */
    public static String fcmTokenID(Context context) {
        setPreference(context);
        return sharedPreferences.getString(context.getString(com.elmetia.jaldatec.R.string.key_fcmTokenID), "");
    }
}
