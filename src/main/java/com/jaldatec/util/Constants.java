/*
 * Collects app-wide constants in one class that cannot be instantiated. These are content-type,
 * activity-kind and message-status codes, request codes, node-path strings, list view types and
 * filter codes.
 */
package com.jaldatec.util;

import android.os.Build;

public class Constants {

    /**
     * A private constructor means these constants are only reached statically.
     */
    private Constants(){ }

    public final static int typeText = 0;
    public final static int typePhoto = 1;
    public final static int typeVideo = 2;

    public final static int activityNewTask = 1;
    public final static int activityNewNote = 2;
    public final static int activityNewAppointment = 3;
    public final static int activityLogCall = 4;
    public final static int activityLogMeeting = 5;


    /**
     * These two end with a slash, unlike USER_DEVICES below, which holds the same name without
     * one.
     */
    public final static String newUsers = "newusers/";
    public final static String userDevices = "user_devices/";

    public final static int statusPending = 0;
    public final static int statusSent = 1;
    public final static int statusDelivered = 2;
    public final static int statusRead = 3;

    /**
     * The request codes 1011–1014, 1111, 2222 and 1001 are all distinct, so a result or permission
     * callback can tell its source from the code alone.
     */
    public final static int requestCodeForOpenCamera = 1011;
    public final static int requestCodeForOpenGallery = 1012;
    public final static int requestCodeForOpenCrop = 1013;
    public final static int requestCodeForOpenFile = 1014;

    /**
     * This is read once at class load and is not final, so any assignment elsewhere changes it for
     * every reader.
     */
    public static int currentAndroidDeviceVersion = Build.VERSION.SDK_INT;

    public final static int viewTypeSendMsg = 0;
    public final static int viewTypeReceiveMsg = 1;
    public final static int viewTypeHeader = 2;


    public final static int placePickerRequest = 1111;

    public final static int placeAutoCompleteRequest = 2222;

    public static final int permissionRequestAccessFineLocation = 1001;

    public final static String NOTIFICATION = "Notification";

    /**
     * USERS, CHAT_ROOMS, CHAT_MESSAGES and USER_DEVICES are not final and can be reassigned at
     * runtime, unlike CHAT_ROOM_USERS.
     */
    public static String USERS = "users";
    public static String CHAT_ROOMS = "chat_rooms";
    public static String CHAT_MESSAGES = "chat_messages";
    public static final String CHAT_ROOM_USERS = "chat_room_users";
    public static String USER_DEVICES = "user_devices";

    public static final int appliedFilter = 10;
    public static final int resetFilter = 11;


}
