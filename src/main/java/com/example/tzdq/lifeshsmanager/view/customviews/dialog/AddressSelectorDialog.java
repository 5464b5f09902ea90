/*
 * Shows the province, city and district wheels in an alert dialog and hands the chosen names to a
 * listener. onCreateDialog inflates the layout, binds its views and builds an AddressWheels over
 * the three wheels, which keeps them linked. The button handler reads the three names from that
 * AddressWheels, so it works only after onCreateDialog has run.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.AddressWheels;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel.WheelView;

/**
 * 省市区选择框
 */
public class AddressSelectorDialog extends DialogFragment {

    @BindView(R.id.tv_AddressDialog_title)
    TextView mTvAddressDialogTitle;
    @BindView(R.id.wv_address_province)
    WheelView mWvAddressProvince;
    @BindView(R.id.wv_address_city)
    WheelView mWvAddressCity;
    @BindView(R.id.wv_address_area)
    WheelView mWvAddressArea;
    @BindView(R.id.btn_addressCancel)
    Button mBtnAddressCancel;
    @BindView(R.id.btn_addressOk)
    Button mBtnAddressOk;

    private AlertDialog dialog;
    private AddressWheels addressWheels;
    private AddressSelectorDialogListener listener;

    public interface AddressSelectorDialogListener {
        void getAddress(String strProvince, String strCity, String strArea);
    }

    public void setAddresskListener(AddressSelectorDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog supplies the container.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_address_wheels, null);
        ButterKnife.bind(this, view);
        // Must come after the bind call, which fills the three wheel fields.
        addressWheels = new AddressWheels(getActivity(), mWvAddressProvince, mWvAddressCity, mWvAddressArea);
        dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        return dialog;
    }

    /**
     * OK reports the chosen places to the listener, or to the host activity when none was set.
     */
    @OnClick({R.id.btn_addressCancel, R.id.btn_addressOk})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_addressOk) {
            if (listener == null) {
                // When no listener was set, the host activity must implement the interface, or
                // this cast throws ClassCastException.
                listener = (AddressSelectorDialogListener) getActivity();
            }
            listener.getAddress(addressWheels.getProvince(), addressWheels.getCity(), addressWheels.getDistrict());
        }
        // Both buttons close the dialog; Cancel reports nothing.
        dismiss();
    }
}
