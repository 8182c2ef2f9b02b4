/*
 * Abstract base for the app's activities. In onCreate it builds a connectivity receiver, a
 * CompositeDisposable and the Retrofit request interface, and subclasses reach the last two
 * through public fields. The receiver is registered for connectivity broadcasts on every resume
 * and unregistered in onDestroy, after which the disposable bag is disposed so pending
 * subscriptions end with the activity.
 */
package com.jaldatec.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jaldatec.repository.retrofit.FetchServiceBase;
import com.jaldatec.repository.retrofit.RequestInterface;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {

    public RequestInterface requestInterface;
    private NetworkChangedReceiver networkChangedReceiver;
    /**
     * Subclasses add their Rx subscriptions here; it is disposed in onDestroy and cannot take new
     * ones after that.
     */
    public CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkChangedReceiver = new NetworkChangedReceiver();
        mCompositeDisposable = new CompositeDisposable();
        requestInterface = FetchServiceBase.getFetcherService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        getBaseContext().registerReceiver(networkChangedReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // A failing unregister is only logged, so super.onDestroy and the disposal still run.
        try {
            if (networkChangedReceiver != null)
                unregisterReceiver(networkChangedReceiver);
        } catch (Exception e) {
            Utils.showLog(Utils.handleErrorMessage(BaseActivity.this, e));
        }
        super.onDestroy();
        mCompositeDisposable.dispose();
    }

    public class NetworkChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a lost connection is reported; regaining it shows nothing, and the snackbar
            // attaches to the activity's content root.
            if (!Utils.isNetworkConnected(context)) {
                Utils.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.lab_no_internet_connection));
            }
        }
    }
}
