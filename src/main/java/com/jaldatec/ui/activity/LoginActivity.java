/*
 * Signs the user in: checks the form, calls the login API, saves the access token and user data,
 * fetches and saves the user's role, then signs the same user into Firebase Authentication. It
 * then writes a profile record and a device record to the Firebase Realtime Database and opens the
 * dashboard. The FCM token requested in onCreate arrives asynchronously and is kept in fcmToken,
 * which the login request and both Firebase records use. While the API calls run the window
 * ignores touches, and the login-failure path, the role response and handleError each restore
 * touch input. The auth-state listener is attached in onStart and detached in onStop.
 */
package com.jaldatec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.repository.chat.User;
import com.jaldatec.repository.requestmodel.LoginRequestModel;
import com.jaldatec.repository.responsemodel.LoginResponseModel;
import com.jaldatec.repository.responsemodel.UserRoleResponseModel;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityLoginBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getName();
    private ActivityLoginBinding binding;
    private String username;
    private View view;
    private String password;
    private Context context;
    private String fcmToken;
    /**
     * Created in initFireBase and only records the current Firebase user; it is added and removed
     * with the start/stop lifecycle.
     */
    private FirebaseAuth.AuthStateListener fireBaseAuthListener;
    private FirebaseAuth mAuth;
    /**
     * Server-side user id from the login response; it names the user_devices node written by
     * sendUserStatus.
     */
    private int loginID;
    private FirebaseUser firebaseUser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        view = binding.getRoot();
        binding.setActivity(this);
        // Two listeners on the instance-id task both store the token; only this one logs the
        // failure case.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                fcmToken = task.getResult().getToken();
                String msg = getString(R.string.msg_token_fmt, fcmToken);
                Log.e(TAG, msg);
                PreferenceHelper.setString(this, getString(R.string.key_fcmTokenID), fcmToken);
            } else {
                Log.w(TAG, "getInstanceId failed", task.getException());
            }
        });
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(LoginActivity.this, instanceIdResult -> {
            fcmToken = instanceIdResult.getToken();
            Log.d(TAG, fcmToken);
            PreferenceHelper.setString(this, getString(R.string.key_fcmTokenID), fcmToken);
        });
        initFireBase();
    }

    private void initFireBase() {
        mAuth = FirebaseAuth.getInstance();
        // initFireBase must run in onCreate so mAuth and this listener exist before onStart
        // registers the listener.
        fireBaseAuthListener = firebaseAuth -> {
            firebaseUser = firebaseAuth.getCurrentUser();
        };
        init();
    }

    private void init() {
        StatusBarUtil.setTransparent(this);
        onClickKeyDone();
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void callLoginAPI() {
        LoginRequestModel requestParameter = new LoginRequestModel();
        requestParameter.setUserName(username);
        requestParameter.setPassword(password);
        requestParameter.setDevice_token(fcmToken);
        requestParameter.setDevice_model(Utils.getDeviceName());
        requestParameter.setDevice_os("Android");
        binding.progressBar.setVisibility(View.VISIBLE);
        // Blocks all touches until a response or error handler clears the flag, so the user cannot
        // start a second login mid-request.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mCompositeDisposable.add(requestInterface.callAuthentication(requestParameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoginResponse, this::handleError));
    }

    private void handleLoginResponse(LoginResponseModel loginResponseModel) {
        // A status of 1 counts as success; any other value re-enables input and shows the generic
        // API error.
        if (loginResponseModel.getUserData().getStatus() == 1) {
            String email = loginResponseModel.getUserData().getEmail();
            Log.d("email ", email);
            // Clearing preferences also wipes the stored FCM token, so it is written back right
            // after.
            PreferenceHelper.clearSharedPreference(context);
            PreferenceHelper.setString(context, getString(R.string.key_fcmTokenID), fcmToken);
            PreferenceHelper.saveAccessToken(context, loginResponseModel.getUserData().getAccessToken());
            String userDataResponseString = new Gson().toJson(loginResponseModel.getUserData());
            PreferenceHelper.saveUserData(context, userDataResponseString);
            loginID = loginResponseModel.getUserData().getId();
            callUserRoleAPI();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Utils.showSnackBar(view, getResources().getString(R.string.lab_error_api));
        }
    }

    private void callUserRoleAPI() {
        // Reads the user id and token back from the data just saved, so this must run after
        // handleLoginResponse has stored them.
        mCompositeDisposable.add(requestInterface.callUserRole(PreferenceHelper.getUserData(context).getId(),
                "company,team", PreferenceHelper.getAccessToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserRoleResponse,
                        this::handleError));
    }

    private void handleUserRoleResponse(UserRoleResponseModel userRoleResponseModel) {
        String userRoleResponse = new Gson().toJson(userRoleResponseModel);
        PreferenceHelper.saveUserRoleData(context, userRoleResponse);
        // Only the first role returned is kept as the active role id.
        PreferenceHelper.saveUserRoleID(context, userRoleResponseModel.getItems().get(0).getId());
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        fireBaseRegisterUser(PreferenceHelper.getUserData(context).getEmail(), PreferenceHelper.getUserData(context).getEmail());
    }

    private void fireBaseRegisterUser(String email, String password) {
        // The completion listener runs whether or not creation succeeds, for example when the
        // account already exists, so sign-in is always attempted next.
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(LoginActivity.this, task -> {
                    Log.e(TAG, "createUserWithEmail:onComplete:" + task.isSuccessful());
                    fireBaseSignIn(email, password);
                }).addOnFailureListener(e -> Log.e(TAG, String.valueOf(e.getMessage())));
    }

    private void fireBaseSignIn(String email, String password) {
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(LoginActivity.this, task -> {
                    Log.e(TAG, "signInWithEmail:onComplete:" + task.isSuccessful());
                    firebaseUser = mAuth.getCurrentUser();
                    // a failed sign-in is handled by the failure listener
                    if (firebaseUser == null) {
                        return;
                    }
                    // The Firebase UID is saved so other screens can find this user's data in the
                    // database.
                    Log.e("currentUser : UID ", firebaseUser.getUid());
                    PreferenceHelper.setString(context, getString(R.string.key_fireBaseUID), firebaseUser.getUid());
                    initNewUserToFireBase();
                }).addOnFailureListener(e -> {
                    Log.e(TAG, String.valueOf(e.getMessage()));
                    Utils.showSnackBar(view, Utils.handleErrorMessage(context, e));
                });
    }

    private void initNewUserToFireBase() {
        User newUser = new User();
        newUser.email = mAuth.getCurrentUser().getEmail();
        // The display name is the part of the email before the '@'.
        newUser.name = mAuth.getCurrentUser().getEmail().substring(0, mAuth.getCurrentUser().getEmail().indexOf("@"));
        newUser.profilePicLink = PreferenceHelper.getUserData(context).getPhoto();
        newUser.fcmtoken = fcmToken;
        // Writes the profile under newusers/<uid>/credentials, replacing any earlier value there.
        FirebaseDatabase.getInstance().getReference().child("newusers/" + mAuth.getCurrentUser().getUid()).child("/credentials").setValue(newUser);
        sendUserStatus();
        // Navigation does not wait for the database writes above to finish.
        dashBoardActivity();
    }

    private void dashBoardActivity() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
        // Resets this flag for the freshly signed-in user.
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isChangeUserRoleID), false);
        finish();
    }

    public void onClickLogin() {
        username = binding.etUsername.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        // Checks run in order: network first, then an empty username, then an empty password; only
        // when all pass is the login request sent.
        if (!Utils.isNetworkConnected(this)) {
            Utils.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.lab_no_internet_connection));
        } else if (username.isEmpty()) {
            Utils.showSnackBar(view, getResources().getString(R.string.lab_empty_username));
        } else if (password.isEmpty()) {
            Utils.showSnackBar(view, getResources().getString(R.string.lab_empty_password));
        } else {
            callLoginAPI();
        }
    }

    private void onClickKeyDone() {
        // The keyboard's Done action hides the keyboard and submits; returning true consumes the
        // event, any other action falls through to the default handling.
        binding.etPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                onClickLogin();
                return true;
            }
            return false;
        });

    }

    public void onClickForgotPassword() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
        // This screen is closed, so the forgot-password screen replaces it in the back stack.
        finish();
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAuth.addAuthStateListener(fireBaseAuthListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guards removal in case the listener was never created.
        if (fireBaseAuthListener != null) {
            mAuth.removeAuthStateListener(fireBaseAuthListener);
        }
    }

    /**
     * Shared by the login and role requests: restores touch input, hides the progress bar and
     * shows a message derived from the throwable.
     */
    private void handleError(Throwable throwable) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Log.e("handleError", String.valueOf(throwable.getMessage()));
        Utils.showSnackBar(view, Utils.handleErrorMessage(context, throwable));
    }

    public void sendUserStatus() {
        // push() only creates a new unique child key locally; nothing is written until setValue
        // below.
        DatabaseReference dbReference = FirebaseDatabase.getInstance().getReference().child("user_devices/" + loginID).push();
        final String key = dbReference.getKey();
        HashMap<String, Object> userMap = new HashMap<>();
        userMap.put("fcm_token", fcmToken);
        userMap.put("is_online", true);
        userMap.put("last_active_at", System.currentTimeMillis());
        userMap.put("user_id", loginID);
        userMap.put("userPushKey", key);
        // Register this device only if its token is not stored for the user yet.
        Query query = FirebaseDatabase.getInstance().getReference().child("user_devices/" + loginID)
                .orderByChild("fcm_token").equalTo(fcmToken);
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Writes the new entry only when no device with this token exists under the user;
                // the generated key is stored inside the entry as userPushKey.
                if (!dataSnapshot.exists()) {
                    FirebaseDatabase.getInstance().getReference().child("user_devices/" + loginID + "/" + key).setValue(userMap);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }
}
