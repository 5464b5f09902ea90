package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.HomeFragmentListener;

/**
 * @Describe 首页接口设置
 */

public interface IHomePage_Fragment<I extends ResponseBean,C extends ResponseBean> extends IErrInterface {

    /**
     * Fragment switching goes through the given listener, not a direct call.
     */
    void setFragmentChange(HomeFragmentListener listener);//设置MainActivity中更改Fragment的接口

    /**
     * Weather results arrive as four strings rather than a bean.
     */
    void getWeatherSucceed(String weather, String temperature, String cityName, String img);//获取温度成功

    void getLocationSucceed(String address);//获取定位成功

    void getIndexDataSucceed(I bean);

    void getTaskMessageListSucceed(C bean);

    void getUserInfoSucceed(UserInfoEntity infoEntity);
}
