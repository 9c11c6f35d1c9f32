package com.torvetix.jiahongfunds.User.Assets.Bonus;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Dividend-type screen AssetActivity starts with the extras "shareId", "fundName", "fundCode" and
 * "bonus"; only the class it names exists here.
 */
public class ShareBonusActivity extends AppCompatActivity {
}
