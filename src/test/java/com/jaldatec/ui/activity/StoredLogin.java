package com.jaldatec.ui.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldatec.repository.requestmodel.LoginRequestModel;
import com.jaldatec.repository.responsemodel.UserData;
import com.jaldatec.repository.responsemodel.UserRoleResponseModel;
import com.jaldatec.repository.retrofit.FetchServiceBase;
import com.jaldatec.repository.retrofit.RequestInterface;
import com.jaldatec.util.PreferenceHelper;

/** Logs in at the backend stand-in and stores the login as LoginActivity does (user, token, roles, first role). */
public final class StoredLogin {

    private StoredLogin() {
    }

    public static RequestInterface store(Context context, String username, String password) {
        RequestInterface api = FetchServiceBase.getFetcherService();
        LoginRequestModel request = new LoginRequestModel();
        request.setUserName(username);
        request.setPassword(password);
        UserData user = api.callAuthentication(request).blockingFirst().getUserData();
        PreferenceHelper.saveAccessToken(context, user.getAccessToken());
        PreferenceHelper.saveUserData(context, new Gson().toJson(user));
        UserRoleResponseModel roles = api.callUserRole(user.getId(), "company,team",
                PreferenceHelper.getAccessToken(context)).blockingFirst();
        PreferenceHelper.saveUserRoleData(context, new Gson().toJson(roles));
        PreferenceHelper.saveUserRoleID(context, roles.getItems().get(0).getId());
        return api;
    }
}
