/*
 * Provides the base class for the app's screens. onCreate stores mContext and then calls the
 * setBinding, setToolbar, init and setViewListener hooks in a fixed order, so a subclass must
 * create its views in setBinding before the later hooks use them. Background work is added to the
 * shared CompositeDisposable, which is cleared in onDestroy. Each screen gets one
 * ActivityLauncher, through which it starts other activities and receives their results.
 */
package com.talsavel.pdfsignature.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    public CompositeDisposable disposable = new CompositeDisposable();
    public boolean permissionNotify;
    /**
     * Must be created as a field initializer, because registerForActivityResult has to run before
     * the activity reaches STARTED; registering later throws IllegalStateException.
     */
    public final ActivityLauncher activityLauncher = new ActivityLauncher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setBinding();
        setToolbar();
        init();
        setViewListener();
    }

    public abstract void setBinding();

    public abstract void setToolbar();

    public abstract void init();

    /**
     * Optional hook with an empty default; subclasses override it only when they attach click
     * listeners.
     */
    public void setViewListener() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending subscriptions so that their results never reach the views of a
        // destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Registered while the activity is constructed; each launch hands its result to the callback
     * given with it.
     */
    public static class ActivityLauncher {
        private final ActivityResultLauncher<Intent> launcher;
        /**
         * Holds one callback at a time, so a second launch before the first one returns replaces
         * it, and the first result then goes to the second callback.
         */
        private ActivityResultCallback<ActivityResult> callback;

        ActivityLauncher(ComponentActivity activity) {
            launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Stays null in a fresh instance, for example after recreation, so a result that
                // arrives without a prior launch is dropped.
                if (callback != null) {
                    callback.onActivityResult(result);
                }
            });
        }

        public void launch(Intent intent, ActivityResultCallback<ActivityResult> callback) {
            this.callback = callback;
            launcher.launch(intent);
        }
    }
}
