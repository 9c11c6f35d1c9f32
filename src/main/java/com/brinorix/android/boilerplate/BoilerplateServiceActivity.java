/*
 * Transparent activity that requests storage permissions, then hands off to BoilerplateService and
 * ends the process. onCreate applies a translucent theme and requests requestPermission straight
 * away. The result handler splits denials into those that may be asked again and those that may
 * not. Any permanent denial shows a warning that finishes the activity, and retryable denials show
 * a prompt that asks again. A full grant, or a result with empty arrays, starts the service.
 */
package com.brinorix.android.boilerplate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.brinorix.android.presentation_util.PresentationApp;

import java.util.ArrayList;

public class BoilerplateServiceActivity extends AppCompatActivity {

    /**
     * Default set requested in onCreate. setRequestPermission ignores null or empty arrays, and
     * only a call made before onCreate changes what gets requested.
     */
    private String[] requestPermission = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE };
    private final static int REQUEST_PERMISSION_CODE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Theme and translucency are applied before super.onCreate. setTranslucent exists only
            // from API 30, and failures are printed without stopping creation.
            setTheme(R.style.boilerplate_TranslucentStyle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setTranslucent(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);

        checkPermission();
    }

    public void setRequestPermission(String[] permission) {
        if (permission != null && permission.length>0) {
            this.requestPermission = permission;
        }
    }

    /**
     * Finishes, starts BoilerplateService with action "startPiece" and the presentation
     * service-window flag, then calls System.exit(0). From API 26 on, the service is started as a
     * foreground service.
     */
    private void startService() {
        finish();

        Intent startPieceIntent = new Intent(this.getApplicationContext(), BoilerplateService.class);
        startPieceIntent.putExtra("action", "startPiece");
        startPieceIntent.putExtra("enableServiceWindow", PresentationApp.getInstance().isEnableServiceWindow());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.getApplicationContext().startForegroundService(startPieceIntent);
            // 注意：使用startForegroundService()启动一个前台服务时，该服务应在创建5S内调用startForeground()，否则应用程序将会Crash.
        } else {
            this.getApplicationContext().startService(startPieceIntent);
        }

        System.exit(0);
    }

    private void checkPermission() {
        if(requestPermission != null) {
            ActivityCompat.requestPermissions(this, requestPermission, REQUEST_PERMISSION_CODE);
        } else {
            finish();
        }
    }

    /**
     * The first request (code 1) and the retry (code 10000) are handled alike, since requestCode
     * is never checked. Example: READ denied with rationale and WRITE granted gives a retry list
     * of [READ] and the tip dialog. If WRITE were denied permanently, the finished dialog would
     * win instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        try {
            ArrayList<String> retryablePermissions = new ArrayList<>();
            ArrayList<String> failedPermissions = new ArrayList<>();
            for(int i = 0 ; i < permissions.length; i++){
                if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                    if(ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])){//拒绝
                        retryablePermissions.add(permissions[i]);
                    }else {//拒绝且不提示
                        failedPermissions.add(permissions[i]);
                    }
                }
            }

            if(failedPermissions.size() > 0){
                showFinishedDialog();
            }else if(retryablePermissions.size() > 0){
                showTipDialog(retryablePermissions);
            }else {//权限全部拿齐
                startService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown only while the activity is not finishing. Its button just finishes, without starting
     * the service.
     */
    public void showFinishedDialog(){
        try {
            if(!isFinishing()) {
                new AlertDialog.Builder(this).setTitle("警告").setMessage("请前往设置中打开相关权限，否则功能无法正常运行").setPositiveButton("确定", (di, i) -> {
                    finish();
                }).create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the permissions in the message and re-requests exactly those with code 10000, whose
     * result returns to onRequestPermissionsResult.
     */
    public void showTipDialog(ArrayList<String> permissions){
        try {
            if(!isFinishing()) {
                new AlertDialog.Builder(this).setTitle("提示").setMessage("【" + permissions.toString() + "】权限为应用必要权限，请授予权限").setPositiveButton("确定", (di, i) -> {
                    ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 10000);
                }).create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
