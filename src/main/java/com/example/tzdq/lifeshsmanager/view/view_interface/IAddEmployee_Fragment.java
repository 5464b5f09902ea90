/*
 * View callback for adding an employee: a save success hook, plus inherited error reporting.
 */
package com.example.tzdq.lifeshsmanager.view.view_interface;

/**
 * 添加员工的View接口
 *
 */
public interface IAddEmployee_Fragment extends IErrInterface{
    void saveDataSuccess();//保存数据成功
}
