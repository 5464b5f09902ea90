package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import com.example.tzdq.lifeshsmanager.view.base.BaseVpFragment;

//医疗报告
public class MedicalReportFragment extends BaseVpFragment {
}
