/*
 * Shown when User_info receives the label "Mudra Loan". It titles itself with that label and, on
 * apply, forwards it with a fixed login address to Emi_calculator.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Mortgage_loan extends AppCompatActivity {

    Button btn_ml_apply;
    String loan;
    ProgressDialog progressDialog;
    TextView tv_ml_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_loan);

        init();

        // The title therefore reads "Mudra Loan", taken from the extra. A missing extra leaves it
        // blank.
        loan = getIntent().getStringExtra("loan");
        tv_ml_title.setText(loan);

    }

    private void init()
    {
        btn_ml_apply = findViewById(R.id.btn_ml_apply);
        tv_ml_title = findViewById(R.id.tv_ml_title);
    }

    /**
     * Reuses the stored label, so Emi_calculator also receives "Mudra Loan".
     */
    public void btn_ml_apply(View view)
    {
        Intent i = new Intent(Mortgage_loan.this, Emi_calculator.class);
        i.putExtra("loan",loan);
        i.putExtra("url","https://www.mudramitra.in/Login");
        startActivity(i);
    }
}
