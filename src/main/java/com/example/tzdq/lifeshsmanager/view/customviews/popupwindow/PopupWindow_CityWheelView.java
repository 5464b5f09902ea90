/*
 * Inflates the address-wheel layout, hands its three WheelViews to an AddressWheels, and shows the
 * result as a full-width, focusable popup. Both buttons go to onClick: OK first reads the three
 * current names from AddressWheels and passes them to the context's popSaveData, and then either
 * button dismisses the popup.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.AddressWheels;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel.WheelView;
import com.example.tzdq.lifeshsmanager.view.view_interface.IpopSaveListener;

/**
 * 城市选择框: province, city and district wheels. OK hands the chosen names to the context, which
 * must implement IpopSaveListener, through popSaveData(province, city, district).
 */
public class PopupWindow_CityWheelView extends PopupWindow implements View.OnClickListener {

    private final IpopSaveListener listener;
    private final AddressWheels addressWheels;

    public PopupWindow_CityWheelView(Context context) {
        super(context);
        // The cast happens at construction, so a context that does not implement IpopSaveListener
        // fails with a ClassCastException here rather than when OK is tapped.
        listener = (IpopSaveListener) context;
        // Inflated without a parent, so the popup's size comes from setWidth and setHeight below
        // and not from the layout root.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_address_wheels, null);
        addressWheels = new AddressWheels(context, (WheelView) view.findViewById(R.id.wv_address_province),
                (WheelView) view.findViewById(R.id.wv_address_city),
                (WheelView) view.findViewById(R.id.wv_address_area));
        view.findViewById(R.id.btn_addressCancel).setOnClickListener(this);
        view.findViewById(R.id.btn_addressOk).setOnClickListener(this);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Touches outside the popup dismiss it, which skips popSaveData just as cancel does.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_addressOk) {
            listener.popSaveData(addressWheels.getProvince(), addressWheels.getCity(), addressWheels.getDistrict());
        }
        dismiss();
    }
}
