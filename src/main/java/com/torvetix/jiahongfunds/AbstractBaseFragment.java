/*
 * Fragment counterpart of the base activity. onCreate registers a result launcher, onCreateView
 * inflates the subclass's binding through its static inflate method, and onStart applies the
 * status bar colour. It applies the colour by forwarding to the host activity when that host is an
 * AbstractBaseActivity. Subclasses hook into the view lifecycle through onCreateViewBinding and
 * onDestroyViewBinding rather than overriding onCreateView and onDestroyView.
 */
package com.torvetix.jiahongfunds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

public abstract class AbstractBaseFragment<V extends ViewBinding> extends Fragment implements ActivityLaunchDelegate {
    /**
     * Created anew in each onCreateView call.
     */
    protected V binding;
    protected STATUS_BAR_TYPE statusBarType;

    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultCallback<ActivityResult> callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate so it exists before the fragment starts, as the result API
        // requires.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (callback != null) {
                            callback.onActivityResult(result);
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Class<V> clazz = this.getBindingClass();

        try {
            Method method = clazz.getMethod("inflate", new Class[] { LayoutInflater.class });
            // Uses the fragment's own layout inflater rather than the one passed in, and the
            // one-argument inflate creates the root without attaching it to the container.
            Object object = method.invoke(null, this.getLayoutInflater());
            binding = (V) object;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after binding is assigned and before the root is returned, so subclasses can set up
        // their views here.
        this.onCreateViewBinding();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The hook runs before super so that subclass cleanup still sees the view in place.
        this.onDestroyViewBinding();
        super.onDestroyView();
    }

    protected void onDestroyViewBinding() {

    }

    protected void onCreateViewBinding() {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Filled only once. Later onStart calls reuse it and push it to the host again, so
        // returning to this fragment restores its colour.
        if (statusBarType == null) {
            statusBarType = getStatusBarType();
        }

        updateStatusBar();
    }

    private void updateStatusBar() {
        // Each branch forwards to the host activity, which stores the type and applies or clears
        // the light status bar flag.
        switch (statusBarType) {
            case WHITE_TEXT_COLOR:
                setStatusBarWhiteText();
                break;

            case BLACK_TEXT_COLOR:
                setStatusBarBlackText();
                break;

            default:
                break;
        }
    }

    protected void setStatusBarBlackText() {
        FragmentActivity fragmentActivity = this.getActivity();

        // The instanceof check also rejects null, so hosts of any other type leave the status bar
        // unchanged.
        if (fragmentActivity != null && fragmentActivity instanceof AbstractBaseActivity) {
            AbstractBaseActivity abstractBaseActivity = ((AbstractBaseActivity)fragmentActivity);
            abstractBaseActivity.setStatusBarBlackText();
        }
    }

    protected void setStatusBarWhiteText() {
        FragmentActivity fragmentActivity = this.getActivity();

        if (fragmentActivity != null && fragmentActivity instanceof AbstractBaseActivity) {
            AbstractBaseActivity abstractBaseActivity = ((AbstractBaseActivity)fragmentActivity);
            abstractBaseActivity.setStatusBarWhiteText();
        }
    }

    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    protected abstract Class<V> getBindingClass();

    @Override
    public void launch(Class<? extends Activity> clazz, ActivityResultCallback<ActivityResult> callback) {
        FragmentActivity fragmentActivity = this.getActivity();
        // When the fragment has no host activity, nothing is launched and the callback is not
        // stored.
        if (fragmentActivity != null) {
            this.callback = callback;
            launcher.launch(new Intent(fragmentActivity, clazz));
        }
    }
}
