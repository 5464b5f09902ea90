package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * 用于与GroupsDetail_Activity进行数据的交互设置
 */
public interface IGroupsDetail_Activity extends IErrInterface{

}
