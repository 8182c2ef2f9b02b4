/*
 * Bottom sheet that lets the user take a photo or pick one from the gallery, and hands the result
 * to the host activity. openCamera and openGallery request permissions through RxPermissions and
 * start the other app from the host activity with a request code. onActivityResult then loads a
 * bitmap and a compressed copy of the file and passes both to previewCaptureImage. That method
 * calls the matching setter on UpdateProfileActivity or ChatWindowActivity and removes the sheet.
 * The camera's target file lives in the image field, saved with the instance state so the result
 * can still be read after recreation.
 */
package com.jaldatec.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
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
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jaldatec.ui.activity.ChatWindowActivity;
import com.jaldatec.ui.activity.UpdateProfileActivity;
import com.jaldatec.util.CameraAndGalleryUtils;
import com.jaldatec.util.Constants;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.FragmentImageSelectBinding;

import id.zelory.compressor.Compressor;

import io.realm.internal.SyncObjectServerFacade;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImageSelectFragment extends BottomSheetDialogFragment
{
    private Context context;
    private Uri fileUri;
    private Bitmap bitmap;
    private File image;
    private View mainView;
    private RxPermissions rxPermissions;
    private CameraAndGalleryUtils cameraAndGalleryUtils;

    public static ImageSelectFragment newInstance()
    {
        return new ImageSelectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentImageSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_select, container, false);
        binding.setFragment(this);
        mainView = binding.getRoot();
        init();
        return mainView;
    }

    private void init()
    {
        // Relies on onAttach, which runs before onCreateView, having set context; the cast needs
        // the host to be an Activity.
        rxPermissions = new RxPermissions((Activity)context);
        cameraAndGalleryUtils = new CameraAndGalleryUtils(context);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this .context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The fragment can be recreated while the camera app runs; the file it writes to is kept.
        if (savedInstanceState != null)
        {
            image = (File) savedInstanceState.getSerializable("image");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putSerializable("image", image);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Uses the file from createImageFile, or the one restored in onCreate; the camera writes
        // into it, so data is not read in this branch.
        if (requestCode == Constants.requestCodeForOpenCamera && resultCode == Activity.RESULT_OK)
        {
            fileUri = Uri.fromFile(image);

            File compressedImageFile = null;
            try
            {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), fileUri);
                // If either call throws, the host gets no bitmap and no file, and keeps its own
                // photo.
                compressedImageFile = new Compressor(context).compressToFile(image);
            } catch (IOException e)
            {
                e.printStackTrace();
                bitmap = null;
            }

            // bitmap and compressedImageFile may be null here; the sheet is removed either way.
            previewCaptureImage(bitmap, compressedImageFile);

        }else if (requestCode == Constants.requestCodeForOpenGallery && resultCode == Activity.RESULT_OK && data.getData() != null)
        {
            // The gallery branch needs data with a content Uri, checked in the condition above.
            fileUri = data.getData();

            File compressedImageFile = null;
            // The DATA column gives a filesystem path, which Compressor needs because it reads a
            // File.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(fileUri, filePathColumn, null, null, null);

            // Only the first row is read, since a single image is picked.
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String mediaPath = cursor.getString(columnIndex);
            try
            {
                // An item without a file path (from a cloud or document provider) is not used.
                if (mediaPath != null)
                {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), fileUri);
                    compressedImageFile = new Compressor(context).compressToFile(new File(mediaPath));
                }
            } catch (IOException e)
            {
                e.printStackTrace();
                bitmap = null;
            }

            // Closed after the path string has been read and used.
            cursor.close();

            previewCaptureImage(bitmap, compressedImageFile);
        }
    }

    @SuppressLint ("CheckResult")
    public void openCamera()
    {
        // granted is true only when all three permissions are given.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted ->
                {
                    if (granted)
                    {
                        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Nothing happens when no app handles image capture.
                        if (pictureIntent.resolveActivity(context.getPackageManager()) != null)
                        {
                            File photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File

                            }

                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // The authority, the package name plus ".provider", must match a
                                // FileProvider declared in the manifest; the content Uri lets the
                                // camera app write into this app's file.
                                Uri photoURI = FileProvider.getUriForFile(context,
                                        SyncObjectServerFacade.getApplicationContext().getPackageName() + ".provider",
                                        photoFile);
                                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                // Started from the activity with requestCodeForOpenCamera, the
                                // code onActivityResult checks.
                                getActivity().startActivityForResult(pictureIntent, Constants.requestCodeForOpenCamera);
                            }

                        }

                    } else if (!rxPermissions.isGranted(Manifest.permission.CAMERA))
                    {
                        // When not all permissions are granted, a toast is chosen by the first
                        // missing permission in the order camera, write, read.
                        android.widget.Toast.makeText(context , context.getString(R.string.lab_camera_permission_not_granted), android.widget.Toast.LENGTH_SHORT).show();
                    } else if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    {
                        android.widget.Toast.makeText(context , context.getString(R.string.lab_storage_permission_not_granted), android.widget.Toast.LENGTH_SHORT).show();
                    } else if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE))
                    {
                        android.widget.Toast.makeText(context , context.getString(R.string.lab_camera_permission_not_granted), android.widget.Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @SuppressLint ("CheckResult")
    public void openGallery()
    {
        // Only write-storage permission is requested for the gallery.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted ->
                {
                    if (granted)
                    {
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        galleryIntent.setType("image/*");
                        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            galleryIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        fileUri = cameraAndGalleryUtils.getOutputMediaFileUri();

                        // Checked first, so a device with no matching app gets a snackbar instead
                        // of the chooser.
                        List<ResolveInfo> resInfo = getContext().getPackageManager().queryIntentActivities(galleryIntent, 0);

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
        // commitAllowingStateLoss lets the removal go ahead even after the host has saved its
        // state, such as while a camera result is coming back.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private void previewCaptureImage(Bitmap bitmap, File compressedImageFile)
    {
        // Any other host gets nothing, but cancel below still removes the sheet.
        if (getActivity() instanceof UpdateProfileActivity)
        {
            UpdateProfileActivity updateProfileActivity = (UpdateProfileActivity) getActivity();
            updateProfileActivity.setUpdatedImage(bitmap, compressedImageFile);
        }else if (getActivity() instanceof ChatWindowActivity)
        {
            ChatWindowActivity chatWindowActivity = (ChatWindowActivity) getActivity();
            chatWindowActivity.setGroupPhoto(bitmap, compressedImageFile);
        }
        cancel();
    }

    // Temp file in the app's pictures dir that receives the camera output
    private File createImageFile() throws IOException
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // createTempFile adds a random number between this prefix and ".jpg", so two captures in
        // the same second still get distinct files.
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Also stored in image, the field that onActivityResult and onSaveInstanceState read.
        image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }

}
