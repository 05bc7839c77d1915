/*
 * Titles the page with the "loan" extra. Its apply handler opens Emi_calculator with that label
 * and a fixed web address under "url". The two extra keys are the contract the next screen reads,
 * so renaming either breaks the hand-off.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Car_loan extends AppCompatActivity {

    Button btn_cl_apply;
    String loan;
    ProgressDialog progressDialog;
    TextView tv_cl_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_loan);

        init();

        // User_info routes the exact label "Car Loan" here. A missing extra leaves loan null and
        // the title blank.
        loan = getIntent().getStringExtra("loan");
        tv_cl_title.setText(loan);
    }

    private void init()
    {
        btn_cl_apply = findViewById(R.id.btn_cl_apply);
        tv_cl_title = findViewById(R.id.tv_cl_title);
    }

    /**
     * Depends on onCreate having stored loan. The address carries query parameters and is passed
     * through unchanged as one string.
     */
    public void btn_cl_apply(View view)
    {
        Intent i = new Intent(Car_loan.this, Emi_calculator.class);
        i.putExtra("loan",loan);
        i.putExtra("url","https://leads.hdfcbank.com/applications/new_webforms/apply/car-loan/Index.aspx?myLoan=aluc&pcode=P4_CatPg_AppOnl_CLPg_LAC&tbfname=&tbMobile=&selCity=&MonsterBanner=&SourceCode=&campid=&adwcode=&keyw=&FormSource=Old&_ga=2.259283658.1712520096.1566277055-397333781.1565772517");
        startActivity(i);
    }
}
