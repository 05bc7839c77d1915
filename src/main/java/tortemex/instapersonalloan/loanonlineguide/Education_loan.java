/*
 * Shows the "Education Loan" label handed over by User_info. The apply handler forwards that label
 * and a fixed application address to Emi_calculator under the "loan" and "url" keys.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Education_loan extends AppCompatActivity {

    Button btn_el_apply;
    String loan;
    ProgressDialog progressDialog;
    TextView tv_el_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_loan);

        init();

        // init must come first so tv_el_title is bound. An absent extra gives null and a blank
        // title.
        loan = getIntent().getStringExtra("loan");
        tv_el_title.setText(loan);

    }

    private void init()
    {
        btn_el_apply = findViewById(R.id.btn_el_apply);
        tv_el_title = findViewById(R.id.tv_el_title);
    }

    /**
     * Uses the label captured in onCreate, so the next screen sees the same text that titles this
     * one.
     */
    public void btn_el_apply(View view)
    {
        Intent i = new Intent(Education_loan.this, Emi_calculator.class);
        i.putExtra("loan",loan);
        i.putExtra("url","https://application.axisbank.co.in/webforms/onlineform/education-loan/web/educationloan.aspx?_ga=2.94437531.602609973.1565773188-1365530740.1565773188");
        startActivity(i);
    }
}
