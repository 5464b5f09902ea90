/*
 * Binds each treatment course of a medical record into a row: course type, visit date, remark and
 * up to nine image slots. Each image in the course fills the next slot in order, and the unused
 * slots at the end are hidden. Every image with a non-empty network path gets the click listener
 * that the caller passed in.
 */
package com.example.tzdq.lifeshsmanager.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.GetMedicalDataBean;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import java.util.List;

/**
 * 就诊记录详情页面 RecyclerView Adapter
 */

public class SickDetailRcyAdapter extends BaseQuickAdapter<GetMedicalDataBean.DataBean.CoursesBean, BaseViewHolder> {

    private String TAG = this.getClass().getName();
    private Context context;
    /**
     * Target width and height in pixels passed to the image loader for each thumbnail.
     */
    private int imgWith = 120;
    private int imgHeight = 120;
    /**
     * Shared by every image that has a path, so the listener has to work out which image was
     * tapped from the view it receives.
     */
    private View.OnClickListener onClickListener;

    public SickDetailRcyAdapter(Context context, int layoutResId, List data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        // Holding the application context rather than the caller's context keeps the adapter from
        // retaining the caller.
        this.context = context.getApplicationContext();
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMedicalDataBean.DataBean.CoursesBean coursesBean) {

        helper.setText(R.id.tv_sick_course_type, coursesBean.getCourseType())
                .setText(R.id.tv_sick_course_visitDate, coursesBean.getVisitingDate())
                .setText(R.id.tv_remark, "备注：" + coursesBean.getRemark());
        // The nine slot ids in display order. The course's image list must be non-null and hold at
        // most nine entries, or `idArr[i]` runs past the array.
        final int[] idArr = {R.id.img_sick1, R.id.img_sick2, R.id.img_sick3, R.id.img_sick4, R.id.img_sick5, R.id.img_sick6, R.id.img_sick7, R.id.img_sick8, R.id.img_sick9};

        List<GetMedicalDataBean.DataBean.CoursesBean.ImgBean> img = coursesBean.getImg();

        for (int i = 0; i < img.size(); i++) {
            String netPath = img.get(i).getNetPath();
            ImageView imageView = (ImageView) helper.getView(idArr[i]);
            // Visibility is set back to VISIBLE because a recycled row may have had this slot
            // hidden by an earlier course with fewer images.
            imageView.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().displayImage(context,imageView,netPath,
                    ContextCompat.getDrawable(context,R.drawable.default_binglixiangqing),imgWith,imgHeight);
            //有图片的item点击图片跳查看大图
            if (!TextUtils.isEmpty(netPath)){
                imageView.setOnClickListener(onClickListener);
            }

        }

        //剩余View显示设置不显示
        if (img.size() < idArr.length) {
            for (int i = 0; i < idArr.length - img.size(); i++) {
                helper.getView(idArr[(idArr.length - i - 1)]).setVisibility(View.GONE);
            }
        }

    }
}
