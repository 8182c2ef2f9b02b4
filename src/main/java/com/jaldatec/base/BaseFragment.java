/*
 * Base for the dashboard's tab fragments. Like BaseActivity it builds a CompositeDisposable and
 * the Retrofit request interface in onCreate, which subclasses reach through public fields, and
 * disposes the bag in onDestroy so pending subscriptions end with the fragment.
 */
package com.jaldatec.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.jaldatec.repository.retrofit.FetchServiceBase;
import com.jaldatec.repository.retrofit.RequestInterface;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment {

    public RequestInterface requestInterface;
    /**
     * Subclasses add their Rx subscriptions here; it is disposed in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCompositeDisposable = new CompositeDisposable();
        requestInterface = FetchServiceBase.getFetcherService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
    }
}
