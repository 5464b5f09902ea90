/*
 * Shows a single-choice RecyclerView list in the shared full-screen bar popup. The constructing
 * Context must implement ISendDataToView_Popup, which receives each new choice. Picking a new row
 * marks it selected, clears the previously selected row, sends the row's name and id with the
 * popup's flag, and closes the popup. Tapping the already selected row, or the blank area, just
 * closes it.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.Rcy_Popup_Bean;
import com.example.tzdq.lifeshsmanager.view.adapter.Rcy_Popup_Adapter;
import com.example.tzdq.lifeshsmanager.view.view_interface.ISendDataToView_Popup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class PopupWindow_Rcy extends BasePopWindow_empManageBar_bar {

    private Context context;
    private RecyclerView recyclerView;
    private List<Rcy_Popup_Bean> list;
    private Rcy_Popup_Adapter adapter;
    private View blank;
    /**
     * This is the index of the row currently marked selected, and -1 means none yet. It persists
     * across shows of the same instance.
     */
    private int changeBackGroundPos = -1;
    private ISendDataToView_Popup dataToView;
    /**
     * flag is passed back unchanged with every choice, so the receiver can tell which popup sent
     * it.
     */
    private String flag;
    private View view;

    public PopupWindow_Rcy(Context context, List<Rcy_Popup_Bean> list, String flag){
        this.context = context;
        this.list = list;
        this.flag = flag;
        // Throws ClassCastException if the context does not implement ISendDataToView_Popup.
        dataToView = (ISendDataToView_Popup) context;

        initView();
    }

    private void initView(){
        view = LayoutInflater.from(context).inflate(R.layout.popwindow_rcy, null);
        recyclerView = view.findViewById(R.id.popwindow_rcy);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).color(context.getResources().getColor(R.color.albumback))
                .size(1).build());

        adapter = new Rcy_Popup_Adapter(R.layout.popwindow_rcy_item, list);
        adapter.isFirstOnly(false);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);

        // After this the view is the popup's full-screen content, so v_blank can be found and
        // wired.
        initPopupWindow(view);

        blank = view.findViewById(R.id.v_blank);
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDismiss();
            }
        });

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped row is marked selected before the checks, so re-tapping the current
                // row keeps it selected.
                adapter.getData().get(position).setSelect(true);

                if (changeBackGroundPos == position){
                    mDismiss();
                }
                // For example, if row 2 is selected and row 4 is tapped, row 2 is cleared and
                // redrawn, changeBackGroundPos becomes 4, row 4 is redrawn, its name and id are
                // sent, and the popup closes. Tapping row 4 again only closes it, with no
                // callback.
                if (changeBackGroundPos != -1 && changeBackGroundPos != position){
                    adapter.getData().get(changeBackGroundPos).setSelect(false);
                    adapter.notifyItemChanged(changeBackGroundPos);
                }
                if (changeBackGroundPos != position){
                    changeBackGroundPos = position;
                    adapter.notifyItemChanged(position);
                    String name = adapter.getData().get(position).getRcy_name();
                    String id = adapter.getData().get(position).getRcy_id();
                    adapter.notifyItemChanged(position);
                    dataToView.sendDataToView(name, id, flag);
                    mDismiss();
                }
            }
        });
    }
}
