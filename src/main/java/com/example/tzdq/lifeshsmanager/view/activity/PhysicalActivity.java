/*
 * Empty activity that only inherits BaseActivity behaviour and adds nothing.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

public class PhysicalActivity extends BaseActivity {
}
