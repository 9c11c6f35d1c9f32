package com.torvetix.jiahongfunds.User.Assets.Shuhui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Redemption screen AssetActivity starts for a result; only the class it names exists here.
 */
public class RedemptionActivity extends AppCompatActivity {
}
