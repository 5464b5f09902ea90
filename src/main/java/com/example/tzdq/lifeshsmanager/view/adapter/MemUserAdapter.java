/*
 * Group members shown as an expandable list with five fixed headers. The headers are all, health
 * consultation, in-store service, home service and health class. setData swaps in two maps and
 * refreshes the list. One map goes from a group position written as a string ("0" to "4") to that
 * group's members. The other goes from the Integer position to a count string. Headers show the
 * label, that count and an open/closed arrow. Children show the disease name, the real name (or
 * the user name), and a small round avatar.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetGroupMemListBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.utils.ListUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 群成员的adapter
 */
public class MemUserAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Array index equals group position. Child lists and counts must be keyed by these same
     * positions, 0 to 4.
     */
    private final String[] mGroups = {"全部","健康咨询","到店服务","上门服务","健康课堂"};
    /**
     * Starts empty so getChildrenCount returns 0 for every group before setData is called.
     */
    private HashMap<String,List<GetGroupMemListBean.DataBean.ListBean>> hashMap = new HashMap<>();
    private HashMap<Integer,String> countMap = new HashMap<>();

    public MemUserAdapter(Context context){
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The given maps are kept by reference. Later changes made by the caller appear only after
     * another notify.
     */
    public void setData(HashMap<String,List<GetGroupMemListBean.DataBean.ListBean>> hashMap,HashMap<Integer,String> countMap){
        this.hashMap = hashMap;
        this.countMap = countMap;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // mGroups is a final non-null array, so this always returns 5.
        return mGroups == null ? 0 : mGroups.length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroups[groupPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_group_header, parent, false);
        }
        TextView groupto = (TextView) convertView.findViewById(R.id.groupto);
        groupto.setText(mGroups[groupPosition]);
        // If countMap is empty, every header reads "( 0人 )". Otherwise the count is looked up by
        // Integer position, e.g. {0:"12"} gives "全部 ( 12人 )". A position missing from a non-empty
        // map prints "null".
        if (ListUtil.isEmptyMap(countMap)) {
            groupto.setText(mGroups[groupPosition] + " ( 0人 )");
        } else {
            groupto.setText(mGroups[groupPosition] + " ( " + countMap.get(groupPosition) + "人 )");
        }
        ImageView expandedImage = (ImageView) convertView.findViewById(R.id.groupIcon);
        // The arrow is set on every call because convertView is reused between expanded and
        // collapsed headers.
        expandedImage.setImageResource(isExpanded ? R.drawable.member_icon_triangle_open : R.drawable.member_icon_triangle);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
       // The key is the position as a String, e.g. group 2 looks up "2". A null map, an empty map
       // or a missing key all give 0 children.
       return hashMap == null || hashMap.size() == 0 ? 0 : hashMap.get("" + groupPosition ) == null ? 0 : hashMap.get("" + groupPosition ).size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null check here. It relies on being called only for positions within
        // getChildrenCount, which is 0 when the key is missing.
        return hashMap.get(""+groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child's position serves as its id. hasStableIds returns false, so these ids are not
        // expected to follow an item across data changes.
        return childPosition;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_child, parent, false);
        }
        TextView tv_disease_entity = (TextView) convertView.findViewById(R.id.tv_disease_entity);
        TextView tv_child_text = (TextView) convertView.findViewById(R.id.tv_child_text);

        // The same key scheme as getChildrenCount applies, so the item exists whenever the list
        // asked for this child.
        GetGroupMemListBean.DataBean.ListBean listBean = hashMap.get(""+groupPosition).get(childPosition);
        //疾病
        String userDiseaseName = listBean.getUserDiseasesName();
        //真实姓名
        String tempName = listBean.getRealName();
        String name;
        if(TextUtils.isEmpty(tempName)){
            name = listBean.getUserName();
        }else {
            name = tempName;
        }
        String photo = listBean.getPhoto();

        tv_disease_entity.setText("病种: " + userDiseaseName);
        tv_child_text.setText(name);
        // Uses the constructor's context and the small default avatar as placeholder.
        GlideImageLoader.getInstance().displayCircleImage(mContext,(ImageView) convertView.findViewById(R.id.iv_user_photo), photo, ContextCompat.getDrawable(mContext, R.drawable.default_touxiangxiao));
        return convertView;
    }

    //一个group是否拥有相同的id
    @Override
    public boolean hasStableIds() {
        return false;
    }

    //孩子可以被选择
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true makes child rows enabled, so ExpandableListView delivers child clicks for
        // them.
        return true;
    }
}
