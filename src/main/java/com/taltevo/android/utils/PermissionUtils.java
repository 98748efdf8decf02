package com.taltevo.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.utils.R;

import app.permission.dialog.listener.ActivityRequestDeniedCancelListener;
import app.permission.dialog.listener.ActivityRequestPermissionListener;
import app.permission.dialog.listener.FragmentRequestPermissionListener;
import app.permission.dialog.listener.RequestDeniedCancelListener;

public class PermissionUtils {

    public static final int PERMISSION_REQUEST_CODE_LOCATION = 1;
    public static final int PERMISSION_REQUEST_CODE_STORAGE = 2;
    public static final int PERMISSION_REQUEST_CODE_PHONE_STATE = 3;
    public static final int PERMISSION_REQUEST_CODE_CAMERA = 4;
    public static final int PERMISSION_REQUEST_CODE_CONTACTS = 5;
    public static final int PERMISSION_REQUEST_CODE_AUDIO = 6;
    public static final int PERMISSION_REQUEST_CODE_CALENDAR = 7;

    public static final String[] PERMISSION_LOCATION =
            {StringFog.decrypt(""), StringFog.decrypt("")};
    public static final String[] PERMISSION_STORAGE =
            {StringFog.decrypt(""), StringFog.decrypt("")};
    public static final String[] PERMISSION_PHONE_STATE =
            {StringFog.decrypt("")};
    public static final String[] PERMISSION_CAMERA =
            {StringFog.decrypt("")};
    public static final String[] PERMISSION_CONTACTS =
            {StringFog.decrypt("")};
    public static final String[] PERMISSION_AUDIO =
            {StringFog.decrypt("")};
    public static final String[] PERMISSION_CALENDAR =
            {StringFog.decrypt(""), StringFog.decrypt("")};

    public static String getPermissionText(Context context, int requestCode) {

        if (null == context) {
            return "";
        }

        String msg = "";
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_LOCATION:
                msg = context.getString(R.string.permission_location);
                break;

            case PERMISSION_REQUEST_CODE_STORAGE:
                msg = context.getString(R.string.permission_storage);
                break;

            case PERMISSION_REQUEST_CODE_PHONE_STATE:
                msg = context.getString(R.string.permission_phone_state);
                break;

            case PERMISSION_REQUEST_CODE_CAMERA:
                msg = context.getString(R.string.permission_camera);
                break;

            case PERMISSION_REQUEST_CODE_CONTACTS:
                msg = context.getString(R.string.permission_contacts);
                break;

            case PERMISSION_REQUEST_CODE_AUDIO:
                msg = context.getString(R.string.permission_audio);
                break;

            case PERMISSION_REQUEST_CODE_CALENDAR:
                msg = context.getString(R.string.permission_caneldar);
                break;

            default:
                break;
        }
        return msg;
    }

    public static String getRequestPermissionMsg(Context context, int[] permissions) {

        StringBuilder message = new StringBuilder();
        if (null != permissions && permissions.length > 0) {
            int count = permissions.length;
            for (int i = 0; i < count; i++) {
                if (message.length() > 0) {
                    message.append(StringFog.decrypt(i == count - 1 ? "" : ""));
                }
                switch (permissions[i]) {
                    case PERMISSION_REQUEST_CODE_LOCATION:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_STORAGE:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_PHONE_STATE:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_CAMERA:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_CONTACTS:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_AUDIO:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_CALENDAR:
                        message.append(StringFog.decrypt(""));
                        break;
                }
            }
            return StringFog.decrypt("")+ message;
        }
        return message.toString();
    }

    public static String getRequestPermissionTitle(Context context, int[] permissions) {

        StringBuilder message = new StringBuilder();
        if (null != permissions && permissions.length > 0) {
            int count = permissions.length;
            for (int i = 0; i < count; i++) {
                if (message.length() > 0) {
                    message.append(StringFog.decrypt(i == count - 1 ? "" : ""));
                }
                switch (permissions[i]) {
                    case PERMISSION_REQUEST_CODE_LOCATION:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_STORAGE:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_PHONE_STATE:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_CAMERA:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_CONTACTS:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_AUDIO:
                        message.append(StringFog.decrypt(""));
                        break;

                    case PERMISSION_REQUEST_CODE_CALENDAR:
                        message.append(StringFog.decrypt(""));
                        break;

                }
            }
            return StringFog.decrypt("") + message;
        }
        return message.toString();
    }


    public static boolean hasPermissionForAudio(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Pre-Marshmallow
            return true;
        }

        int result = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        return result == PackageManager.PERMISSION_GRANTED;

    }

    public static boolean hasPermissionForCalendar(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Pre-Marshmallow
            return true;
        }

        int result = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        int result1 = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        return (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean hasPermissionForCamera(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Pre-Marshmallow
            return true;
        }

        int result = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissionForContacts(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Pre-Marshmallow
            return true;
        }

        int result = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        return result == PackageManager.PERMISSION_GRANTED;
    }


    public static boolean hasPermissionForLocation(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Pre-Marshmallow
            return true;
        }

        int result = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        int result1 = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        return (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean hasPermissionForPhone(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Pre-Marshmallow
            return true;
        }

        int result = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissionForStorage(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Pre-Marshmallow
            return true;
        }

        int result = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        int result1 = ContextCompat.checkSelfPermission(context, StringFog.decrypt(""));
        return (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String[] permission) {
        if (null != permission && permission.length > 0) {
            for (String item : permission) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, item)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static void requestPermissions(final Activity activity, String[] permission, final int permissionCode) {
        requestPermissions(activity, permission, new int[]{permissionCode}, permissionCode, null);
    }

    public static void requestPermissions(final Activity activity, String[] permission, int permissionCode, final int tip) {
        requestPermissions(activity, permission, new int[]{permissionCode}, tip, null);
    }

    public static void requestPermissions(final Activity activity, String[] permission, int[] permissions, final int requestCode) {
        requestPermissions(activity, permission, permissions, requestCode, null);
    }

    public static void requestPermissions(final Activity activity, String[] permission, int[] permissions, final int permissionCode, final RequestCallBack callBack) {
        if (null != activity && !activity.isFinishing() && permissions != null && permissions.length > 0) {

            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(getRequestPermissionTitle(activity, permissions))
                    .setMessage(getRequestPermissionMsg(activity, permissions))
                    .setCancelable(false)
                    .setNegativeButton(StringFog.decrypt(""), new ActivityRequestDeniedCancelListener(callBack))
                    .setPositiveButton(StringFog.decrypt(""), new ActivityRequestPermissionListener(activity, permission, permissionCode))
                    .create();
            dialog.show();
        }
    }

    public static void requestPermissions(final Fragment fragment, String[] permission, int[] permissions, final int permissionCode, final RequestCallBack callBack) {
        if (null != fragment && null != fragment.getActivity() && fragment.isAdded()
                && !fragment.getActivity().isFinishing()) {

            AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
                    .setTitle(getRequestPermissionTitle(fragment.getContext(), permissions))
                    .setMessage(getRequestPermissionMsg(fragment.getContext(), permissions))
                    .setCancelable(false)
                    .setNegativeButton(StringFog.decrypt(""), new RequestDeniedCancelListener(callBack))
                    .setPositiveButton(StringFog.decrypt(""), new FragmentRequestPermissionListener(fragment, permission, permissionCode))
                    .create();
            dialog.show();
        }
    }

    public static boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults, PermissionListener callBack) {
        if (null != permissions && permissions.length != 0 && null != callBack) {
            int count = permissions.length;
            for (int i = 0; i < count; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    callBack.onPermissionDenied(requestCode);
                    return true;
                }
            }
            callBack.onPermissionGranted(requestCode);
            return true;
        }
        return false;
    }

    public static boolean isGPSProviderEnabled(final Context context) {

        if (null == context) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(StringFog.decrypt(""));
        if (locationManager.isProviderEnabled(StringFog.decrypt(""))) {
            return true;
        }

        String msg = context.getString(R.string.gps_open_tip);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_tip)
                .setMessage(msg)
                .setNegativeButton(StringFog.decrypt(""), null)
                .setPositiveButton(StringFog.decrypt(""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(StringFog.decrypt(""));
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            intent.setAction(StringFog.decrypt(""));
                            try {
                                context.startActivity(intent);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                })
                .create();
        dialog.show();
        return false;
    }

    public interface PermissionListener {
        void onPermissionGranted(int requestCode);
        void onPermissionDenied(int requestCode);
    }

    public interface RequestCallBack {
        void onRequestDenied();
    }

    public static void showPermissionDialog(final int requestCode, final Activity activity, final int requestPermission) {
        String message = "";
        if (activity == null || activity.isFinishing()) {
            return;
        }
        message = activity.getString(R.string.permission_apply_msg, getPermissionText(activity, requestPermission));

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_apply_for)
                .setMessage(message)
                .setNegativeButton(StringFog.decrypt(""), null)
                .setPositiveButton(StringFog.decrypt(""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(StringFog.decrypt(""));
                        Uri uri = Uri.fromParts(StringFog.decrypt(""), activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                })
                .create();
        dialog.show();
    }
}
