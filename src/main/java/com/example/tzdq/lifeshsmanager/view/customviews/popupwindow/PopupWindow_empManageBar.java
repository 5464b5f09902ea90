/*
 * Shows a three-option filter bar in the shared full-screen bar popup, with labels taken from
 * type[0] to type[2]. ButterKnife binds the three TextViews and routes clicks on them and on
 * outView to onClick. Each click reports to the registered listener and then closes the popup.
 * Every dismissal also calls outViewClickListener through the dismiss listener. setSelectTv marks
 * which option is current.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;

public class PopupWindow_empManageBar extends BasePopWindow_empManageBar_bar {
    private String TAG = PopupWindow_empManageBar.class.getSimpleName() + "_type";
    private Context context;
    private View view;
    private OnEmpManageBar_ItemClickListener listener;
    private String[] type;
    private String flag;

    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;

    /**
     * listener stays null until registerListener is called. Both clicks and dismissal call it
     * without a null check, so it must be registered before the popup is shown.
     */
    public PopupWindow_empManageBar(Context context, String[] type, String flag) {
        this.context = context;
        this.type = type;
        this.flag = flag;

        initView();

    }

    public void registerListener(OnEmpManageBar_ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * -1 clears all highlights, and 0 to 2 highlight all, tv_first or tv_second. Any other value
     * changes nothing.
     */
    public void setSelectTv(int which) {
        switch (which) {
            case -1:
                setTvDrawable(null);
                break;
            case 0:
                setTvDrawable(all);
                break;
            case 1:
                setTvDrawable(tv_first);
                break;
            case 2:
                setTvDrawable(tv_second);
                break;
        }
    }

    /**
     * All three labels are reset first, so at most one stays highlighted.
     */
    private void setTvDrawable(TextView tv) {
        int cleanColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.deepGray_word);
        all.setCompoundDrawables(null, null, null, null);
        all.setTextColor(cleanColor);
        tv_first.setCompoundDrawables(null, null, null, null);
        tv_first.setTextColor(cleanColor);
        tv_second.setCompoundDrawables(null, null, null, null);
        tv_second.setTextColor(cleanColor);
        if (tv != null) {
            Drawable drawable = ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.select);
            // setCompoundDrawables needs the bounds set, or the tick draws at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            int color = ContextCompat.getColor(MyApplication.getInstance(), R.color.color_theme);
            tv.setTextColor(color);
            tv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_empmanage_bar, null);
        // bind fills the @BindView fields and wires @OnClick, so it must come before the labels
        // are set.
        ButterKnife.bind(this, view);

        // type must hold at least three entries, or this throws ArrayIndexOutOfBoundsException.
        all.setText(type[0]);
        tv_first.setText(type[1]);
        tv_second.setText(type[2]);

        initPopupWindow(view);

        // mDismiss in onClick fires this listener too, so outViewClickListener also runs after
        // each itemClickListener call.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.outViewClickListener();
            }
        });
    }

    @OnClick({R.id.all, R.id.tv_first, R.id.tv_second, R.id.outView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                // The label text itself is reported as the chosen name, together with flag.
                listener.itemClickListener(flag, all.getText().toString());
                break;
            case R.id.tv_first:
                listener.itemClickListener(flag, tv_first.getText().toString());
                break;
            case R.id.tv_second:
                listener.itemClickListener(flag, tv_second.getText().toString());
                break;
            case R.id.outView:
                listener.outViewClickListener();
                break;
        }
        mDismiss();
    }

    /**
     * Closes the popup if it is showing, then drops the context reference.
     */
    public void onDestroy() {
        if (isShowing()) {
            mDismiss();
        }
        context = null;
    }

    public interface OnEmpManageBar_ItemClickListener {
        void itemClickListener(String flag, String name);

        void outViewClickListener();
    }
}
