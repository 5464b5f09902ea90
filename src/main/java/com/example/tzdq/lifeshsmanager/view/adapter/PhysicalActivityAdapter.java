/*
 * Binds each activity item to a draggable row with its title, description and organisation. Each
 * row also holds a horizontal RecyclerView of that item's images. Tapping an image opens
 * ShowImageActivity with every image path of that row and the tapped index, so the viewer can page
 * through the whole set.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.model.bean.GetPhysicalsListDataBean;
import com.example.tzdq.lifeshsmanager.view.activity.ShowImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检活动列表的Adapter
 */

public class PhysicalActivityAdapter extends BaseItemDraggableAdapter<GetPhysicalsListDataBean.DataBean, BaseViewHolder> {
    private Context context;

    public PhysicalActivityAdapter(Context context, int contentView, List<GetPhysicalsListDataBean.DataBean> data) {
        super(contentView, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPhysicalsListDataBean.DataBean item) {

        helper.setText(R.id.textTitle, item.getTitle())
                .setText(R.id.textDescript, item.getDescript());
        helper.setText(R.id.textPhysicalsOrg, item.getPhysicalsOrg());

        // Collects the network path of every image in order, so position n in the nested list
        // matches index n in the list sent to the viewer.
        List<GetPhysicalsListDataBean.DataBean.ImgBean> img = item.getImg();
        final ArrayList<String> stringList = new ArrayList<>();
        for (GetPhysicalsListDataBean.DataBean.ImgBean imgBean : img) {
            stringList.add(imgBean.getNetPath());
        }
        //设置嵌套在里面的recy
        RecyclerView recyclerItemPhy = helper.getView(R.id.recyclerItemPhy);
        // A fresh horizontal layout manager and adapter are created on every bind, because a
        // recycled row may still hold the previous item's images.
        LinearLayoutManager manager = new LinearLayoutManager(MyApplication.getInstance());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerItemPhy.setLayoutManager(manager);
        HorizontalRcyAdapter adapter = new HorizontalRcyAdapter(stringList);

        recyclerItemPhy.setAdapter(adapter);
        // The listener captures this row's stringList, so a tap always opens the images of the
        // item the row currently shows. For example, tapping the third thumbnail sends position 2.
        adapter.setRecycleViewOnClick(new HorizontalRcyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void recycleViewOnClickListener(int position) {
                Intent intent = new Intent(MyApplication.getInstance(),ShowImageActivity.class);
                intent.putStringArrayListExtra("imageList", stringList);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

    }
}
