/*
 * Presenter for the home page fragment: it builds request messages, sends them through the shared
 * network helper or a direct HTTP GET, and turns replies into calls on the fragment view. Index
 * data and the task message list follow one path: a message bean is wrapped by InstructionUtil,
 * serialized to JSON with Gson and posted, and the reply is checked by MsgErrorBeanUtil before it
 * is parsed into a bean and passed to a success method. User info is read synchronously from the
 * local greenDAO store. Weather comes back as XML, is parsed with DOM into five fields held on
 * this object, and is reported from a finally block either as success or as a parse error.
 */
package com.example.tzdq.lifeshsmanager.presenter.impl;

import android.text.TextUtils;
import android.util.Log;

import cn.finalteam.toolsfinal.DateUtils;

import com.dreamliner.simplifyokhttp.OkHttpUtils;
import com.dreamliner.simplifyokhttp.callback.StringCallback;
import com.example.tzdq.lifeshsmanager.model.bean.BaseMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.IndexDataBean;
import com.example.tzdq.lifeshsmanager.model.bean.ServiceOrderMsgBean;
import com.example.tzdq.lifeshsmanager.model.bean.TaskMessageListBean;
import com.example.tzdq.lifeshsmanager.model.bean.UpLoadBean;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.InstructionUtil;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.MsgErrorBeanUtil;
import com.example.tzdq.lifeshsmanager.model.connect.MyOkHttpUtilImpl;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.UserInfoEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.UserInfoEntityManager;
import com.example.tzdq.lifeshsmanager.model.model_interfaces.IMyOkHttpUtil;
import com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces.IHomePagePresenter;
import com.example.tzdq.lifeshsmanager.tool.OkhttpNet.GenericsCallback;
import com.example.tzdq.lifeshsmanager.utils.LogUtil;
import com.example.tzdq.lifeshsmanager.view.view_interface.IHomePage_Fragment;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.Call;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Function：HomePagePresenter_Fragment实现类
 *
 */
public class HomePagePresenterImpl implements IHomePagePresenter {
    /**
     * View that receives every result and error; it is set once in the constructor and used from
     * all callbacks, including the weather callback.
     */
    private IHomePage_Fragment homepageFragment;
    private IMyOkHttpUtil myOkHttpUtil;
    public HomePagePresenterImpl(IHomePage_Fragment activity){
        this.homepageFragment=activity;
        // The network helper is obtained from its singleton accessor rather than created here, so
        // every presenter using getInstance shares it.
        myOkHttpUtil= MyOkHttpUtilImpl.getInstance();
    }
    /**
     * Kept as a field, so the same callback object serves every getIndexData call; its errors
     * carry the tag "getIndexData".
     */
    GenericsCallback<String> indexDataCallback=new GenericsCallback<String>() {
        @Override
        public void onError(int id, String errorMes, Call call, Exception e) {
            homepageFragment.showErrMsg(errorMes,"getIndexData");
        }

        @Override
        public void onResponse(String response) {
            Log.e("getIndexDataCallback", "response:"+response);
            // The reply is checked for a server-side error before any parsing, so only a reply
            // judged error-free reaches Gson.
            MsgErrorBeanUtil.ErrorBean errorBean=MsgErrorBeanUtil.getInstance().checkMsgError(response);
            // Error replies reach the view only when they carry a message; with a null message the
            // view is told nothing about this request.
            if(!errorBean.isError()){
                //没有错误信息
                //Gson解析
                Gson gson=new Gson();
                IndexDataBean indexDataBean=gson.fromJson(response, IndexDataBean.class);
                homepageFragment.getIndexDataSucceed(indexDataBean);
            }else{
                //有错误信息
                if(errorBean.getMsg()!=null){
                    homepageFragment.showErrMsg(errorBean.getMsg(),"getIndexData");
                }
            }
        }
    };
    @Override
    public void getIndexData() {
        //实例化消息体
        BaseMsgBean baseMsgBean=new BaseMsgBean();

        //JSON解析
        UpLoadBean upLoadBean= InstructionUtil.getInstance().getUploadBean(baseMsgBean);
        // The wrapped message is serialized with a fresh Gson instance and passed as the request
        // body string to the helper, which answers on indexDataCallback.
        Gson gson=new Gson();
        String upLoadData=gson.toJson(upLoadBean);

        //请求首页数据
        myOkHttpUtil.getIndexData(upLoadData,indexDataCallback);
    }

    /**
     * Same check-then-parse pattern as indexDataCallback, but its errors are reported under the
     * tag "getTaskMessage" and the reply is parsed into a TaskMessageListBean.
     */
    GenericsCallback<String> taskTaskMessageListCallback=new GenericsCallback<String>() {
        @Override
        public void onError(int id, String errorMes, Call call, Exception e) {
            homepageFragment.showErrMsg(errorMes,"getTaskMessage");

        }

        @Override
        public void onResponse(String response) {
            LogUtil.i("taskTaskMessageListCallback", "response:"+response);
            MsgErrorBeanUtil.ErrorBean errorBean=MsgErrorBeanUtil.getInstance().checkMsgError(response);
            if(!errorBean.isError()){
                //没有错误信息
                //Gson解析
                Gson gson=new Gson();
                TaskMessageListBean indexTaskMessageListBean=gson.fromJson(response, TaskMessageListBean.class);
                homepageFragment.getTaskMessageListSucceed(indexTaskMessageListBean);
            }else{
                //有错误信息
                if(errorBean.getMsg()!=null){
                    homepageFragment.showErrMsg(errorBean.getMsg(),"getTaskMessage");
                }
            }

        }
    };
    @Override
    public void getTaskMessageListData() {
        //实例化消息体
        ServiceOrderMsgBean msgBean=new ServiceOrderMsgBean();
        // Fixed query values, all sent as strings: page index "1" with page size "2", order state
        // "1", serve type "0" and an empty search term, so every call asks for the same slice.
        msgBean.setPageSize("2");
        msgBean.setPageIndex("1");
        msgBean.setOrderState("1");
        msgBean.setServeType("0");
        msgBean.setSearch("");
        //JSON解析
        UpLoadBean upLoadBean= InstructionUtil.getInstance().getUploadBean(msgBean);
        Gson gson=new Gson();
        String upLoadData=gson.toJson(upLoadBean);
        //请求服务订单数据
        myOkHttpUtil.getTaskMessageList(upLoadData,taskTaskMessageListCallback);
    }

    /**
     * 获取个人信息,从数据库中获取
     */
    @Override
    public void getUserInfo() {
        // Synchronous: the database read runs on the calling thread, and whatever
        // getUserInfoFromDB returns goes straight to the view without a null check.
        homepageFragment.getUserInfoSucceed(getUserInfoFromDB());
    }
    public UserInfoEntity getUserInfoFromDB(){
        //实例化数据库操作单例
        UserInfoEntityManager userInfoEntityManager=UserInfoEntityManager.getInstance();
        // Takes no argument, so which user is read is decided inside the manager.
        UserInfoEntity userInfoEntity=userInfoEntityManager.findUserByUserId();
        return userInfoEntity;
    }

    /**
     * 获取天气信息
     */
    @Override
    public void getWeather(String city) {

        // Plain HTTP GET with the city as its only query parameter; it bypasses the shared network
        // helper and its message wrapping, and the reply is XML rather than JSON.
        OkHttpUtils
                .get()
                .url("http://wthrcdn.etouch.cn/WeatherApi")
                .addParams("city", city)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(int id, String errorMes, Call call, Exception e) {
                        LogUtil.i("getWeather", "getWeather fail:"+errorMes);
                        homepageFragment.showErrMsg(errorMes,"getWeatherData");
                    }

                    @Override
                    public void onResponse(String response) {
                        // An empty but non-null reply still goes to parseWeatherXML, which skips
                        // empty text entirely, so in that case the view gets no callback at all.
                        if(response!=null){
                            parseWeatherXML(response);
                        }else{
                            homepageFragment.showErrMsg("getWeather fail","getWeatherData");
                        }
                    }
                });
    }
    //解析天气XML
    private String mDate;
    /**
     * These parse results are shared between the loop in parseWeatherXML and its finally block;
     * all five must be non-empty for the weather to be reported.
     */
    private String mWeek;
    private String mHeight;
    private String mLow;
    private String mType;
    /**
     * Returns the first node in the list that is an Element, skipping the text and whitespace
     * nodes DOM keeps between tags; it returns null for an empty list or one with no elements.
     */
    private static Element firstElement(NodeList nodes){
        for (int j = 0; j < nodes.getLength(); j++) {
            if(nodes.item(j) instanceof Element){
                return (Element) nodes.item(j);
            }
        }
        return null;
    }
    private void parseWeatherXML(String response){
        if(!TextUtils.isEmpty(response)){
            try {
                DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();
                //拒绝DOCTYPE声明,防止外部实体注入(解析器不支持时忽略)
                try {
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                }
                // Entity references are also left unexpanded, which still applies when the DOCTYPE
                // feature above is unsupported and silently skipped.
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder=factory.newDocumentBuilder();
                ByteArrayInputStream is=new ByteArrayInputStream(response.getBytes());
                Document doc=builder.parse(is);
                Element root=doc.getDocumentElement();
                LogUtil.i("getWeatherA", root.getNodeName());

                // getElementsByTagName searches all descendants of the root in document order, not
                // only its direct children.
                NodeList childList= root.getElementsByTagName("forecast");
                if(childList.getLength()>0){
                    // Only the first forecast element and its first child element are read. Every
                    // later entry is ignored.
                    Element forecastNode= (Element) childList.item(0);
                    NodeList forecastChildNodes= forecastNode.getChildNodes();
                    Element weatherNodes= firstElement(forecastChildNodes);
                    if(weatherNodes==null){
                        return;// finally reports the error
                    }
                    // Each child element of that first entry is matched by tag name in independent
                    // ifs; a tag that appears twice overwrites the earlier value.
                    NodeList weatherChildNodes= weatherNodes.getChildNodes();
                    //循环内部标签
                    for (int i = 0; i <weatherChildNodes.getLength(); i++) {
                        if(!(weatherChildNodes.item(i) instanceof Element)){
                            continue;
                        }
                        Element item1= (Element) weatherChildNodes.item(i);
                        String tagName=item1.getTagName();// 标签名
                        if(tagName.equals("date")){
                            String date=item1.getTextContent();
                            // Keeps the text from the first 星 character to the end, e.g. "12日星期三"
                            // gives "星期三".
                            mWeek=date.substring(date.indexOf("星"),date.length());//获取星期
                            // The date shown is today's date on the device, formatted as month and
                            // day, not the date text from the XML.
                            mDate= DateUtils.format(new Date(), "MM月dd日");//获取日期
                        }
                        if(tagName.equals("high")){
                            String height=item1.getTextContent();
                            // Drops everything up to and including the first space, e.g. "high 28"
                            // gives "28"; with no space indexOf returns -1, so the whole text is
                            // kept.
                            mHeight=height.substring(height.indexOf(" ")+1,height.length());//获取最高温度
                        }
                        if(tagName.equals("low")){
                            String low=item1.getTextContent();
                            mLow=low.substring(low.indexOf(" ")+1,low.length());//获取最低温度
                        }
                        // The weather type is read only from a type element nested inside day; a
                        // type placed directly under the entry is ignored.
                        if(tagName.equals("day")){
                            NodeList dayNodes=item1.getChildNodes();
                            for (int y = 0; y <dayNodes.getLength(); y++) {
                                if(!(dayNodes.item(y) instanceof Element)){
                                    continue;
                                }
                                Element dayItem= (Element) dayNodes.item(y);
                                String tagName1=dayItem.getTagName();
                                if(tagName1.equals("type")){
                                    mType=dayItem.getTextContent();//获取天气
                                }
                            }

                        }
                    }
                }else{
                    LogUtil.i("getWeatherA","getWeather:is null");
                }

            } catch (ParserConfigurationException e) {
                LogUtil.i("HomePagePresentIml","xml解析错误—Config");
            } catch (SAXException e) {
                LogUtil.i("HomePagePresentIml","xml解析错误—parse()");
            } catch (IOException e) {
                LogUtil.i("HomePagePresentIml","xml解析错误—IO");
            }finally {
                // Runs after a full parse, after a caught parse exception and after the early
                // return above. The range is sent as low then high joined by "-", e.g. low "18"
                // and high "28" give "18-28".
                if(!TextUtils.isEmpty(mDate)&&!TextUtils.isEmpty(mWeek)&&!TextUtils.isEmpty(mHeight)&&!TextUtils.isEmpty(mLow)&&!TextUtils.isEmpty(mType)){
                    homepageFragment.getWeatherSucceed(mDate,mWeek,mType,mLow+"-"+mHeight);
                }else{
                    // A parse failure is reported under "getWeatherData", as network failures are.
                    homepageFragment.showErrMsg("解析错误","getWeatherData");
                }
            }


        }

    }
}
