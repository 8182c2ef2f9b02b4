/*
 * Shows the signed-in user's profile for editing and uploads the changes, with an optional new
 * photo, as a multipart request. init binds the UserData stored in preferences to the layout and
 * loads its photo with Glide. An image chosen through ImageSelectFragment arrives in
 * setUpdatedImage and is kept in imageFile until save. onClickSave validates the four text fields,
 * then callUserProfileEditAPI builds the parts and blocks touches until handleProfileEditResponse
 * or handleError clears the block. On success the returned user is written back to preferences and
 * the screen closes.
 */
package com.jaldatec.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.repository.responsemodel.ProfileEditResponseModel;
import com.jaldatec.repository.responsemodel.UserData;
import com.jaldatec.ui.fragment.ImageSelectFragment;
import com.jaldatec.util.Constants;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityUpdateProfileBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateProfileActivity extends BaseActivity {
    private View view;
    /**
     * Set only by setUpdatedImage. When it is non-null, the request includes a file part and uses
     * the overload that accepts one.
     */
    private File imageFile;
    /**
     * Trimmed form values captured in onClickSave. callUserProfileEditAPI reads them, so they must
     * be set before that call.
     */
    private String firstName, lastName, mobile, email;
    private Context context;
    private UserData userData;
    private ActivityUpdateProfileBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile);
        context = UpdateProfileActivity.this;
        binding.setActivity(this);
        view = binding.getRoot();
        init();
    }

    private void init() {
        userData = PreferenceHelper.getUserData(context);
        binding.setData(userData);
        setImage();
    }

    // when image is not updated
    public void setImage() {
        // Loads the stored photo URL. The placeholder shows while loading, and the same drawable
        // replaces it on failure.
        Glide.with(this)
                .load(userData.getPhoto())
                .apply(new RequestOptions()
                        .placeholder(getDrawable(R.drawable.ic_usename_placeholder))
                        .error(R.drawable.ic_usename_placeholder))
                .into(binding.ivUpdateUserPhoto);
    }

    /**
     * A null bitmap restores the stored photo in the view. imageFile is still replaced by the
     * given file in either case, so a null file clears any earlier selection.
     */
    public void setUpdatedImage(Bitmap bitmap, File compressedImageFile) {
        if (bitmap != null) {
            binding.ivUpdateUserPhoto.setImageBitmap(bitmap);
        } else {
            setImage();
        }
        imageFile = compressedImageFile;
    }

    // when user click on save changes button:-
    public void onClickSave() {
        firstName = binding.etUpdateUserEtFirstName.getText().toString().trim();
        lastName = binding.etUpdateUserEtLastName.getText().toString().trim();
        mobile = binding.etUpdateUserMobile.getText().toString().trim();
        email = binding.etUpdateProfileEmail.getText().toString().trim();

        // Checks run in order and only the first failure is shown. Mobile is checked by length
        // alone, so a 9-character entry is rejected and any 10 or more characters pass.
        if (firstName.isEmpty()) {
            Utils.showSnackBar(view, getResources().getString(R.string.lab_enter_first_name));
        } else if (lastName.isEmpty()) {
            Utils.showSnackBar(view, getResources().getString(R.string.lab_enter_last_name));
        } else if (mobile.length() < 10) {
            Utils.showSnackBar(view, getResources().getString(R.string.lab_enter_mobile));
        } else if (email.isEmpty() || !Utils.isEmailValid(email)) {
            Utils.showSnackBar(view, getResources().getString(R.string.lab_enter_email));
        } else {
            callUserProfileEditAPI();
        }
    }

    // call api if all information is validated :-
    private void callUserProfileEditAPI() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE stops all touches on this window during the request. Both the
        // response handler and the error handler clear it, and each path must do so or the screen
        // stays frozen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Map<String, RequestBody> data = new HashMap<>();
        MultipartBody.Part uploadFileToServer = null;

        if (imageFile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
            uploadFileToServer = MultipartBody.Part.createFormData(context.getString(R.string.param_file), imageFile.getName(), requestFile);
        }

        // Each text field becomes its own text/plain part. The parts are put in the map keyed by
        // the parameter-name resources.
        RequestBody updatedFirstName = RequestBody.create(MediaType.parse("text/plain"), firstName);
        RequestBody updatedLastName = RequestBody.create(MediaType.parse("text/plain"), lastName);
        RequestBody updatedMobile = RequestBody.create(MediaType.parse("text/plain"), mobile);
        RequestBody updatedEmail = RequestBody.create(MediaType.parse("text/plain"), email);

        data.put(context.getString(R.string.param_first_name), updatedFirstName);
        data.put(context.getString(R.string.param_last_name), updatedLastName);
        data.put(context.getString(R.string.param_mobile), updatedMobile);
        data.put(context.getString(R.string.param_email), updatedEmail);

        // There are two overloads of callProfileEdit, one with the file part and one without. This
        // chooses by whether an image was selected.
        if (uploadFileToServer == null) {
            mCompositeDisposable.add(requestInterface.callProfileEdit(userData.getId(), PreferenceHelper.getAccessToken(context), data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleProfileEditResponse, this::handleError));
        } else {
            mCompositeDisposable.add(requestInterface.callProfileEdit(userData.getId(), PreferenceHelper.getAccessToken(context), data, uploadFileToServer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleProfileEditResponse, this::handleError));
        }
    }

    // handles response of  user details update :-
    private void handleProfileEditResponse(ProfileEditResponseModel responseModel) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Success is decided by comparing the server message exactly with the
        // lab_update_record_success string. Any other text, even when the update happened, shows
        // the generic API error.
        if (responseModel.getMessage().equals(getResources().getString(R.string.lab_update_record_success))) {
            // The returned user object is stored as JSON, so later PreferenceHelper.getUserData
            // calls see the updated profile.
            String userDataResponseString = new Gson().toJson(responseModel.getUserData());
            PreferenceHelper.saveUserData(context, userDataResponseString);
            finish();
        } else {
            Utils.showSnackBar(view, getResources().getString(R.string.lab_error_api));
        }
    }

    // when user click on update profile photo:-
    public void updateProfilePhoto() {
        ImageSelectFragment imageSelectFragment = ImageSelectFragment.newInstance();
        // The tag must equal ImageSelectFragment's simple class name, because onActivityResult
        // looks the fragment up by that name.
        imageSelectFragment.show(getSupportFragmentManager(), "ImageSelectFragment");
    }

    // handles response if any error occurred while calling api :-
    private void handleError(Throwable throwable) {
        binding.progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Utils.showSnackBar(view, Utils.handleErrorMessage(UpdateProfileActivity.this, throwable));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results with codes 1011 to 1013 are forwarded to the shown
        // ImageSelectFragment. All other results are ignored here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // image picker request codes, handled by the image select fragment
                case Constants.requestCodeForOpenCamera:
                case Constants.requestCodeForOpenGallery:
                case Constants.requestCodeForOpenCrop:
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(ImageSelectFragment.class.getSimpleName());
                    if (fragment instanceof ImageSelectFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
