/*
 * Deprecated empty subclass that adds nothing to BoilerplateActivity.
 */
package com.brinorix.android.boilerplate;

@Deprecated
public class StartActivity extends BoilerplateActivity {
}
