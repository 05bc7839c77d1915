/*
 * Receives the "Home Loan" label from User_info and shows it as the title. The apply handler
 * passes it, together with a fixed form address, to Emi_calculator.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Home_loan extends AppCompatActivity {

    Button btn_hl_apply;
    String loan;
    ProgressDialog progressDialog;
    TextView tv_hl_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_loan);

        init();
        // Bound views are needed first, so this follows init. Null arrives if the extra is absent.
        loan = getIntent().getStringExtra("loan");
        tv_hl_title.setText(loan);

    }

    private void init()
    {
        btn_hl_apply = findViewById(R.id.btn_hl_apply);
        tv_hl_title = findViewById(R.id.tv_hl_title);
    }

    /**
     * The label comes from the field set in onCreate, so this screen and the next share one title.
     */
    public void btn_hl_apply(View view)
    {
        Intent i = new Intent(Home_loan.this, Emi_calculator.class);
        i.putExtra("loan",loan);
        i.putExtra("url","https://www.bajajfinserv.in/home-loan-form");
        startActivity(i);
    }
}
