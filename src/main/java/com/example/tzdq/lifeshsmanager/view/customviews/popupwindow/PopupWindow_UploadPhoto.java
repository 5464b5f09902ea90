/*
 * Offers three choices in a full-screen popup: pick from the album, take a photo, or cancel. The
 * two photo choices close the popup and start GalleryFinalUtil, with this popup registered as the
 * result callback. Results and errors are passed straight on to the constructing Context, which
 * must implement IPhotoInfoListener.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.GalleryFinalUtil;
import com.example.tzdq.lifeshsmanager.utils.utils_interface.IPhotoInfoListener;

import java.util.List;

public class PopupWindow_UploadPhoto extends PopupWindow implements View.OnClickListener, GalleryFinal.OnHanlderResultCallback {

    private Context context;
    private View view;
    private TextView tvAlbum;
    private TextView tvTakePhoto;
    private TextView tvCancel;
    private IPhotoInfoListener listener;
    private GalleryFinalUtil util;

    public PopupWindow_UploadPhoto(Context context) {
        super();
        // Throws ClassCastException if the context does not implement IPhotoInfoListener.
        listener = (IPhotoInfoListener)context;
        // Passing this makes onHanlderSuccess and onHanlderFailure below receive
        // GalleryFinalUtil's results.
        util = new GalleryFinalUtil(context, this);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.popwin_uploadphoto, null);
        tvAlbum = view.findViewById(R.id.tv_album);
        tvTakePhoto = view.findViewById(R.id.tv_takePhoto);
        tvCancel = view.findViewById(R.id.tv_cancel);

        tvAlbum.setOnClickListener(this);
        tvTakePhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Touches outside do not close the popup, so only the three choices close it.
        setOutsideTouchable(false);

        setContentView(view);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.uploadPhoto_anim);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_album:
                // The popup closes before the picker starts, so it is not left showing behind it.
                dismiss();
                util.gallerySingle(false);
                break;
            case R.id.tv_takePhoto:
                dismiss();
                util.camera(false);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // The result list is forwarded as is, and the request code is not used.
        listener.photoMsg(resultList);
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        // Only the error message reaches the listener.
        listener.photoErr(errorMsg);
    }
}
