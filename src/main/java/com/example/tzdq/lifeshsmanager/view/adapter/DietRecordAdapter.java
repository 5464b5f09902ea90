/*
 * Binds one meal record per row. The meal's foods are summed into a calorie total and joined into
 * one name line, and their images appear in a horizontal nested list. Tapping an image in that
 * nested list opens ShowImageActivity with every image address of the meal and the tapped index.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.DietRecordImageBean;
import com.example.tzdq.lifeshsmanager.model.bean.GetDietListDataBean;
import com.example.tzdq.lifeshsmanager.view.activity.ShowImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 饮食记录适配器
 */

public class DietRecordAdapter extends BaseQuickAdapter<GetDietListDataBean.DataBean,BaseViewHolder> {
    private Context context;
    public DietRecordAdapter(Context context, int layoutRes, List<GetDietListDataBean.DataBean> datas) {
        super(layoutRes, datas);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, final GetDietListDataBean.DataBean  bean) {
        // Example: foods (rice, weight 200, kcal "120") and (egg, 50, "80.5") give foodName
        // "rice200、egg50" and energy "200.5 kcal". An empty foods list gives an empty name and
        // "0.0 kcal".
        double kcalNum = 0;
        String foodName  ="";
        List<GetDietListDataBean.DataBean.FoodsBean> foodsBeanList = bean.getFoods();
        List<DietRecordImageBean> imageBeanList = new ArrayList<>();
        for (int i= 0;i<foodsBeanList.size();i++){
            GetDietListDataBean.DataBean.FoodsBean foodsBean = foodsBeanList.get(i);
            // Each kcal string goes through Double.parseDouble, which throws on null or on text
            // that is not a number.
            kcalNum = kcalNum + Double.parseDouble(foodsBean.getKcal()); //计算总热量

            // A single food and the last food get no trailing separator; every earlier food is
            // followed by "、".
            if(foodsBeanList.size() == 1) {
                foodName = foodName + foodsBean.getFoodName() + foodsBean.getFoodWeight(); //获取食物名称和重量
            }else if(i != foodsBeanList.size()-1) {
                foodName = foodName + foodsBean.getFoodName() + foodsBean.getFoodWeight()+"、";
            }else if(i == foodsBeanList.size()-1){
                foodName = foodName + foodsBean.getFoodName() + foodsBean.getFoodWeight();
            }

            DietRecordImageBean mBean = new DietRecordImageBean();
            mBean.setImage(foodsBean.getImage());
            imageBeanList.add(mBean);
        }
        holder.setText(R.id.tvDietType,bean.getDietType())
                .setText(R.id.tvDietTime,bean.getDietTime())
                .setText(R.id.tvFoodName,foodName)
                .setText(R.id.tvEnergy,kcalNum+" kcal");
        // A new LayoutManager and RcyAdapter_Horizontal are set on every bind, so a recycled row
        // never keeps the images of the meal it showed before.
        RecyclerView rcyImage  = holder.getView(R.id.rcyImage);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyImage.setLayoutManager(manager);
        RcyAdapter_Horizontal adapterHorizontal = new RcyAdapter_Horizontal(context,R.layout.item_diet_rcy_imageview,imageBeanList);
        rcyImage.setAdapter(adapterHorizontal);
        adapterHorizontal.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(context, ShowImageActivity.class);

                // The address list is rebuilt from bean.getFoods in the same order as
                // imageBeanList, so the clicked position points at the same image in
                // ShowImageActivity.
                List<GetDietListDataBean.DataBean.FoodsBean> foods = bean.getFoods();

                ArrayList<String> imageList = new ArrayList<>();

                for(GetDietListDataBean.DataBean.FoodsBean foodsBean:foods){

                    imageList.add(foodsBean.getImage());
                }

                //传递图片链接集合，跳转到详情页
                intent.putStringArrayListExtra("imageList", imageList);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

    }
}
