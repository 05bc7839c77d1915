/*
 * Shows one screen whose only view is a text label, filled from Glob.app_name once the layout is
 * inflated.
 */
package tortemex.instapersonalloan.loanonlineguide.Splashexit.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import tortemex.instapersonalloan.loanonlineguide.Glob;
import tortemex.instapersonalloan.loanonlineguide.R;

/**
 * Exit screen that Dashboard's Back opens. It shows the app's name; Back leaves it, and with
 * Dashboard finished the app ends.
 */
public class Splash2Activity extends AppCompatActivity {

    TextView tv_splash2_name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);

        // The lookup needs setContentView first; before it, findViewById finds no view and the
        // setText below would throw.
        tv_splash2_name = findViewById(R.id.tv_splash2_name);
        tv_splash2_name.setText(Glob.app_name);
    }
}
