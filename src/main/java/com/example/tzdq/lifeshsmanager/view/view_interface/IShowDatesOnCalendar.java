/*
 * View callback that receives a list of dates-with-data beans. It declares the checked
 * ParseException, so every caller must catch it or declare it.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

import com.example.tzdq.lifeshsmanager.model.bean.QueryDatesWithDataDataBean;

import java.text.ParseException;
import java.util.List;

public interface IShowDatesOnCalendar extends IErrInterface {
    void showDatesOnCalendar(List<QueryDatesWithDataDataBean.DataBean> list) throws ParseException;
}
