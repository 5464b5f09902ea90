/*
 * A horizontal strip of images used by both the physical-exam screen and the body-shape screen.
 * Each constructor supplies the image URLs either as an array or as a List. Every cell inflates
 * item_phy_rcy_imageview, loads its URL with a default exam image as placeholder, and stores the
 * URL as the row view's tag. A tap on the image is passed to the optional listener as the row's
 * current position.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.application.MyApplication;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

/**
 * 体检体形共用适配器
 */

public class HorizontalRcyAdapter extends RecyclerView.Adapter<HorizontalRcyAdapter.ViewHolder> {

    //字符串转图片
    private List<String> imgList;
    /**
     * Built from the application context, so the adapter holds no reference to an Activity.
     */
    private LayoutInflater inflater;
    /**
     * Each constructor fills exactly one of data or imgList. When data is set it takes precedence
     * in binding and counting.
     */
    private String[] data;
    private OnRecyclerViewItemClickListener rcyListener;


    /**
     * The listener can be set at any time. It is read when a click happens, so taps before it is
     * set are ignored.
     */
    public void setRecycleViewOnClick(OnRecyclerViewItemClickListener listener) {
        //给接口对象赋值
        this.rcyListener = listener;
    }

    public HorizontalRcyAdapter(String[] data) {
        this.data = data;
        this.inflater = LayoutInflater.from(MyApplication.getInstance());
    }

    public HorizontalRcyAdapter(List<String> imgList) {
        this.imgList = imgList;
        this.inflater = LayoutInflater.from(MyApplication.getInstance());
    }

    @Override
    public HorizontalRcyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_phy_rcy_imageview, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HorizontalRcyAdapter.ViewHolder holder, int position) {

        if (data != null) {
            // Tagging itemView with the URL lets click or parent code read the image address
            // straight from the view.
            GlideImageLoader.getInstance().displayImage(MyApplication.getInstance(), holder.imageDiet, data[position], MyApplication.getInstance().getResources().getDrawable(R.drawable.default_tijiantu));
            holder.itemView.setTag(data[position]);
        } else if (imgList != null) {
            GlideImageLoader.getInstance().displayImage(MyApplication.getInstance(), holder.imageDiet, imgList.get(position), MyApplication.getInstance().getResources().getDrawable(R.drawable.default_tijiantu));
            holder.itemView.setTag(imgList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        // Uses the array length when the array was supplied, otherwise the list size. For example,
        // an array of 3 URLs gives 3 cells.
        int data_length = 0;
        if (data != null) {
            data_length = data.length == 0 ? 0 : data.length;
        } else {
            data_length = imgList.size() == 0 ? 0 : imgList.size();
        }
        return data_length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageDiet;

        public ViewHolder(View itemView) {
            super(itemView);

            imageDiet = (ImageView) itemView.findViewById(R.id.imagePhy);
            // The listener is attached once per holder, not on each bind. getLayoutPosition is
            // read at click time, so it reports the position of the item currently shown in that
            // recycled holder.
            imageDiet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rcyListener != null) {
                        rcyListener.recycleViewOnClickListener(getLayoutPosition());
                    }
                }
            });
        }
    }

    //暴露出去的给外界的接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the tapped cell's layout position, which callers can use to index into the same
         * array or list.
         */
        void recycleViewOnClickListener(int position);
    }


}
