package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by Maven Central): the
 * members the app uses. request(...) emits true at once when every permission is granted; otherwise
 * it asks for the missing ones through a headless fragment, and emits whether all were granted once
 * the user has answered.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        // With no permissions this emits true at once; the library's request fails with
        // IllegalArgumentException, as it needs at least one permission.
        if (granted) {
            return Observable.just(true);
        }
        return Observable.defer(() -> {
            RxPermissionsFragment fragment = fragment();
            PublishSubject<Boolean> subject = PublishSubject.create();
            fragment.subject = subject;
            fragment.requestPermissions(permissions, 42);
            return subject;
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** The headless fragment that receives the answer to the permission request. */
    public static class RxPermissionsFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (subject != null) {
                subject.onNext(granted);
                subject.onComplete();
                subject = null;
            }
        }
    }
}
