/*
 * Builds and shows a popup list menu anchored to the top-right of an activity's window. setData
 * turns a string-array resource and an optional icon array into list items, then calls
 * popUpMyOverflow. On the first call that method creates the PopupWindow and its ListView; on
 * later calls it gives the list a new adapter over the new data. setOnItemClickListener acts on
 * that ListView, so it must come after a setData call with a non-empty array.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.PopWindowListViewBean;
import com.example.tzdq.lifeshsmanager.utils.ScreenUtils;
import com.example.tzdq.lifeshsmanager.view.adapter.CommonAdapter;
import com.example.tzdq.lifeshsmanager.view.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup list menu shown near the top-right of the screen. The PopupWindow and list are built on
 * the first setData call and reused; every later call gives the list a new adapter over its data.
 */
public class PopupWindow_menu {
	private Activity act;
	private Context context;
	private ListView listview;
	private List<PopWindowListViewBean> data ;
	private PopupWindow popWindow;
	private CommonAdapter<PopWindowListViewBean> adapter;
	private int parentXML;

	public PopupWindow_menu(Activity act, Context context, int parentXML) {
		super();
		this.act = act;
		// Resources and dp conversions use the application context; inflation goes through the
		// activity.
		this.context = context
				.getApplicationContext();
        this.parentXML = parentXML;
	}


	/**
	 * 显示弹出菜单
* */
	private void popUpMyOverflow() {

		Rect frame = new Rect();
		act.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(frame);
		// Despite its name, xOffset is the vertical offset passed as showAtLocation's y: the
		// visible frame's top plus 50dp. yOffset is the 15dp gap from the right edge, since with
		// Gravity.RIGHT the x offset counts inward from that edge.
		int xOffset = frame.top + ScreenUtils.dip2px(context, 50);
		int yOffset = ScreenUtils.dip2px(context, 15);

		// 创建弹出式菜单对象，120为弹出式菜单的宽，-2表示根据菜单子项多少来定义菜单的高度
		if (popWindow == null) {
			// Only reached on the first show. Later calls keep the content view but get a new adapter.
			View contextView = act.getLayoutInflater().inflate(
					R.layout.popwindow_listview, null); // 获取自定义菜单视图
			popWindow = new PopupWindow(contextView,
					ScreenUtils.dip2px(
							context,120), LayoutParams.WRAP_CONTENT,
					true);
			initPopWindow(contextView);
		} else {
			initadapter();
			listview.setAdapter(adapter);
		}
		// 控制popwindow点击其它地方消失
		popWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
		// 设置外部是否消失
		popWindow.setOutsideTouchable(true);
		popWindow.setAnimationStyle(android.R.style.Animation_Dialog);

		// 设置菜单显示的位置
		popWindow.showAtLocation(act.getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, yOffset,
				xOffset);
	}
	
	private void initPopWindow(View contextView) {
		// 初始化控件
		listview = (ListView) contextView.findViewById(R.id.popwindow_listview);
		initadapter();
		listview.setAdapter(adapter);
	}
	
	/**
	 * listview stays null until the first setData with a non-empty array, so calling this earlier
	 * throws a NullPointerException.
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listview.setOnItemClickListener(listener);
	}

	/**
	 * An empty string array leaves data empty and shows nothing. With img null every row gets the
	 * same default icon; otherwise img needs at least as many entries as the string array, matched
	 * by index.
	 */
	public void setData(Context context,int []img,int array){
		data = new ArrayList<>();
		String [] str = context.getResources().getStringArray(array);
		if(str != null && str.length != 0){
			str = context.getResources().getStringArray(array);
			for (int i = 0; i < str.length; i++) {
				PopWindowListViewBean bean ;
				if (img == null){
					int[] tempImge = new int[]{R.drawable.fuwushezhi_menu};
					bean = new PopWindowListViewBean(tempImge[0],str[i]);
				}else {
					bean = new PopWindowListViewBean(img[i],str[i]);
				}
				data.add(bean);
			}
			popUpMyOverflow();
		}
		
	}

	/**
	 * Each call makes a new adapter bound to the current data list. setData replaces data with a
	 * new list each time, so an older adapter would still point at the previous items.
	 */
	private void initadapter() {
		adapter = new CommonAdapter<PopWindowListViewBean>(context, data,
				R.layout.popwindow_listview_item) {
			@Override
			public void convert(ViewHolder helper, final PopWindowListViewBean item) {
				helper.setImageResource(context, R.id.icon_img, item.getImg());
				helper.setText(R.id.tv_info, item.getName());
			}
		};
	}

	/**
	 * Does nothing if the menu was never built or is already hidden.
	 */
	public void dismiss(){
		if (popWindow != null && popWindow.isShowing()){
			popWindow.dismiss();
		}
	}

}
