package com.pellarel.PELLAREL;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.legacy.app.FragmentCompat;

/**
 * Base for activities that ask for runtime permissions. Each result is forwarded to
 * handlePermissionsResult. The state helpers look only at the first permission and return 0 when
 * granted, 1 when a rationale should be shown, and 2 when no rationale should be shown.
 */
public abstract class RuntimePermissionActivity extends BaseActivity {


    /**
     * Check if a given permission is granted or not
     *
     * @param permissions the permission to be checked
     * @return true if permission is granted otherwise false
     */
    public boolean isPermissionGranted(String[] permissions) {
        // Only the first entry is checked. An empty array throws ArrayIndexOutOfBoundsException.
        final String permission = permissions[0];
        return (ContextCompat.checkSelfPermission(getApplicationContext(), permission)
                == PackageManager.PERMISSION_GRANTED);
    }
    /**
     * Check a the state of permissions issued
     *
     * @param permissions all permissions
     * @return 0 for granted, 1 for rationale needed, 2 for forbidden
     * See {@link ContextCompat#checkSelfPermission(Context, String)}
     */
    public int getSupportFragmentPermissionState(@NonNull androidx.fragment.app.Fragment fragment, @NonNull String[] permissions) {
        // An empty array returns 1, the same value as "rationale needed".
        if (permissions.length > 0) {
            final String permission = permissions[0];
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // A denied permission without a rationale gives 2. That happens both before the
                // first request and after the user has chosen not to be asked again.
                if(fragment.shouldShowRequestPermissionRationale(permission)){
                    return 1;
                } else {
                    return 2;
                }
            }
            return 0;
        }

        return 1;
    }

    /**
     * Check a the state of permissions issued
     *
     * @param permissions all permissions
     * @return 0 for granted, 1 for rationale needed, 2 for forbidden
     * See {@link ContextCompat#checkSelfPermission(Context, String)} and {@link FragmentCompat#shouldShowRequestPermissionRationale(Fragment, String)}
     */
    public int getFragmentPermissionState(@NonNull Fragment fragment, @NonNull String[] permissions) {
        if (permissions.length > 0) {
            final String permission = permissions[0];
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // Fragment.shouldShowRequestPermissionRationale exists only from API 23, so older
                // devices go through FragmentCompat.
                if(Build.VERSION.SDK_INT >= 23){
                    if(fragment.shouldShowRequestPermissionRationale(permission)){
                        return 1;
                    } else {
                        return 2;
                    }
                } else {
                    if (FragmentCompat.shouldShowRequestPermissionRationale(fragment, permission)) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            }
            return 0;
        }

        return 1;
    }

    /**
     * Check a the state of permissions issued
     *
     * @param permissions all permissions
     * @return 0 for granted, 1 for rationale needed, 2 for forbidden
     * See {@link ContextCompat#checkSelfPermission(Context, String)} and {@link ActivityCompat#shouldShowRequestPermissionRationale(Activity, String)}
     */
    public int getActivityPermissionState(@NonNull Activity activity, @NonNull String[] permissions) {
        if (permissions.length > 0) {
            final String permission = permissions[0];
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                if(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)){
                    return 1;
                } else {
                    return 2;
                }
            }
            return 0;
        }

        return 1;
    }

    /**
     * Checks all permission for the given fragment
     *
     * @param fragment {@link Fragment}
     * @param permission required permissions
     * @param reasonMessages description message to user
     * @return <code>0</code> when a permission is granted,
     * <code>2</code> when no rationale should be shown,
     * <code>1</code> otherwise
     */
    public int checkFragmentPermissions(@NonNull Fragment fragment, @NonNull String[] permission,
        @NonNull int[] requestCode, @NonNull String[] reasonMessages) {
        // The three arrays are walked in parallel, so requestCode and reasonMessages need at least
        // as many entries as permission. The loop returns 0 at the first granted entry and 2 at
        // the first entry with no rationale. Entries that need a rationale each open a dialog and
        // the loop continues. It returns 1 only when every entry needed a rationale, or when the
        // array is empty.
        for (int i = 0; i < permission.length; i++ ) {
            final String perm = permission[i];
            final String message = reasonMessages[i];
            final int reqCode = requestCode[i];
            int permCheck = ContextCompat.checkSelfPermission(getApplicationContext(), perm);
            if (permCheck == PackageManager.PERMISSION_GRANTED) {
                return 0;
            } else {
                if (!FragmentCompat.shouldShowRequestPermissionRationale(fragment, perm)) {
                    return 2;
                } else {
                    // The dialog receives the whole arrays, so it shows reasonMessages[0] and
                    // re-requests every permission using requestCode[0].
                    showFragmentRationaleDialog(fragment, permission, requestCode, reasonMessages);
                }
            }
        }
        return 1;
    }

    /**
     * Handles permission request from a fragment
     *
     * @param fragment The requester fragment
     * @param permissions The permissions required
     * @param requestCode The request code
     */
    public void requestFragmentPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, int requestCode) {
        FragmentCompat.requestPermissions(fragment, permissions, requestCode);
    }

    /**
     * Checks the first permission and shows the rationale dialog when needed
     *
     * @param permissions the permissions to be checked
     * @param grantResults the request codes
     * @param reasonMessages the reasons to get displayed to the user
     * @return true if the permission is granted otherwise false
     */
    public boolean handlePermissionDenied(@NonNull String[] permissions, @NonNull int[] grantResults, @NonNull String[] reasonMessages) {
        // Decides from the current permission state, not from grantResults. When permissions is
        // non-empty, grantResults and reasonMessages must be non-empty too. An empty array returns
        // false.
        if (permissions.length > 0) {
            final String permission = permissions[0];
            final String reason = reasonMessages[0];
            final int grantCode = grantResults[0];
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // permission denied
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showActivityRationaleDialog(this, permissions, grantResults, reasonMessages);
                }
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a dialog explaining the reason behind asking for the permission and waiting for confirmation
     *
     * @param fragment {@link Fragment} that launched the permission dialog
     * @param permissions permissions to be requested
     * @param grantResults the first entry is used as the request code
     * @param reasonMessages The reasons to get displayed to the user
     */
    public void showFragmentRationaleDialog(@NonNull final Fragment fragment, @NonNull final String[] permissions, @NonNull final int[] grantResults, @NonNull final String[] reasonMessages) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            LayoutInflater inflater = getLayoutInflater();
            final View dialogLayout = inflater.inflate(R.layout.dialog_custom_layout, null);
            TextView txtTitle = (TextView) dialogLayout.findViewById(R.id.txtTitle);
            txtTitle.setText(R.string.permission_request_dialog_title);
            final TextView txtMessage = (TextView) dialogLayout.findViewById(R.id.txtMessage);
            final String message = reasonMessages[0];
            txtMessage.setText(message);
            builder.setView(dialogLayout);
            // Not cancelable, so the user has to choose either enable or dismiss.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.permission_action_enable, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // grantResults[0] is used as the request code, so the result comes back with
                    // that code.
                    FragmentCompat.requestPermissions(fragment, permissions, grantResults[0]);
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton(R.string.permission_action_dismiss, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Posted so the reason is announced once the dialog's layout is attached.
            dialogLayout.post(new Runnable() {
                @Override
                public void run() {
                    dialogLayout.announceForAccessibility(message);
                }
            });
            builder.show();
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        }
    }

    /**
     * Shows a dialog explaining the reason behind asking for the permission and waiting for confirmation
     *
     * @param activity {@link Activity} that launched the permission dialog
     * @param permissions permissions to be requested
     * @param grantResults the first entry is used as the request code
     * @param reasonMessages The reasons to get displayed to the user
     */
    public void showActivityRationaleDialog(@NonNull final Activity activity, @NonNull final String[] permissions, @NonNull final int[] grantResults, @NonNull final String[] reasonMessages) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = getLayoutInflater();
            final View dialogLayout = inflater.inflate(R.layout.dialog_custom_layout, null);
            TextView txtTitle = (TextView) dialogLayout.findViewById(R.id.txtTitle);
            txtTitle.setText(R.string.permission_request_dialog_title);
            TextView txtMessage = (TextView) dialogLayout.findViewById(R.id.txtMessage);
            txtMessage.setText(reasonMessages[0]);
            builder.setView(dialogLayout);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.permission_action_enable, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(activity, permissions, grantResults[0]);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.permission_action_dismiss, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        }
    }

    /**
     * To be overridden for requests results handling
     *
     * @param requestCode requestCode
     * @param permissions permissions
     * @param grantResults results
     */
    public abstract void handlePermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // The superclass handles the result first. The subclass hook then receives every
        // permission result for this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
