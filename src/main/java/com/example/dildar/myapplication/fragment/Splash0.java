/*
 * Shows the splash layout and hides the activity's toolbar. After 6000 ms it opens
 * HomeFragmentMoreMobiles without a back-stack entry, unless MainActivity reports that its data
 * has arrived. The host must be a MainActivity, because both the toolbar access and the delayed
 * check cast to it.
 */
package com.example.dildar.myapplication.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dildar.myapplication.ParentFragment;
import com.example.dildar.myapplication.activity.MainActivity;

import stock.nokia.mobile.wallpapers.R;

public class Splash0 extends ParentFragment {
    public boolean viewCreated;
    public Handler handler;

    public Splash0(){
        viewCreated = true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        // The constructor sets viewCreated to true, so this branch runs on each creation. The
        // handler it makes is the one that onDestroyView clears.
        if (viewCreated){
             mFragView = inflater.inflate(R.layout.splash0,container,false);
             initAnnotation(this);
             setHasOptionsMenu(true);
             handler = new Handler();
             handler.postDelayed(new Runnable() {
                 @Override
                 public void run() {
                     // The null check skips the switch if the fragment has left its activity
                     // during the 6-second wait.
                     if (getLifecycleActivity()!=null && !((MainActivity)getLifecycleActivity()).isDataArrived){
                         ((MainActivity)getLifecycleActivity()).startFragmentWithoutBackStack(new HomeFragmentMoreMobiles(),"HomeFragmentMoreMobiles");
                     }
                 }
             },6000);
        }
        ((MainActivity)getLifecycleActivity()).toolbar.setVisibility(View.GONE);
        return mFragView;
   }

    /**
     * Drops the delayed check that this view's creation posted; the next creation posts its own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

}
