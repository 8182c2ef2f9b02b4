/*
 * The camera path depends on fileUri, set by openCamera just before the capture starts and read
 * when the 1011 result comes back, while gallery and document results carry their URIs in the
 * returned intent. context comes from onAttach and must be set before onCreateView calls init,
 * which builds RxPermissions and CameraAndGalleryUtils from it. The tool sheet starts invisible;
 * onClickAddTools shows and expands it and creates toolSheetBehaviour, which onClickCancel and a
 * successful result later hide. Each received URI is turned into a display name for one snackbar.
 */
package com.jaldatec.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jaldatec.ui.activity.ProfileActivity;
import com.jaldatec.util.CameraAndGalleryUtils;
import com.jaldatec.util.Constants;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.FragmentToolsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The dashboard's Tools tab. Its add button opens a sheet to take a photo, pick images from the
 * gallery or pick a document; the pickers are started from the activity with 1011, 1012 and 1013,
 * and DashboardActivity hands the successful results back to this fragment, which closes the
 * sheet and shows the names of the received files.
 */
public class ToolsFragment extends Fragment {

    private FragmentToolsBinding binding;
    private Context context;
    /**
     * Null until onClickAddTools runs; onClickCancel assumes it has already been set.
     */
    private BottomSheetBehavior toolSheetBehaviour;
    private RxPermissions rxPermissions;
    private CameraAndGalleryUtils cameraAndGalleryUtils;
    /**
     * Where the camera writes the photo of the pending 1011 request.
     */
    private Uri fileUri;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools, container, false);
        binding.setFragment(this);
        init();
        return binding.getRoot();
    }

    private void init() {
        binding.bottomsheet.setFragment(this);
        // Hidden at first so the sheet does not show when the tab appears; onClickAddTools makes
        // it visible.
        binding.bottomsheet.tool.setVisibility(View.INVISIBLE);

        // Casts context, so the host must be an Activity; onAttach has set it by this point.
        rxPermissions = new RxPermissions((Activity) context);
        cameraAndGalleryUtils = new CameraAndGalleryUtils(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void onClickUserProfile() {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        startActivity(intent);
        // Called right after startActivity so the new screen uses these enter and exit animations;
        // requireNonNull throws if the fragment is no longer attached.
        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public void onClickAddTools() {
        binding.bottomsheet.tool.setVisibility(View.VISIBLE);
        // Looked up again on each open, replacing the previous reference.
        toolSheetBehaviour = BottomSheetBehavior.from(binding.bottomsheet.tool);
        toolSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void onClickCancel() {
        toolSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @SuppressLint("CheckResult")
    public void openCamera() {
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // granted is true only if all three permissions are given; a missing camera
                    // permission is reported before a missing storage one.
                    if (granted) {
                        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (pictureIntent.resolveActivity(context.getPackageManager()) != null) {
                            // A content URI for a new empty file; null when the file can't be
                            // created, and then no capture starts.
                            fileUri = cameraAndGalleryUtils.getOutputMediaFileUri();
                            if (fileUri != null) {
                                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                // Lets the camera app write into the content URI it was given.
                                pictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                // Started from the activity, which forwards the result here.
                                getActivity().startActivityForResult(pictureIntent, Constants.requestCodeForOpenCamera);
                            }
                        }
                    } else if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                        Utils.showSnackBar(binding.getRoot(), getString(R.string.lab_camera_permission_not_granted));
                    } else {
                        Utils.showSnackBar(binding.getRoot(), getString(R.string.lab_storage_permission_not_granted));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void openGallery() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        galleryIntent.setType("image/*");
                        // Allows several images, which then come back as ClipData.
                        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            galleryIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

                        // Checked on the plain intent because a chooser always resolves; an empty
                        // list means no app can pick images.
                        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(galleryIntent, 0);

                        if (!resInfo.isEmpty()) {
                            getActivity().startActivityForResult(Intent.createChooser(galleryIntent, getString(R.string.lab_select_image)), Constants.requestCodeForOpenGallery);
                        } else {
                            Utils.showSnackBar(binding.getRoot(), getString(R.string.lab_no_app_found_for_pick_up_image));
                        }
                    } else {
                        Utils.showSnackBar(binding.getRoot(), getString(R.string.lab_storage_permission_not_granted));
                    }
                });
    }

    public void onClickDocument() {
        Intent documentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type; CATEGORY_OPENABLE limits the sources to URIs that can be opened as
        // streams. No permission is requested on this path.
        documentIntent.setType("*/*");
        documentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        documentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser has no title; the literal 1013 must match the code onActivityResult tests.
        getActivity().startActivityForResult(Intent.createChooser(documentIntent, null), 1013);
    }

    /**
     * DashboardActivity passes on only successful results: 1011 the photo written to fileUri, 1012
     * one or more gallery images, 1013 a document.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers end here, with nothing shown and the sheet left as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // The camera wrote into fileUri, so data is not read; if fileUri is null nothing is
        // collected.
        if (requestCode == Constants.requestCodeForOpenCamera) {
            if (fileUri != null) {
                uris.add(fileUri);
            }
        } else if ((requestCode == Constants.requestCodeForOpenGallery || requestCode == 1013) && data != null) {
            // Gallery and document results share this: ClipData first, since a multiple selection
            // arrives there, then getData for a single pick.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // No URI means no snackbar, and the sheet stays as it was.
        if (uris.isEmpty()) {
            return;
        }

        // Null when the sheet was never opened in this fragment instance, so the hide is skipped.
        if (toolSheetBehaviour != null) {
            toolSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        StringBuilder names = new StringBuilder();
        // Names are joined with ", ": files a.jpg and b.pdf show as "a.jpg, b.pdf".
        for (Uri uri : uris) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(getFileName(uri));
        }
        Utils.showSnackBar(binding.getRoot(), names.toString());
    }

    /**
     * The display name the content provider gives, or the last segment of the URI.
     */
    private String getFileName(Uri uri) {
        String name = null;
        // Only DISPLAY_NAME is projected, so it is column 0; try-with-resources closes the cursor,
        // and any exception from the query is logged and leaves name null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            Utils.showLog(e.getMessage());
        }
        // Fallback for a URI whose path ends in /photos/cat.jpg yields "cat.jpg"; a URI with no
        // path segments gives null.
        return name != null ? name : uri.getLastPathSegment();
    }
}
