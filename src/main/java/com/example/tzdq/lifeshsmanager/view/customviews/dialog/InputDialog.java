/*
 * DialogFragment that asks for one line of text under a title taken from its arguments.
 * onCreateDialog inflates the input layout, binds its views with ButterKnife, builds and caches
 * the AlertDialog and opens the keyboard. The OK and Cancel buttons, wired through @OnClick, close
 * the keyboard and dismiss the dialog. OK also sends the title and the text to an
 * InputDialogListener.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.KeyBoardUtils;
import com.example.tzdq.lifeshsmanager.view.customviews.EditText_input;

/**
 * 输入框
 */

public class InputDialog extends DialogFragment {

    @BindView(R.id.ed_dialogInput)
    EditText_input edDialogInput;
    @BindView(R.id.tv_inputDialog_title)
    TextView tvInputDialogTitle;
    private AlertDialog dialog;
    private EditText mEdt_input;
    private String title;
    /**
     * Assigned only in onClick, from the hosting activity, which must implement
     * InputDialogListener or the cast throws.
     */
    private InputDialogListener listener;

    public interface InputDialogListener {
        /**
         * Receives the title along with the text, so one listener can tell several input dialogs
         * apart.
         */
        void getContent(String title, String content);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments with a "title" entry must be set before the fragment is shown; without a
        // bundle, getArguments returns null.
        title = getArguments().getString("title");//获取数据
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //获取Dialog布局
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_input, null);
        ButterKnife.bind(this, view);
        // Same view as edDialogInput, looked up again as a plain EditText for KeyBoardUtils.
        mEdt_input = (EditText) view.findViewById(R.id.ed_dialogInput);
        tvInputDialogTitle.setText(title);//设置标题
        //设置Dialog布局
        builder.setView(view);
        if (dialog == null)
            dialog = builder.create();
        KeyBoardUtils.openKeybord(mEdt_input, getActivity());
        return dialog;
    }


    /**
     * 隐藏dialog
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_inputOk, R.id.btn_inputCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_inputCancel:
                KeyBoardUtils.closeKeybord(mEdt_input, getActivity());
                dismissDialog();
                break;
            case R.id.btn_inputOk:
                KeyBoardUtils.closeKeybord(mEdt_input, getActivity());
                if (listener == null)
                    listener = (InputDialogListener) getActivity();
                // The text is read when OK is pressed, so an empty field sends an empty string.
                listener.getContent(title, edDialogInput.getText().toString());
                dismissDialog();
                break;
        }
    }
}
