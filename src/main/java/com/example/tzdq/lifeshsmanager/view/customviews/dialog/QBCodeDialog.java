/*
 * Dialog that shows a QR code generated from the given content, with a title, a description and a
 * round avatar image. init runs in both constructors: it sets the layout, finds the views, draws
 * the code and sizes the window. The chainable setters return this, so calls can be strung
 * together as in the example above. The setters write straight into the views, so they can run
 * before or after show.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 我的界面  -- 生成我的二维码 对话框
 * <p>
 * 调用举例：
 * <p>
 * QBCodeDialog dialog = null;
 * if (dialog == null) {
 * dialog = new QBCodeDialog(this,"hello you!")
 * .isCanceledOnTouchOutside(false)
 * .setTitleContent("哈哈哈！");
 * }
 * dialog.show();
 */
public class QBCodeDialog extends Dialog {

    private TextView mTvTitle;        //标题
    private TextView mTvDesc;         //描述
    private ImageView mIvQBCode;      //二维码
    private ImageView mIvUser;        //头像

    /**
     * Backing values for the title, description and avatar. They are still unset when init first
     * reads them.
     */
    private String title;
    private String desc;
    private String imgUrl;

    public QBCodeDialog(Context context, @NonNull String content) {
        // Uses NormalDialogStyle. The other constructor takes an explicit theme instead.
        super(context, R.style.NormalDialogStyle);
        init(content);
    }

    public QBCodeDialog(Context context, @NonNull String content, int theme) {
        super(context, theme);
        init(content);
    }

    private void init(String content) {
        // The content view is set here in the constructor, so findViewById and all the setters
        // work before show is called.
        setContentView(R.layout.qbcode_dialog);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mIvQBCode = (ImageView) findViewById(R.id.iv_QBCode);
        mIvUser = (ImageView) findViewById(R.id.iv_user);


        // At construction title and desc are not yet assigned, so the text views start empty until
        // the setters fill them.
        mTvTitle.setText(title);          //设置标题文本
        mTvDesc.setText(desc);            //设置描述文本

        // imgUrl is still unassigned at this point. default_touxiang is supplied as the drawable
        // for the avatar view, and setTitleImage loads the real image later.
        GlideImageLoader.getInstance().displayCircleImage(getContext(), mIvUser, imgUrl,
                ContextCompat.getDrawable(getContext(), R.drawable.default_touxiang));                   //设置头像

        // Encodes content into a 500 by 500 bitmap with the launcher icon passed as the center
        // image.
        Bitmap qrImage = CodeUtils.createImage(content, 500, 500,              //图片设置
                BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.launcher_icon));
        mIvQBCode.setImageBitmap(qrImage);
        setCancelable(true);                                   //dialog可点击退回消失
        setCanceledOnTouchOutside(true);
        this.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        /***调整窗口大小***/
        android.view.WindowManager.LayoutParams params =
                this.getWindow().getAttributes();
        // Wrap content in both directions, so the window takes the size of its layout instead of
        // the theme's default width.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;  // 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;    // 高度
        this.getWindow().setAttributes(params);

    }


    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 是否可以点击取消
     *
     * @param isTrue
     * @return
     */
    public QBCodeDialog isCanceledOnTouchOutside(boolean isTrue) {
        // Returns this so the call can be chained, as in the example above.
        setCanceledOnTouchOutside(isTrue);
        return this;
    }


    /**
     * 设置标题文本内容
     *
     * @param str
     * @return
     */
    public QBCodeDialog setTitleContent(String str) {
        title = str;
        mTvTitle.setText(title);
        return this;
    }

    /**
     * 设置标题文本内容和是否可以点击取消
     *
     * @param str
     * @return
     */
    public QBCodeDialog setTitleContent(String str, boolean isTrue) {
        title = str;
        mTvTitle.setText(title);
        this.setCanceledOnTouchOutside(isTrue);

        return this;
    }

    /**
     * 设置头像照片
     *
     * @param url
     * @return
     */
    public QBCodeDialog setTitleImage(String url) {
        imgUrl = url;
        GlideImageLoader.getInstance().displayCircleImage(getContext(), mIvUser, imgUrl,
                ContextCompat.getDrawable(getContext(), R.drawable.default_touxiang));                   //设置头像

        return this;
    }

    /**
     * 设置内容描述文本
     *
     * @param str
     * @return
     */
    public QBCodeDialog setDescContent(String str) {
        desc = str;
        // The one-argument form shows the text with the prefix "ID:", so "123" is displayed as
        // "ID:123".
        mTvDesc.setText("ID:" + desc);
        return this;
    }

    /**
     * 设置内容描述文本和是否可以点击取消
     *
     * @param str
     * @return
     */
    public QBCodeDialog setDescContent(String str, boolean isTrue) {
        desc = str;
        // Unlike the one-argument form, this writes the text without the "ID:" prefix.
        mTvDesc.setText(desc);
        this.setCanceledOnTouchOutside(isTrue);
        return this;
    }
}
