/*
 * Shows a DialogFragment that lets the user take a photo, pick one from the album, or cancel. The
 * camera and album choices go through GalleryFinalUtil, which reports back through the
 * GalleryFinal callbacks this class implements. Those results are then passed to the registered
 * IPhotoInfoListener. A result that arrives while no listener is registered is logged and dropped.
 * onDestroy dismisses the dialog and releases the helper and the listener.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.GalleryFinalUtil;
import com.example.tzdq.lifeshsmanager.utils.utils_interface.IPhotoInfoListener;

import java.util.List;

public class AvatarSelectDialog extends DialogFragment implements GalleryFinal.OnHanlderResultCallback {
    private AlertDialog dialog;
    private String TAG = getClass().getName();
    private IPhotoInfoListener listener;
    private GalleryFinalUtil gfUtil;

    public AvatarSelectDialog() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The helper is created with this fragment as its result callback, so camera and album
        // results come back to onHanlderSuccess and onHanlderFailure.
        gfUtil = new GalleryFinalUtil(getActivity(), this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.dialog_photo, null);
        ButterKnife.bind(this, inflate);
        builder.setView(inflate);
        // The AlertDialog is created only on the first call; while the field is non-null, later
        // calls return that same instance.
        if (dialog == null) {
            dialog = builder.create();
        }
        return dialog;
    }

    public void registerListener(IPhotoInfoListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_photograph, R.id.tv_album, R.id.btn_photoCancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photograph:
                gfUtil.camera(false);
                break;
            case R.id.tv_album:
                gfUtil.gallerySingle(false);
                break;
            case R.id.btn_photoCancel:
                dismissDialog();
                break;
        }
    }

    //关闭对话框
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the field lets a later onCreateDialog build a fresh AlertDialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (gfUtil != null) {
            gfUtil = null;
        }
        if (listener != null) {
            listener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        Log.e(TAG, "onHanlderSuccess");
        if (listener != null)
            listener.photoMsg(resultList);
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Log.e(TAG, "onHanlderFailure");
        if (listener != null)
            listener.photoErr(errorMsg);
    }
}
