/*
 * Callback contract for asking a fragment switch by two integer ids, with constants MEMBER and
 * TASK_EMPLOYEE.
 */
package com.example.tzdq.lifeshsmanager.presenter.presenter_interfaces;

public interface HomeFragmentListener {
    int MEMBER = 1;
    int TASK_EMPLOYEE = 2;

    void fragmentChange(int id1, int id2);
}
