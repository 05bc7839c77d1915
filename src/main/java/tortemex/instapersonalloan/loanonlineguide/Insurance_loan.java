/*
 * Displays the "Insurance Loan" label sent by User_info. On apply, it hands that label and a fixed
 * application address to Emi_calculator via the "loan" and "url" extras.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Insurance_loan extends AppCompatActivity
{

    Button btn_il_apply;
    String loan;
    ProgressDialog progressDialog;
    TextView tv_il_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_loan);

        init();

        // Must run after init binds tv_il_title. A missing extra yields null and an empty title.
        loan = getIntent().getStringExtra("loan");
        tv_il_title.setText(loan);
    }

    private void init()
    {
        btn_il_apply = findViewById(R.id.btn_il_apply);
        tv_il_title = findViewById(R.id.tv_il_title);
    }

    /**
     * Forwards the label stored in onCreate unchanged, together with its own address.
     */
    public void btn_il_apply(View view)
    {
        Intent i = new Intent(Insurance_loan.this, Emi_calculator.class);
        i.putExtra("loan",loan);
        i.putExtra("url","https://www.bajajfinserv.in/loan-against-securities-application-form");
        startActivity(i);
    }
}
