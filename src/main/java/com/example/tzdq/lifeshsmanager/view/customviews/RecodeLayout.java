/*
 * Custom RelativeLayout that holds health cards: after its XML children are inflated, it caches
 * card views and matching indicator ImageViews by id. Callers then show or hide a card through a
 * setter that toggles the card and its indicator together between VISIBLE and GONE, so the pair
 * never gets out of step. Every setter dereferences fields filled in onFinishInflate, so the
 * setters work only after inflation has finished and only if the inflated layout contains the
 * looked-up ids; otherwise they throw NullPointerException.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.tzdq.lifeshsmanager.R;

public class RecodeLayout extends RelativeLayout {
  /**
   * Card views, filled by id lookups in onFinishInflate and never reassigned afterwards.
   */
  View   xyj, fhy, sh, xyy, xty, tzc, twj,xuezhi,niaoye,niaosuan,
         jibu, shuimian,  tiwen,  xinlv, xueya, xindian, xuetang, xueyang;
   /**
    * Indicator images; each of the first ten is toggled together with one card by a setter below.
    */
   ImageView xyjPoint, xyyPoint, fhyPoint, shPoint, xtyPoint, twjPoint, tzcPoint,xzPoint,njPoint,nsPoint,
             jibuPoint, shuimianPoint, tiwenPoint,xinlvPoint, xueyaPoint, xindianPoint, xuetangPoint, xueyangPoint;

    public RecodeLayout(Context context) {
        super(context);
    }

    public RecodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        xyj=findViewById(R.id.card_health_1);
        fhy=findViewById(R.id.card_health_2);
        sh=findViewById(R.id.card_health_3);
        xyy=findViewById(R.id.card_health_4);
        xty=findViewById(R.id.card_health_5);
        tzc=findViewById(R.id.card_health_6);
        twj=findViewById(R.id.card_health_7);
        xuezhi=findViewById(R.id.card_health_8);
        niaoye=findViewById(R.id.card_health_9);
        niaosuan=findViewById(R.id.card_health_10);

        // Each cast assumes the id names an ImageView in the inflated layout; any other view type
        // throws ClassCastException here, and a missing id leaves the field null.
        xyjPoint=(ImageView)findViewById(R.id.iv_point_xyj);
        xyyPoint=(ImageView)findViewById(R.id.iv_point_xyy);
        fhyPoint=(ImageView)findViewById(R.id.iv_point_fhy);
        shPoint=(ImageView)findViewById(R.id.iv_point_xinlvsh);
        xtyPoint=(ImageView)findViewById(R.id.iv_point_xty);
        twjPoint=(ImageView)findViewById(R.id.iv_point_twj);
        tzcPoint=(ImageView)findViewById(R.id.iv_point_tzc);
        xzPoint=(ImageView)findViewById(R.id.iv_point_xz);
        njPoint=(ImageView)findViewById(R.id.iv_point_nj);
        nsPoint=(ImageView)findViewById(R.id.iv_point_ns);



        jibu=findViewById(R.id.card_health_8);
        shuimian=findViewById(R.id.card_health_9);
       tiwen=findViewById(R.id.card_health_10);
        xinlv=findViewById(R.id.card_health_11);
        xueya=findViewById(R.id.card_health_12);
        xindian=findViewById(R.id.card_health_13);
        xuetang=findViewById(R.id.card_health_14);
        xueyang=findViewById(R.id.card_health_15);

        jibuPoint=(ImageView)findViewById(R.id.iv_point_jibu);
        shuimianPoint=(ImageView)findViewById(R.id.iv_point_sleep);
        tiwenPoint =(ImageView)findViewById(R.id.iv_point_temperature);
       xinlvPoint=(ImageView)findViewById(R.id.iv_point_xinlv);
        xueyaPoint=(ImageView)findViewById(R.id.iv_point_xueya);
        xindianPoint=(ImageView)findViewById(R.id.iv_point_xindian);
        xuetangPoint=(ImageView)findViewById(R.id.iv_point_xuetang);
        xueyangPoint=(ImageView)findViewById(R.id.iv_point_xueyang);
    }

    /**
     * true makes both views VISIBLE; false makes them GONE, which also removes them from layout so
     * that views positioned relative to them can shift into the freed space.
     */
    public void setXuezhiVisibility(boolean flag){
        if(flag){
            xuezhi.setVisibility(VISIBLE);
            xzPoint.setVisibility(VISIBLE);
        }else{
            xuezhi.setVisibility(GONE);
            xzPoint.setVisibility(GONE);
        }
    }

    /**
     * Same paired toggle for the niaoye card and njPoint; a null field here means inflation has
     * not finished.
     */
    public void setNjfxyVisibility(boolean flag){
        if(flag){
            niaoye.setVisibility(VISIBLE);
            njPoint.setVisibility(VISIBLE);
        }else{
            niaoye.setVisibility(GONE);
            njPoint.setVisibility(GONE);
        }
    }

    /**
     * Same paired toggle for the niaosuan card and nsPoint.
     */
    public void setNsfxyVisibility(boolean flag){
        if(flag){
            niaosuan.setVisibility(VISIBLE);
            nsPoint.setVisibility(VISIBLE);
        }else{
            niaosuan.setVisibility(GONE);
            nsPoint.setVisibility(GONE);
        }
    }
    /**
     * Same paired toggle for the xyj card and xyjPoint.
     */
    public void setXyjVisibility(boolean flag){
        if(flag){
            xyj.setVisibility(VISIBLE);
            xyjPoint.setVisibility(VISIBLE);
        }else{
            xyj.setVisibility(GONE);
            xyjPoint.setVisibility(GONE);
        }
    }

    public void setFhyVisibility(boolean flag){
        if(flag){
            fhy.setVisibility(VISIBLE);
            fhyPoint.setVisibility(VISIBLE);
        }else{
            fhy.setVisibility(GONE);
            fhyPoint.setVisibility(GONE);
        }
    }

    /**
     * Pairs sh with shPoint, which is looked up by the iv_point_xinlvsh id.
     */
    public void setShVisibility(boolean flag){
        if(flag){
            sh.setVisibility(VISIBLE);
            shPoint.setVisibility(VISIBLE);
        }else{
            sh.setVisibility(GONE);
            shPoint.setVisibility(GONE);
        }
    }

    public void setXyyVisibility(boolean flag){
        if(flag){
            xyy.setVisibility(VISIBLE);
            xyyPoint.setVisibility(VISIBLE);
        }else{
            xyy.setVisibility(GONE);
            xyyPoint.setVisibility(GONE);
        }
    }

    public void setXtyVisibility(boolean flag){
        if(flag){
            xty.setVisibility(VISIBLE);
            xtyPoint.setVisibility(VISIBLE);
        }else{
            xty.setVisibility(GONE);
            xtyPoint.setVisibility(GONE);
        }
    }

    /**
     * Same paired toggle for the tzc card and tzcPoint.
     */
    public void setTzcVisibility(boolean flag){
        if(flag){
            tzc.setVisibility(VISIBLE);
            tzcPoint.setVisibility(VISIBLE);
        }else{
            tzc.setVisibility(GONE);
            tzcPoint.setVisibility(GONE);
        }
    }

    /**
     * Same paired toggle for the twj card and twjPoint.
     */
    public void setTwjVisibility(boolean flag){
        if(flag){
            twj.setVisibility(VISIBLE);
            twjPoint.setVisibility(VISIBLE);
        }else{
            twj.setVisibility(GONE);
            twjPoint.setVisibility(GONE);
        }
    }
}
