/*
 * Shows an update prompt as a platform AlertDialog as soon as it is constructed and forwards its
 * two buttons to the hosting context. The context must implement OnButtonClickListener, because
 * the constructor casts it and throws ClassCastException otherwise.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DownLoadDialog {
    private AlertDialog dialog;
    private OnButtonClickListener listener;
    private Context context;

    public DownLoadDialog(Context context){
        // The cast happens before init, so the listener exists by the time any button is pressed.
        listener=(OnButtonClickListener) context;
        this.context=context;
        init();
    }

    private void init(){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("版本更新")
                .setMessage("发现新版本，建议立即更新！\n一起守护生命中最珍贵的人！")//设置显示的内容
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击确定按钮后的监听事件
                        listener.downLoadDialogOkClick();
                    }
                })
                .setNegativeButton("跳过", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.downLoadDialogCancelClick();
                    }
                });
        // The back key cancels the dialog without calling either listener method.
        builder.setCancelable(true);//可取消
        dialog=builder.create();
        dialog.show();
    }

    public void dismiss(){
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public interface OnButtonClickListener{
        void downLoadDialogOkClick();
        void downLoadDialogCancelClick();
    }
}
