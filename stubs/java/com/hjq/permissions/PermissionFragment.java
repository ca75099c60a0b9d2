// Stand-in for XXPermissions (com.hjq.permissions): asks for runtime permissions and reports the answer.
package com.hjq.permissions;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** A fragment with no view that asks for the permissions and reports the result. */
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;
    private List<String> all;
    private List<String> toAsk;
    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, List<String> all, List<String> toAsk, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.all = all;
        fragment.toAsk = toAsk;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toAsk == null) return;
        requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
        toAsk = null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) return;
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String permission : all) {
            if (XXPermissions.isGranted(requireContext(), permission)) granted.add(permission);
            else denied.add(permission);
        }
        boolean never = false;
        for (String permission : denied) never |= !shouldShowRequestPermissionRationale(permission);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
