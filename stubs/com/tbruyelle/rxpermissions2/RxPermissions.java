/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions 0.9.x, not served).
 * request(...) emits one Boolean, true when every permission is granted, then completes. When one
 * is missing it asks from a headless framework Fragment that it adds to the activity (the system
 * hands the answer to that fragment, not to the activity's onRequestPermissionsResult), and emits
 * once the answer arrives, judged by checking the permissions again.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (allGranted(activity, permissions)) {
                return Observable.just(true);
            }
            return permissionsFragment().request(permissions);
        });
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment permissionsFragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** The headless fragment that asks for permissions and receives the answers. */
    public static class RxPermissionsFragment extends Fragment {
        private final SparseArray<String[]> askedPermissions = new SparseArray<>();
        private final SparseArray<PublishSubject<Boolean>> answers = new SparseArray<>();
        private int nextRequestCode;

        public RxPermissionsFragment() {}

        Observable<Boolean> request(String[] permissions) {
            // Fragment request codes must fit in the lower 16 bits.
            int requestCode = nextRequestCode++ & 0xffff;
            PublishSubject<Boolean> answer = PublishSubject.create();
            askedPermissions.put(requestCode, permissions);
            answers.put(requestCode, answer);
            requestPermissions(permissions, requestCode);
            return answer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Boolean> answer = answers.get(requestCode);
            if (answer == null) {
                return;
            }
            String[] asked = askedPermissions.get(requestCode);
            answers.remove(requestCode);
            askedPermissions.remove(requestCode);
            answer.onNext(allGranted(getContext(), asked));
            answer.onComplete();
        }
    }
}
