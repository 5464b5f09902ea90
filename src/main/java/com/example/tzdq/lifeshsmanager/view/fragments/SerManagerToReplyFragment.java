/*
 * Runs the service-type filter and search box for the reply-stage page of service management. A
 * tap on the label calls showServicePop. That method opens or closes a four-entry popup through
 * the shared PopupWindowUtil state and highlights the entry that matches the label's current text.
 * Picking a different entry goes through clicked, which updates the label, serveType and
 * pageIndex. The fragment must be nested in a parent fragment hosted by MainActivity, because
 * onCreateView reaches the activity through getParentFragment().
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderRcyBean;
import com.example.tzdq.lifeshsmanager.utils.KeyBoardUtils;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.activity.MainActivity;
import com.example.tzdq.lifeshsmanager.view.adapter.ServiceOrderRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.PopupWindowUtil;
import com.example.tzdq.lifeshsmanager.view.customviews.dialog.VerificationDialog;
import com.example.tzdq.lifeshsmanager.view.customviews.popupwindow.PopupWindow_Service_Type;

import java.util.ArrayList;
import java.util.List;

public class SerManagerToReplyFragment extends Fragment {

    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.ly_search)
    LinearLayout mLySearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    private MainActivity activity;
    /**
     * Each index here is both the popup position passed to clicked and the value stored in
     * serveType (0 to 3, starting at 0). The order must stay aligned with the index checks at the
     * end of showServicePop.
     */
    private String[] serviceTypes = {"全部服务", "线上服务", "线下服务", "上门服务"};
    private List<String> serviceTypeList;
    private PopupWindow_Service_Type popupWindow;
    private final String TAG = this.getClass().getSimpleName();
    private int serveType = 0;
    private final int orderState;
    private int pageIndex = 1;
    private int PAGESIZE = 10;
    private List<ServiceOrderRcyBean.DataBean> list;

    private VerificationDialog verifyDialog;
    private ServiceOrderRcyAdapter adapter;

    public SerManagerToReplyFragment() {
        orderState = 3;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.empty_dredge, container, false);
        // getParentFragment() must be non-null and its activity must be a MainActivity. Otherwise
        // this line throws a NullPointerException or a ClassCastException.
        activity = (MainActivity) getParentFragment().getActivity();
        // Binding must come before initServiceTypeListener, which dereferences tvServiceType and
        // edtSearch. Binding also sets a click listener on tvServiceType, which the next call
        // replaces.
        ButterKnife.bind(this, view);
        initServiceTypeListener();
        pageIndex = 1;
        return view;
    }

    private void initServiceTypeListener() {
        // Replaces the listener installed by the binding, so taps reach showServicePop from here
        // rather than through onViewClicked. Both paths run the same two steps.
        tvServiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServicePop();
                KeyBoardUtils.closeKeybord(edtSearch, activity);
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search, next and previous keys all count as submitting. The box is cleared
                // after the toast, and returning false keeps the keyboard's default handling of
                // the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                    String orderId = edtSearch.getText().toString();
                    ToastUtil.showToast("搜索");
                    edtSearch.setText("");
                }
                return false;
            }
        });
    }

    private void showServicePop() {
        // Switches the label's right-hand arrow to the pressed image, and clicked switches it
        // back. setBounds is required because setCompoundDrawables draws with the drawable's
        // current bounds.
        Drawable d = ContextCompat.getDrawable(activity, R.drawable.yonghuguanli_leixing_pre);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tvServiceType.setCompoundDrawables(null, null, d, null);
        if (serviceTypeList == null) {
            serviceTypeList = new ArrayList<>();
            for (int i = 0; i < serviceTypes.length; i++) {
                serviceTypeList.add(serviceTypes[i]);
            }
        }
        // Read before the popup changes anything, so the highlight below reflects the label as it
        // was when tapped.
        final String nowSele = tvServiceType.getText().toString().trim();
        // Tapping while the popup is open closes it instead, so the label works as a toggle.
        if (!PopupWindowUtil.isPopupWindowShowing()) {
            // The height scales with the entry count. With four entries it is 4 * 78 / 2 + 5 =
            // 161, using integer division.
            PopupWindowUtil.showPopupWindow(
                    activity,
                    tvServiceType,
                    90,
                    serviceTypeList.size() * 78 / 2 + 5,
                    30,
                    0,
                    serviceTypeList,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            PopupWindowUtil.updatePopupWindow(position);
                            String selectMD = serviceTypeList.get(position);
                            String md = tvServiceType.getText().toString().trim();
                            // Picking the entry already shown only shows a toast and leaves the
                            // popup open. serveType and pageIndex stay as they are.
                            if (md.equals(selectMD)) {
                                ToastUtil.showToast("当前已显示该服务类型");
                            } else {
                                PopupWindowUtil.updatePopupWindow(position);
                                PopupWindowUtil.popupWindowDismiss();
                                clicked(selectMD, position);
                            }
                        }
                    }
            );
        } else {
            PopupWindowUtil.popupWindowDismiss();
        }
        // Highlights the popup row whose label equals the text read before the toggle. If that
        // text matches none of the four labels, no row is updated.
        if (serviceTypeList.get(0).equals(nowSele)) {
            PopupWindowUtil.updatePopupWindow(0);
        } else if (serviceTypeList.get(1).equals(nowSele)) {
            PopupWindowUtil.updatePopupWindow(1);
        } else if (serviceTypeList.get(2).equals(nowSele)) {
            PopupWindowUtil.updatePopupWindow(2);
        } else if (serviceTypeList.get(3).equals(nowSele)) {
            PopupWindowUtil.updatePopupWindow(3);
        }
    }

    /**
     * Applies a new filter: it restores the unpressed arrow and shows the label at position. It
     * resets pageIndex to 1 only when serveType actually changes, so re-selecting the current type
     * keeps the current page. A position outside 0 to 3 throws at serviceTypes[position] before
     * the switch is reached.
     */
    public void clicked(String select, int position) {
        Drawable d = ContextCompat.getDrawable(activity, R.drawable.yonghuguanli_leixing);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tvServiceType.setCompoundDrawables(null, null, d, null);
        tvServiceType.setText(serviceTypes[position]);
        switch (position) {
            case 0:
                if (serveType != 0) {
                    serveType = 0;
                    pageIndex = 1;
                }
                break;
            case 1:
                if (serveType != 1) {
                    serveType = 1;
                    pageIndex = 1;
                }
                break;
            case 2:
                if (serveType != 2) {
                    serveType = 2;
                    pageIndex = 1;
                }
                break;
            case 3:
                if (serveType != 3) {
                    serveType = 3;
                    pageIndex = 1;
                }
                break;
        }
    }

    @OnClick(R.id.tv_service_type)
    public void onViewClicked() {
        showServicePop();
        KeyBoardUtils.closeKeybord(edtSearch, activity);
    }
}
