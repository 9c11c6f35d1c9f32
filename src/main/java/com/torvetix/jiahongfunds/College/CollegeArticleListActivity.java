package com.torvetix.jiahongfunds.College;

import androidx.appcompat.app.AppCompatActivity;

/**
 * College article list of the older screens (CollegeActivity starts it, ArticleFragment checks for
 * it as host); only the class they name exists here.
 */
public class CollegeArticleListActivity extends AppCompatActivity {
}
