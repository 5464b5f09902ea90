/*
 * Plain Fragment subclass with an explicit no-argument constructor.
 */
package com.example.tzdq.lifeshsmanager.view.base;

import android.app.Fragment;

/*封装了VP的fragment*/
public class BaseVpFragment extends Fragment {

    public BaseVpFragment(){
        super();
    }
}
