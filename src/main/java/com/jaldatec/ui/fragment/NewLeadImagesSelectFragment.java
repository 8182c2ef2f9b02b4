/*
 * Requests runtime permissions through RxPermissions, builds the camera or gallery intent for the
 * host activity to start, then turns the returned result into URIs for NewLeadActivity. The field
 * image links the two halves of the camera path: createImageFile sets it before the capture starts
 * and onActivityResult reads it, so a camera result that reaches a recreated fragment finds image
 * null and does nothing. onAttach must run before onCreateView, since the view setup casts the
 * stored context to an Activity. Both result paths end in cancel, which removes the sheet.
 */
package com.jaldatec.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jaldatec.ui.activity.NewLeadActivity;
import com.jaldatec.util.Constants;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.FragmentNewLeadImageSelectBinding;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom sheet of the new lead form for adding photos: one from the camera or several from the
 * gallery. The pickers are started from NewLeadActivity, which forwards the results here by this
 * class's simple name; the images are handed to the activity and the sheet closes.
 */
public class NewLeadImagesSelectFragment extends BottomSheetDialogFragment
{
    /**
     * Set in onAttach; used for the package manager, the FileProvider URI, the files directory and
     * the Compressor.
     */
    private Context context;
    /**
     * Camera output file from the latest createImageFile call; null until a capture has been
     * prepared.
     */
    private File image;
    /**
     * Root view, kept as the anchor for the permission and picker snackbars.
     */
    private View mainView;
    private RxPermissions rxPermissions;

    public static NewLeadImagesSelectFragment newInstance()
    {
        return new NewLeadImagesSelectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentNewLeadImageSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_lead_image_select, container, false);
        binding.setFragment(this);
        mainView = binding.getRoot();
        // Relies on onAttach having already stored context; the cast throws if the host is not an
        // Activity.
        rxPermissions = new RxPermissions((Activity) context);
        return mainView;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * 1011: the camera wrote the photo to image, which is compressed and passed on with its URI.
     * 1012: the gallery returns one image in getData or several in the ClipData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // With EXTRA_OUTPUT set the photo is in the file image, not in data, so data is not
        // checked here but image must be non-null.
        if (requestCode == Constants.requestCodeForOpenCamera && resultCode == Activity.RESULT_OK && image != null)
        {
            File compressedImageFile = null;
            try
            {
                // If compression throws, the stack trace is printed and compressedImageFile stays
                // null; the activity still receives the original file URI together with that null.
                compressedImageFile = new Compressor(context).compressToFile(image);
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            ((NewLeadActivity) getActivity()).setCameraImage(Uri.fromFile(image), compressedImageFile);
            cancel();

        } else if (requestCode == Constants.requestCodeForOpenGallery && resultCode == Activity.RESULT_OK && data != null)
        {
            ArrayList<Uri> fileUris = new ArrayList<>();
            // ClipData is read first because a multiple selection arrives there; a single pick may
            // come only through getData. If neither is set, an empty list is still passed on.
            ClipData clipData = data.getClipData();
            if (clipData != null)
            {
                for (int i = 0; i < clipData.getItemCount(); i++)
                {
                    fileUris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null)
            {
                fileUris.add(data.getData());
            }

            ((NewLeadActivity) getActivity()).setGalleryImage(fileUris);
            cancel();
        }
    }

    @SuppressLint("CheckResult")
    public void openCamera()
    {
        // granted is true only when all three permissions are given; otherwise a missing camera
        // permission is reported before a missing storage permission.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted ->
                {
                    if (granted)
                    {
                        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // resolveActivity is null on a device with no camera app, where starting
                        // the intent would throw; then nothing happens.
                        if (pictureIntent.resolveActivity(context.getPackageManager()) != null)
                        {
                            File photoFile = null;
                            try
                            {
                                // Also sets the image field that onActivityResult reads; on
                                // IOException the message is logged and no capture starts.
                                photoFile = createImageFile();
                            } catch (IOException ex)
                            {
                                Utils.showLog(ex.getMessage());
                            }

                            if (photoFile != null)
                            {
                                // The camera app gets a content URI from the FileProvider whose
                                // authority is the package name plus ".provider", which must match
                                // the provider the app declares.
                                Uri photoURI = FileProvider.getUriForFile(context,
                                        context.getPackageName() + ".provider", photoFile);
                                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                // Started from the activity, which forwards the result here.
                                getActivity().startActivityForResult(pictureIntent, Constants.requestCodeForOpenCamera);
                            }
                        }

                    } else if (!rxPermissions.isGranted(Manifest.permission.CAMERA))
                    {
                        Utils.showSnackBar(mainView, getString(R.string.lab_camera_permission_not_granted));
                    } else
                    {
                        Utils.showSnackBar(mainView, getString(R.string.lab_storage_permission_not_granted));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void openGallery()
    {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted ->
                {
                    if (granted)
                    {
                        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        galleryIntent.setType("image/*");
                        // Lets the picker return several images, which then arrive as ClipData in
                        // onActivityResult.
                        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            galleryIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

                        // Checked on the plain intent because a chooser always resolves; an empty
                        // list means no app can pick images, so a snackbar is shown instead of
                        // starting anything.
                        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(galleryIntent, 0);

                        if (!resInfo.isEmpty())
                        {
                            getActivity().startActivityForResult(Intent.createChooser(galleryIntent, getString(R.string.lab_select_image)), Constants.requestCodeForOpenGallery);
                        } else
                        {
                            Utils.showSnackBar(mainView, getString(R.string.lab_no_app_found_for_pick_up_image));
                        }
                    } else
                    {
                        Utils.showSnackBar(mainView, getString(R.string.lab_storage_permission_not_granted));
                    }
                });
    }

    public void cancel()
    {
        // commitAllowingStateLoss lets the sheet be removed right after a picker result even if
        // the activity has already saved its state.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    // File in the app's pictures dir that receives the camera output
    private File createImageFile() throws IOException
    {
        // The prefix has the form IMG_yyyyMMdd_HHmmss_; createTempFile appends a unique number and
        // ".jpg", so two captures in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // If this returns null, createTempFile falls back to the system temporary directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }
}
