/*
 * Declares the Retrofit endpoints the app calls on its backend: login, reference lists (states,
 * companies, lead statuses), user profiles and locations, leads and lead activities, plus a
 * push-send endpoint used for chat. Most calls return RxJava Observables, which callers subscribe
 * to on an IO scheduler and observe on the main thread. The push send instead returns a Call that
 * is executed or enqueued directly. Nearly every call after login carries the access token in the
 * "authorization" header and the user's role id in the "user_role_id" header, both read by callers
 * from PreferenceHelper. Relative paths resolve against the base URL of whatever Retrofit instance
 * builds this interface.
 */
package com.jaldatec.repository.retrofit;

import com.jaldatec.repository.requestmodel.LoginRequestModel;
import com.jaldatec.repository.responsemodel.ActivityResponseModel;
import com.jaldatec.repository.responsemodel.EditLeadResponseModel;
import com.jaldatec.repository.responsemodel.LoginResponseModel;
import com.jaldatec.repository.responsemodel.Notification;
import com.jaldatec.repository.responsemodel.ProfileEditResponseModel;
import com.jaldatec.repository.responsemodel.StatusModel;
import com.jaldatec.repository.responsemodel.UserLocationResponseModel;
import com.jaldatec.repository.responsemodel.UserRoleResponseModel;
import com.jaldatec.repository.responsemodel.activity.LeadActivityResponseModel;
import com.jaldatec.repository.responsemodel.companylist.Company;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;
import com.jaldatec.repository.responsemodel.state.State;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.repository.responsemodel.userlead.UserLeadResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The multipart calls send form fields as a map of part name to RequestBody, so each value must be
 * wrapped as a RequestBody before the call, while file uploads travel as separate
 * MultipartBody.Part arguments. Query parameters declared as int are always sent and cannot be
 * left out, whereas a String query passed as null is dropped from the URL by Retrofit. Paged calls
 * such as leads and user locations take the page number from the caller. The "expand" value is a
 * comma-separated list of related records, as in "lastLocation,devices" used by the chat user
 * list.
 */
public interface RequestInterface {

    //User Login
    @POST("users/login")
    Observable<LoginResponseModel> callAuthentication(@Body LoginRequestModel loginRequestModel);

    //Chat User Send Notification
    @POST("fcm/send")
    Call<Notification> sendChatNotification(@Body HashMap<String, Object> hashMap);

    //State API
    @GET("states")
    Observable<StatusModel<State>> callState(@Query("country_id") int country_id, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

    //Company API
    @GET("companies")
    Observable<StatusModel<Company>> callCompany(@Query("expand") String expand, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

    //Profile Update API
    @Multipart
    @POST("profiles/edit")
    Observable<ProfileEditResponseModel> callProfileEdit(@Query("id") int profile_id, @Header("authorization") String authorization, @PartMap Map<String, RequestBody> map, @Part MultipartBody.Part uploadFile);

    /**
     * This overload posts the same profile edit without a file part, for updates that change only
     * the form fields in the map. Both overloads send the profile id as a query parameter rather
     * than as a form field, and Retrofit binds each one by its own parameter list.
     */
    @Multipart
    @POST("profiles/edit")
    Observable<ProfileEditResponseModel> callProfileEdit(@Query("id") int profile_id, @Header("authorization") String authorization, @PartMap Map<String, RequestBody> map);

    //User Last Location API
    @GET("users")
    Observable<StatusModel<UserLastLocation>> callUserLastLocation(@Query("expand") String expand, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

    //User Role
    @GET("user-roles")
    Observable<UserRoleResponseModel> callUserRole(@Query("user_id") int user_id, @Query("expand") String expand, @Header("authorization") String authorization);

    //User Location API
    @GET("user-locations")
    Observable<UserLocationResponseModel> callUserLocation(@Query("sort") String sort, @Query("page") int page, @Query("per-page") int per_page, @Query("user_id") int user_id, @Query("from_date") String from_date, @Query("to_date") String to_date, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

    //LEADS API
    @GET("leads")
    Observable<UserLeadResponseModel> callLeads(@Query("expand") String expand, @Query("page") int pag_no, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

    //Leads Activities API
    @GET("activities")
    Observable<LeadActivityResponseModel> callLeadActivities(@Query("linked_id") int linked_id, @Query("linked_to") int linked_to, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

    //Leads Delete Activities API
    @DELETE("activities/remove")
    Observable<ActivityResponseModel> callDeleteActivity(@Query("id") int id, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

    // Insert Lead API
    @Multipart
    @POST("leads/insert")
    Observable<EditLeadResponseModel> callInsertLead(@Header("authorization") String authorization, @Header("user_role_id") int userRoleID, @PartMap Map<String, RequestBody> map, @Part MultipartBody.Part[] file);

    //Edit Lead API
    @Multipart
    @POST("leads/edit")
    Observable<EditLeadResponseModel> callEditLead(@Query("id") int id, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID, @PartMap Map<String, RequestBody> map);

    // Insert Activity API
    @POST("activities/insert")
    Observable<ActivityResponseModel> callInsertActivity(@Query("creator_id") int creator_id, @Query("type") int type, @Query("linked_id") int linked_id, @Query("linked_to") int linked_to, @Query("subject") String subject, @Query("due_date") String due_date, @Query("due_time") String due_time, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

    // Edit Activity API
    @POST("activities/edit")
    Observable<ActivityResponseModel> callEditActivity(@Query("id") int id, @Query("creator_id") int creator_id, @Query("type") int type, @Query("pid") int pid, @Query("linked_to") int linked_to, @Query("subject") String subject, @Query("due_date") String due_date, @Query("due_time") String due_time, @Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

    // LeadStatus API
    @GET("lead-statuses")
    Observable<StatusModel<LeadStatus>> callLeadStatus(@Header("authorization") String authorization, @Header("user_role_id") int userRoleID);

}
