/*
 * Parses a fixed table of places into arrays of province, city and district names and feeds each
 * array to its wheel through a plain text adapter. The constructor fills the province wheel and
 * listens to the province and city wheels. Every change on those wheels goes through onChanged,
 * which rebuilds the next wheel's array and adapter, resets that wheel to its first item and
 * cascades on down to the districts. The getters index the arrays with each wheel's current item,
 * so mCities and mDistricts must always match the adapters the wheels hold.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.citypickerview;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel.OnWheelChangedListener;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel.WheelView;
import com.example.tzdq.lifeshsmanager.view.customviews.citypickerview.wheel.adapters.WheelViewAdapter;

/**
 * Links a province, a city and a district wheel: turning a wheel refills the wheels after it.
 * The places come from a small built-in list of main provinces, cities and districts.
 */
public class AddressWheels implements OnWheelChangedListener {

    /** One entry per province: "province|city:district,district|city:district,...". */
    private static final String[] DATA = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区,石景山区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,普陀区,浦东新区",
            "天津市|天津市:和平区,河东区,河西区,南开区,滨海新区",
            "重庆市|重庆市:渝中区,江北区,沙坪坝区,九龙坡区,南岸区",
            "广东省|广州市:越秀区,海珠区,天河区,白云区,番禺区|深圳市:福田区,罗湖区,南山区,宝安区,龙岗区|珠海市:香洲区,斗门区,金湾区",
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区,萧山区|宁波市:海曙区,江北区,北仑区,鄞州区",
            "江苏省|南京市:玄武区,秦淮区,建邺区,鼓楼区,江宁区|苏州市:姑苏区,虎丘区,吴中区,相城区,吴江区",
            "山东省|济南市:历下区,市中区,槐荫区,天桥区,历城区|青岛市:市南区,市北区,黄岛区,崂山区,李沧区",
            "福建省|福州市:鼓楼区,台江区,仓山区,晋安区|厦门市:思明区,湖里区,集美区,海沧区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区",
            "湖北省|武汉市:江岸区,江汉区,硚口区,武昌区,洪山区",
            "湖南省|长沙市:芙蓉区,天心区,岳麓区,开福区,雨花区",
            "河南省|郑州市:中原区,二七区,金水区,惠济区",
            "陕西省|西安市:新城区,碑林区,莲湖区,雁塔区,未央区",
    };

    private final Context mContext;
    private final WheelView mProvince;
    private final WheelView mCity;
    private final WheelView mDistrict;
    /**
     * Filled once in the constructor with the text before each entry's first '|'.
     */
    private final String[] mProvinces = new String[DATA.length];
    /**
     * Rebuilt whenever the province changes; index i matches item i of the city wheel.
     */
    private String[] mCities;
    private String[] mDistricts;

    public AddressWheels(Context context, WheelView province, WheelView city, WheelView district) {
        mContext = context;
        mProvince = province;
        mCity = city;
        mDistrict = district;
        for (int i = 0; i < DATA.length; i++) {
            // For an entry "A|B:x,y" this takes "A"; every entry must contain a '|', or indexOf
            // returns -1 and substring throws.
            mProvinces[i] = DATA[i].substring(0, DATA[i].indexOf('|'));
        }
        mProvince.setViewAdapter(new TextAdapter(context, mProvinces));
        // Set before the listeners are added, so no onChanged fires here; updateCities below
        // builds the city and district wheels directly.
        mProvince.setCurrentItem(0);
        mProvince.addChangingListener(this);
        // The district wheel gets no listener, because no other wheel depends on it.
        mCity.addChangingListener(this);
        updateCities();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // One listener serves both wheels, so the cases are told apart by identity.
        if (wheel == mProvince) {
            updateCities();
        } else if (wheel == mCity) {
            updateDistricts();
        }
    }

    public String getProvince() {
        return mProvinces[mProvince.getCurrentItem()];
    }

    public String getCity() {
        // Valid only while mCities matches the city wheel's adapter, which updateCities keeps
        // true.
        return mCities[mCity.getCurrentItem()];
    }

    public String getDistrict() {
        return mDistricts[mDistrict.getCurrentItem()];
    }

    /** "city:district,..." parts of the chosen province. */
    private String[] cityParts() {
        String province = DATA[mProvince.getCurrentItem()];
        // Drops the province name and splits the rest on '|'. The character is escaped because
        // split takes a regex: "A|B:x,y|C:z" gives ["B:x,y", "C:z"].
        return province.substring(province.indexOf('|') + 1).split("\\|");
    }

    private void updateCities() {
        String[] parts = cityParts();
        mCities = new String[parts.length];
        for (int i = 0; i < parts.length; i++) {
            mCities[i] = parts[i].substring(0, parts[i].indexOf(':'));
        }
        mCity.setViewAdapter(new TextAdapter(mContext, mCities));
        // Resetting to item 0 fires onChanged, and so updateDistricts, only when the city index
        // was not already 0. The explicit call below makes sure the districts are rebuilt in
        // either case.
        mCity.setCurrentItem(0);
        updateDistricts();
    }

    private void updateDistricts() {
        // Re-splits the province entry and uses the city wheel's current index, so it must run
        // after mCity holds the new province's cities.
        String part = cityParts()[mCity.getCurrentItem()];
        // "B:x,y" yields ["x", "y"].
        mDistricts = part.substring(part.indexOf(':') + 1).split(",");
        mDistrict.setViewAdapter(new TextAdapter(mContext, mDistricts));
        mDistrict.setCurrentItem(0);
    }

    /** Shows each string of a fixed array as a centred text row. */
    private static class TextAdapter implements WheelViewAdapter {
        private final Context context;
        private final String[] items;
        private final DataSetObservable observable = new DataSetObservable();

        TextAdapter(Context context, String[] items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.length;
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Reuses convertView when it is a TextView, so a recycled row only has its text
            // replaced.
            TextView view = textView(convertView);
            view.setText(items[index]);
            return view;
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            TextView view = textView(convertView);
            view.setText("");
            return view;
        }

        private TextView textView(View convertView) {
            if (convertView instanceof TextView) {
                return (TextView) convertView;
            }
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTextColor(0xff333333);
            // 8dp of top and bottom padding converted to pixels (16px at density 2); with the 16sp
            // text this sets the row height that the wheel measures.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            view.setPadding(0, padding, 0, padding);
            // One line per row keeps every row the same height, which the wheel relies on because
            // it measures only item 0.
            view.setLines(1);
            return view;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }
    }
}
