package com.torvetix.jiahongfunds.AgreementContract;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Agreement page the older screens open with the extras "title" and "url"; only the class they
 * name exists here.
 */
public class WebAgreementActivity extends AppCompatActivity {
}
