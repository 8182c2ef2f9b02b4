/*
 * Lets a user request a password reset email through Firebase Authentication. resetPassword trims
 * the typed email and checks its format, calling Firebase only if it passes; an invalid address
 * just shows a snackbar, and so does the mail request's outcome, sent or failed. Back navigation
 * reopens LoginActivity before finishing.
 */
package com.jaldatec.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.jaeger.library.StatusBarUtil;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityForgotPasswordBinding;

public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding binding;
    private View view;
    private String emailId;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        binding.setActivity(this);
        view = binding.getRoot();
        StatusBarUtil.setTransparent(ForgotPasswordActivity.this);
        // Kept for resetFireBasePassword, and set here before resetPassword can run.
        mAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public void resetPassword() {
        // Trimmed so that stray spaces around the address do not fail validation.
        emailId = binding.etRegisterEmailID.getText().toString().trim();
        if (Utils.isEmailValid(emailId)) {
            callForgotPasswordAPI();
        } else {
            Utils.showSnackBar(view, getResources().getString(R.string.lab_please_enter_valid_email));
        }
    }

    //============================================================================================
//				Server Handle Method
//============================================================================================

    private void callForgotPasswordAPI() {
        // The server step is Firebase's password reset mail alone; no app backend endpoint is
        // called.
        resetFireBasePassword();
    }

    private void resetFireBasePassword() {
        // Sends the reset mail to emailId, as stored by resetPassword just before this call.
        mAuth.sendPasswordResetEmail(emailId)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Utils.showSnackBar(view, getResources().getString(R.string.lab_reset_mail_sent));
                    }
                })
                .addOnFailureListener(e -> {
                    Utils.showSnackBar(view, Utils.handleErrorMessage(this, e));
                });
    }
}
