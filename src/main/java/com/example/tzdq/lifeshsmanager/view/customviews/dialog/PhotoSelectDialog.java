/*
 * Dialog fragment that offers taking a photo, picking one from the album, or cancelling, and
 * passes the GalleryFinal result on to a registered IPhotoInfoListener. onCreateDialog creates the
 * GalleryFinalUtil with this fragment as the result callback and binds the clicks through
 * ButterKnife. The camera and album options start GalleryFinal, and its success or failure arrives
 * in the two callback methods at the end.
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

/**
 * 个人中心 ** 更换图片对话框
 */
public class PhotoSelectDialog extends DialogFragment implements GalleryFinal.OnHanlderResultCallback {

    private String TAG = getClass().getName();

    private GalleryFinalUtil gfUtil;              //GalleryFinal 框架使用工具类 (传activity和监听HanlderResult)

    private AlertDialog dialog;
    private IPhotoInfoListener listener;          //图片信息监听


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Created on each onCreateDialog call, with this fragment as the handler for GalleryFinal
        // results.
        gfUtil = new GalleryFinalUtil(getActivity(), this);   //实例化GalleryFinalUtil


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_photo, null);
        ButterKnife.bind(this, view);
        builder.setView(view);

        // The AlertDialog is built only once per fragment instance. Later calls return the same
        // dialog until onDestroy clears the field.
        if (dialog == null) {
            dialog = builder.create();
        }


        return dialog;
    }

    /**
     * 注册监听
     *
     * @param listener
     */
    public void registerListener(IPhotoInfoListener listener) {
        // Must be set before a result arrives for the photos or error to be delivered. A result
        // that arrives with no listener is only logged.
        this.listener = listener;
    }


    @OnClick({R.id.tv_photograph,         //拍照
            R.id.tv_album,                //从相册中选择
            R.id.btn_photoCancel})        //取消
    public void onClick(View view) {
        switch (view.getId()) {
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


    /**
     * 使dialog消失
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses and drops the dialog, helper and listener so that none of them outlives the
        // fragment. A result delivered after this reaches no listener.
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
        // This null check covers both a listener that was never registered and one cleared by
        // onDestroy. resultList is passed on unchanged.
        if (listener != null) {
            listener.photoMsg(resultList);
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Log.e(TAG, "onHanlderFailure");
        if (listener != null) {
            listener.photoErr(errorMsg);
        }
    }
}
