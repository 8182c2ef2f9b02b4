/*
 * Decides where the app goes at launch. A Firebase auth-state listener, registered in onStart and
 * removed in onStop, calls init: a stored "login" status leads to a Firebase sign-in check and
 * then the user-role request, otherwise a Continue button appears after three seconds and leads to
 * LoginActivity. The role response is stored as JSON for later screens, then the app opens either
 * a chat window, when launched from a chat notification, or the dashboard. Setup also creates the
 * notification channel on Android O and later and stores the Firebase Messaging token.
 */
package com.jaldatec.ui.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.repository.responsemodel.UserRoleResponseModel;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivitySplashBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    private FirebaseAuth.AuthStateListener fireBaseAuthListener;
    private static final String TAG = SplashActivity.class.getName();
    private FirebaseAuth mAuth;
    private FirebaseUser firebaseUser;
    private Context context;
    private ActivitySplashBinding binding;
    private View mainView;
    /**
     * isFrom stays empty unless a chat notification launched the activity; handleUserRoleResponse
     * reads it to pick the destination.
     */
    private String room_id = "", isFrom = "";
    Intent notificationIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = SplashActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setActivity(this);
        mainView = binding.getRoot();
        initFireBase();

        // Notification extras arrive on the launch intent; only an action-loc-key equal to "chat"
        // prepares the chat route, copying room_id onto a ChatWindowActivity intent that is
        // started later, once roles have loaded.
        if (getIntent()!=null && getIntent().hasExtra("action-loc-key") && !TextUtils.isEmpty(getIntent().getStringExtra("action-loc-key"))
                && getIntent().getStringExtra("action-loc-key").equals("chat")) {
                isFrom = "chat";
                room_id = getIntent().getStringExtra("room_id");
                notificationIntent = new Intent(SplashActivity.this, ChatWindowActivity.class);
                notificationIntent.putExtra("room_id", room_id);

            PreferenceHelper.setBoolean(SplashActivity.this, getString(R.string.key_isSingleUser), true);
        }
    }

    private void initFireBase() {
        mAuth = FirebaseAuth.getInstance();
        // The listener is attached only in onStart, so init runs on the first auth-state report
        // after the activity starts, not during onCreate.
        fireBaseAuthListener = firebaseAuth -> {
            firebaseUser = firebaseAuth.getCurrentUser();
            init();
        };
        //create notification channel for firebase
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Notification channels are needed from Android O on; IMPORTANCE_LOW lets
            // notifications post without sound.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // A failed token fetch leaves any previously stored token unchanged.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    if (task.getResult() != null) {
                        String token = task.getResult().getToken();
                        PreferenceHelper.setString(SplashActivity.this, getString(R.string.key_fcmTokenID), token);
                    }
                });
    }


    private void init() {
        if (PreferenceHelper.getLoginStatus(context).equals("login")) {
            checkSignIn();
        } else {
            // 3000 ms; only the Continue view is revealed here, navigation waits for
            // onClickContinue.
            int splashTimeOut = 3000;
            new Handler().postDelayed(() -> binding.ssTvContinue.setVisibility(View.VISIBLE), splashTimeOut);
        }
    }

    private void callUserRoleAPI() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The request runs on the IO scheduler and its result is handled on the main thread, since
        // both handlers touch views; the subscription is kept in mCompositeDisposable.
        mCompositeDisposable.add(requestInterface.callUserRole(PreferenceHelper.getUserData(context).getId(),
                "company,team", PreferenceHelper.getAccessToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> handleUserRoleResponse(model),
                        this::handleError));
    }

    private void handleUserRoleResponse(UserRoleResponseModel userRoleResponseModel) {
        binding.progressBar.setVisibility(View.GONE);

        // A null model skips storing the role data but still navigates.
        if (userRoleResponseModel != null) {
            String userRoleResponse = new Gson().toJson(userRoleResponseModel);
            PreferenceHelper.saveUserRoleData(context, userRoleResponse);
        }

        // The chat route opens ChatWindowActivity with the saved room_id; otherwise the dashboard
        // opens with key_isChangeUserRoleID reset to false. Both routes finish the splash so back
        // does not return to it.
        if(!TextUtils.isEmpty(isFrom) && isFrom.equals("chat")) {
            startActivity(notificationIntent);
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
            startActivity(intent);

            PreferenceHelper.setBoolean(context, context.getString(R.string.key_isChangeUserRoleID), false);
            finish();
        }
    }

    private void handleError(Throwable throwable) {
        binding.progressBar.setVisibility(View.GONE);
        // No navigation happens on error, so the user stays on the splash with the message shown.
        Utils.showSnackBar(mainView, Utils.handleErrorMessage(context, throwable));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAuth.addAuthStateListener(fireBaseAuthListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (fireBaseAuthListener != null) {
            mAuth.removeAuthStateListener(fireBaseAuthListener);
        }
    }

    private void checkSignIn() {
        // No Firebase user while the app holds a login status means Firebase must sign in again
        // before roles are fetched; a present user has its UID saved under key_fireBaseUID first.
        if (firebaseUser == null) {
            Log.e(TAG, "onAuthStateChanged:signed_out:");
            fireBaseSignIn(PreferenceHelper.getUserData(SplashActivity.this).getEmail(),
                    PreferenceHelper.getUserData(context).getEmail());
        } else {
            Log.e(TAG, "onAuthStateChanged:signed_in:" + firebaseUser.getUid());
            PreferenceHelper.setString(context, getString(R.string.key_fireBaseUID), firebaseUser.getUid());
            callUserRoleAPI();
        }
    }

    private void fireBaseSignIn(String email, String password) {
        // On success only the UID is stored here; signing in also changes the auth state, which
        // the listener reports while the activity is started, rerunning init so checkSignIn finds
        // the user and fetches roles. On failure the role request runs anyway, so launch continues
        // without a Firebase user.
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(SplashActivity.this, task -> {
                    Log.e(TAG, "signInWithEmail:onComplete:" + task.isSuccessful());
                    firebaseUser = mAuth.getCurrentUser();
                    // a failed sign-in is handled by the failure listener
                    if (firebaseUser == null) {
                        return;
                    }
                    Log.e("currentUser : UID ", firebaseUser.getUid());
                    PreferenceHelper.setString(context, getString(R.string.key_fireBaseUID), firebaseUser.getUid());
                }).addOnFailureListener(e -> {
                            Log.e(TAG, String.valueOf(e.getMessage()));
                            callUserRoleAPI();
                        }
                );
    }

    /**
     * Reached only after the three-second delay reveals the Continue view for users without a
     * login status.
     */
    public void onClickContinue() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
