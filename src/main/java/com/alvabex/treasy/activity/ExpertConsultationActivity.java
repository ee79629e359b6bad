/*
 * Shows the expert consultation fragment in a plain host layout under its own toolbar title.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.fragment.ExpertConsultationFragment;
import com.gaokao.gkzynew.R;

/** The expert consultation as a screen of its own: hosts the expert tab's fragment. */
public class ExpertConsultationActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExpertConsultationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    /**
     * No extras are read, so there is nothing to set up.
     */
    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        ((Toolbar) findViewById(R.id.id_toolbar)).setTitle("专家咨询");
        // After the activity is recreated, the fragment manager already holds the restored
        // fragment, so adding again would stack a second copy in the host.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_host, new ExpertConsultationFragment())
                    .commit();
        }
    }

    @Override
    protected void initEvents() {
    }
}
